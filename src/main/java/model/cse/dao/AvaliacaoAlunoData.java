/*
 * Holds one grade row of a student with every value as a String. Each *Fmt field is set on its own
 * and nothing here derives it from the matching code field. Four getters turn a null field into an
 * empty string while the setters store what they get, so a field set to null reads back as "".
 */
package model.cse.dao;

/**
 * A student's grade in one exam season of an enrolled discipline. Observacoes, Turmas, NrNotaFim and NrAvalia read as "" when the column is null (Oracle gives '' back as null).
 */
public class AvaliacaoAlunoData {

    /**
     * cdLectivo, cdDuracao and cdDiscip sit beside separate *Fmt fields; setting one never changes
     * the other.
     */
    private String cdLectivo;
    private String cdLectivoFmt;
    private String cdDuracao;
    private String cdDuracaoFmt;
    private String cdDiscip;
    private String cdDiscipFmt;
    private String cdASCur;
    private String cdStatusForm;
    private String cdTipPublico;
    private String dsTipIns;
    private String observacoes;
    private String dsMetodo;
    private String turmas;
    private String nrCredito;
    private String nrCreditoEur;
    private String cdTipDis;
    /**
     * The grade is kept as text, so callers testing for a missing grade must check for an empty
     * string rather than null.
     */
    private String nrNotaFim;
    private String cdGruAvaFmt;
    private String cdQualAvaFmt;
    private String nrAvalia;
    /**
     * cdStaEpo and cdStaEpoFmt are separate values; neither getter falls back to the other.
     */
    private String cdStaEpo;
    private String cdStaEpoFmt;
    /**
     * The date is kept as text, in whatever form it was set.
     */
    private String dtAvalia;
    /**
     * Returned as stored, null included, unlike the four fields with empty-string getters.
     */
    private String validada;

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getCdLectivoFmt() {
        return cdLectivoFmt;
    }

    public void setCdLectivoFmt(String cdLectivoFmt) {
        this.cdLectivoFmt = cdLectivoFmt;
    }

    public String getCdDuracao() {
        return cdDuracao;
    }

    public void setCdDuracao(String cdDuracao) {
        this.cdDuracao = cdDuracao;
    }

    public String getCdDuracaoFmt() {
        return cdDuracaoFmt;
    }

    public void setCdDuracaoFmt(String cdDuracaoFmt) {
        this.cdDuracaoFmt = cdDuracaoFmt;
    }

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

    public String getCdASCur() {
        return cdASCur;
    }

    public void setCdASCur(String cdASCur) {
        this.cdASCur = cdASCur;
    }

    public String getCdStatusForm() {
        return cdStatusForm;
    }

    public void setCdStatusForm(String cdStatusForm) {
        this.cdStatusForm = cdStatusForm;
    }

    public String getCdTipPublico() {
        return cdTipPublico;
    }

    public void setCdTipPublico(String cdTipPublico) {
        this.cdTipPublico = cdTipPublico;
    }

    public String getDsTipIns() {
        return dsTipIns;
    }

    public void setDsTipIns(String dsTipIns) {
        this.dsTipIns = dsTipIns;
    }

    public String getObservacoes() {
        // Only the getter maps null to ""; the field itself still holds null.
        return observacoes == null ? "" : observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getDsMetodo() {
        return dsMetodo;
    }

    public void setDsMetodo(String dsMetodo) {
        this.dsMetodo = dsMetodo;
    }

    public String getTurmas() {
        // Same null-to-empty rule as getObservacoes.
        return turmas == null ? "" : turmas;
    }

    public void setTurmas(String turmas) {
        this.turmas = turmas;
    }

    public String getNrCredito() {
        return nrCredito;
    }

    public void setNrCredito(String nrCredito) {
        this.nrCredito = nrCredito;
    }

    public String getNrCreditoEur() {
        return nrCreditoEur;
    }

    public void setNrCreditoEur(String nrCreditoEur) {
        this.nrCreditoEur = nrCreditoEur;
    }

    public String getCdTipDis() {
        return cdTipDis;
    }

    public void setCdTipDis(String cdTipDis) {
        this.cdTipDis = cdTipDis;
    }

    public String getNrNotaFim() {
        // A stored null and a stored "" read back the same here.
        return nrNotaFim == null ? "" : nrNotaFim;
    }

    public void setNrNotaFim(String nrNotaFim) {
        this.nrNotaFim = nrNotaFim;
    }

    public String getCdGruAvaFmt() {
        return cdGruAvaFmt;
    }

    public void setCdGruAvaFmt(String cdGruAvaFmt) {
        this.cdGruAvaFmt = cdGruAvaFmt;
    }

    public String getCdQualAvaFmt() {
        return cdQualAvaFmt;
    }

    public void setCdQualAvaFmt(String cdQualAvaFmt) {
        this.cdQualAvaFmt = cdQualAvaFmt;
    }

    public String getNrAvalia() {
        // Same null-to-empty rule as the grade, so an absent value never reaches callers as null.
        return nrAvalia == null ? "" : nrAvalia;
    }

    public void setNrAvalia(String nrAvalia) {
        this.nrAvalia = nrAvalia;
    }

    public String getCdStaEpo() {
        return cdStaEpo;
    }

    public void setCdStaEpo(String cdStaEpo) {
        this.cdStaEpo = cdStaEpo;
    }

    public String getCdStaEpoFmt() {
        return cdStaEpoFmt;
    }

    public void setCdStaEpoFmt(String cdStaEpoFmt) {
        this.cdStaEpoFmt = cdStaEpoFmt;
    }

    public String getDtAvalia() {
        return dtAvalia;
    }

    public void setDtAvalia(String dtAvalia) {
        this.dtAvalia = dtAvalia;
    }

    public String getValidada() {
        // No default is applied; null is returned when the field was never set.
        return validada;
    }

    public void setValidada(String validada) {
        this.validada = validada;
    }
}
