/*
 * Bean of six String properties in three code-and-description pairs (cdCurso/dsCurso,
 * cdPlano/dsPlano, cdRamo/dsRamo); setters store values unchanged and all start null.
 */
package model.sia.dao;

/**
 * The course, plan and branch of the enrolment being made.
 */
public class PreHistoricoData {

    /**
     * Nothing links a cd field to its ds partner, so a caller that changes one must set the other
     * itself or the pair will disagree.
     */
    private String cdCurso;

    private String dsCurso;

    private String cdPlano;

    private String dsPlano;

    private String cdRamo;

    private String dsRamo;

    public String getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getDsCurso() {
        return dsCurso;
    }

    public void setDsCurso(String dsCurso) {
        this.dsCurso = dsCurso;
    }

    public String getCdPlano() {
        return cdPlano;
    }

    public void setCdPlano(String cdPlano) {
        this.cdPlano = cdPlano;
    }

    public String getDsPlano() {
        return dsPlano;
    }

    public void setDsPlano(String dsPlano) {
        this.dsPlano = dsPlano;
    }

    public String getCdRamo() {
        return cdRamo;
    }

    public void setCdRamo(String cdRamo) {
        this.cdRamo = cdRamo;
    }

    public String getDsRamo() {
        return dsRamo;
    }

    public void setDsRamo(String dsRamo) {
        this.dsRamo = dsRamo;
    }
}
