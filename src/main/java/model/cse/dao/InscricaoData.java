/*
 * Carries one enrolled discipline for the class-enrolment proof: the discipline code and display
 * name, the period, one class code per class kind, structure text, and credit values for the
 * discipline and for cdDisMae. Every field is a String with a bare getter and setter. The class
 * does no validation, conversion or cross-field check, so whatever fills it decides what each
 * value looks like.
 */
package model.cse.dao;

/**
 * A discipline the student is enrolled in, with its classes, as the class-enrolment proof lists it.
 */
public class InscricaoData {

    private String cdDiscip;

    private String cdDiscipFmt;

    private String cdDuracao;

    /**
     * The eight cdTurma fields follow one pattern: each is an independent String that is read and
     * written only through its own getter and setter, and no field is derived from another.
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
     * Free text set by the caller; the class does not build or check it.
     */
    private String estruturaDisciplina;

    private String nrCredito;

    private String nrCreEur;

    /**
     * cdDisMae and nrCreEurMae sit beside cdDiscip and nrCreEur, but the class keeps all four as
     * separate strings and never relates them.
     */
    private String cdDisMae;

    private String nrCreEurMae;

    public String getCdDiscip() {
        return cdDiscip;
    }

    public void setCdDiscip(String cdDiscip) {
        this.cdDiscip = cdDiscip;
    }

    public String getCdDiscipFmt() {
        return cdDiscipFmt;
    }

    public void setCdDiscipFmt(String cdDiscipFmt) {
        this.cdDiscipFmt = cdDiscipFmt;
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

    public String getEstruturaDisciplina() {
        return estruturaDisciplina;
    }

    public void setEstruturaDisciplina(String estruturaDisciplina) {
        this.estruturaDisciplina = estruturaDisciplina;
    }

    public String getNrCredito() {
        return nrCredito;
    }

    public void setNrCredito(String nrCredito) {
        this.nrCredito = nrCredito;
    }

    public String getNrCreEur() {
        return nrCreEur;
    }

    public void setNrCreEur(String nrCreEur) {
        this.nrCreEur = nrCreEur;
    }

    public String getCdDisMae() {
        return cdDisMae;
    }

    public void setCdDisMae(String cdDisMae) {
        this.cdDisMae = cdDisMae;
    }

    public String getNrCreEurMae() {
        return nrCreEurMae;
    }

    public void setNrCreEurMae(String nrCreEurMae) {
        this.nrCreEurMae = nrCreEurMae;
    }
}
