/*
 * Plain bean of fourteen String properties; each setter stores its argument as given and each
 * getter returns it, with no checks, trimming or conversion. Every property starts null, and the
 * fields are independent, so setting one changes no other.
 */
package model.sia.dao;

/**
 * A discipline the student enrols in, as the enrolment proof lists it.
 */
public class InscricaoData {

    private String anoSemestreCurricular;

    private String cdDiscip;

    private String cdDuracao;

    /**
     * The eight cdTurma fields (T, P, TP, L, E, O, C, S) each have their own pair of accessors,
     * and a caller reading them in turn must handle null for any that was never set.
     */
    private String cdTurmaT;

    private String cdTurmaP;

    private String cdTurmaTP;

    private String cdTurmaL;

    private String cdTurmaE;

    private String cdTurmaO;

    private String cdTurmaC;

    private String cdTurmaS;

    /**
     * dsDisciplina is held apart from cdDiscip and nothing keeps the two consistent, so a caller
     * setting one should set the other.
     */
    private String dsDisciplina;

    private String estruturaDisciplina;

    /**
     * Kept as a String, not a number, so any sum or comparison needs parsing first, and a
     * non-numeric value is stored without complaint.
     */
    private String nrCreditosEur;

    public String getAnoSemestreCurricular() {
        return anoSemestreCurricular;
    }

    public void setAnoSemestreCurricular(String anoSemestreCurricular) {
        this.anoSemestreCurricular = anoSemestreCurricular;
    }

    public String getCdDiscip() {
        return cdDiscip;
    }

    public void setCdDiscip(String cdDiscip) {
        this.cdDiscip = cdDiscip;
    }

    public String getCdDuracao() {
        return cdDuracao;
    }

    public void setCdDuracao(String cdDuracao) {
        this.cdDuracao = cdDuracao;
    }

    public String getCdTurmaT() {
        return cdTurmaT;
    }

    public void setCdTurmaT(String cdTurmaT) {
        this.cdTurmaT = cdTurmaT;
    }

    public String getCdTurmaP() {
        return cdTurmaP;
    }

    public void setCdTurmaP(String cdTurmaP) {
        this.cdTurmaP = cdTurmaP;
    }

    public String getCdTurmaTP() {
        return cdTurmaTP;
    }

    public void setCdTurmaTP(String cdTurmaTP) {
        this.cdTurmaTP = cdTurmaTP;
    }

    public String getCdTurmaL() {
        return cdTurmaL;
    }

    public void setCdTurmaL(String cdTurmaL) {
        this.cdTurmaL = cdTurmaL;
    }

    public String getCdTurmaE() {
        return cdTurmaE;
    }

    public void setCdTurmaE(String cdTurmaE) {
        this.cdTurmaE = cdTurmaE;
    }

    public String getCdTurmaO() {
        return cdTurmaO;
    }

    public void setCdTurmaO(String cdTurmaO) {
        this.cdTurmaO = cdTurmaO;
    }

    public String getCdTurmaC() {
        return cdTurmaC;
    }

    public void setCdTurmaC(String cdTurmaC) {
        this.cdTurmaC = cdTurmaC;
    }

    public String getCdTurmaS() {
        return cdTurmaS;
    }

    public void setCdTurmaS(String cdTurmaS) {
        this.cdTurmaS = cdTurmaS;
    }

    public String getDsDisciplina() {
        return dsDisciplina;
    }

    public void setDsDisciplina(String dsDisciplina) {
        this.dsDisciplina = dsDisciplina;
    }

    public String getEstruturaDisciplina() {
        return estruturaDisciplina;
    }

    public void setEstruturaDisciplina(String estruturaDisciplina) {
        this.estruturaDisciplina = estruturaDisciplina;
    }

    public String getNrCreditosEur() {
        return nrCreditosEur;
    }

    public void setNrCreditosEur(String nrCreditosEur) {
        this.nrCreditosEur = nrCreditosEur;
    }
}
