/*
 * Holds one profile row built by IndividuoOracleHome.findIndividuos: the profile label in
 * cdPrefil, the individual's id, and two codes whose source columns depend on the profile.
 */
package model.siges.dao;

public class IndividuoData {

    private String cdPrefil;

    /**
     * Course code for a student, staff code for staff, school-year code for a candidate; codeTwo
     * holds the student code, the DOCENTE column, or the candidate code.
     */
    private String codeOne;

    private String codeTwo;

    private String idIndividuo;

    public String getCdPrefil() {
        return cdPrefil;
    }

    public String getCodeOne() {
        return codeOne;
    }

    public String getCodeTwo() {
        return codeTwo;
    }

    public String getIdIndividuo() {
        return idIndividuo;
    }

    public void setCdPrefil(String cdPrefil) {
        this.cdPrefil = cdPrefil;
    }

    public void setCodeOne(String codeOne) {
        this.codeOne = codeOne;
    }

    public void setCodeTwo(String codeTwo) {
        this.codeTwo = codeTwo;
    }

    public void setIdIndividuo(String idIndividuo) {
        this.idIndividuo = idIndividuo;
    }
}
