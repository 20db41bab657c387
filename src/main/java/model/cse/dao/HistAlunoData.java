/*
 * Carries one record of a student's year as plain String fields with bare getters and setters: a
 * year code in display form, curricular year, access code, and plan and branch each as a code with
 * a description. None of the setters checks or converts its value.
 */
package model.cse.dao;

/**
 * A student's year record (course plan, branch, curricular year and access class).
 */
public class HistAlunoData {

    /**
     * Stored exactly as the caller sets it; nothing here parses it back into a year code.
     */
    private String cdLectivoFmt;

    private String cdASCur;

    private String cdAcesso;

    private String cdPlano;

    private String cdRamo;

    private String dsPlano;

    private String dsRamo;

    public String getCdLectivoFmt() {
        return cdLectivoFmt;
    }

    public void setCdLectivoFmt(String cdLectivoFmt) {
        this.cdLectivoFmt = cdLectivoFmt;
    }

    public String getCdASCur() {
        return cdASCur;
    }

    public void setCdASCur(String cdASCur) {
        this.cdASCur = cdASCur;
    }

    public String getCdAcesso() {
        return cdAcesso;
    }

    public void setCdAcesso(String cdAcesso) {
        this.cdAcesso = cdAcesso;
    }

    public String getCdPlano() {
        return cdPlano;
    }

    public void setCdPlano(String cdPlano) {
        this.cdPlano = cdPlano;
    }

    public String getCdRamo() {
        return cdRamo;
    }

    public void setCdRamo(String cdRamo) {
        this.cdRamo = cdRamo;
    }

    public String getDsPlano() {
        return dsPlano;
    }

    public void setDsPlano(String dsPlano) {
        this.dsPlano = dsPlano;
    }

    public String getDsRamo() {
        return dsRamo;
    }

    public void setDsRamo(String dsRamo) {
        this.dsRamo = dsRamo;
    }
}
