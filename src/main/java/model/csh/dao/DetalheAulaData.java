/*
 * Holds one row read by DetalheAulaOracleHome, whose Q_SELECT aliases each column with the name of
 * a property here and passes this class to curListRowsData or curRowData. updateSumario reads
 * cdSumario, nrOcupacao and nrDetalhe back out of it. Setting cdSumario and then calling
 * updateSumario therefore links a summary to this detail.
 */
package model.csh.dao;

/**
 * One taught class (CSH.T_DETALHE_AULA): occupation and detail numbers, year, period, teacher, time slot, date
 * (DD-MM-YYYY), length in minutes and the summary written for it, all as text.
 */
public class DetalheAulaData extends AbstractDetalheAulaData {

    /**
     * Together with nrDetalhe, this is the pair updateSumario uses as the row key; neither value
     * is checked here.
     */
    private String nrOcupacao;
    private String nrDetalhe;
    private String cdLectivo;
    private String cdPeriodo;
    private String cdDocente;
    private String campoReferencia;
    /**
     * This is text made by TO_CHAR in DD-MM-YYYY with the day first, so comparing two of these
     * strings does not compare the dates they hold.
     */
    private String dtOcupacao;
    private String duracaoAula;
    /**
     * The column is NULL for a pending class, since the pending queries test CD_SUMARIO IS NULL.
     */
    private String cdSumario;

    public String getNrOcupacao() {
        return nrOcupacao;
    }

    public void setNrOcupacao(String nrOcupacao) {
        this.nrOcupacao = nrOcupacao;
    }

    public String getNrDetalhe() {
        return nrDetalhe;
    }

    public void setNrDetalhe(String nrDetalhe) {
        this.nrDetalhe = nrDetalhe;
    }

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getCdPeriodo() {
        return cdPeriodo;
    }

    public void setCdPeriodo(String cdPeriodo) {
        this.cdPeriodo = cdPeriodo;
    }

    public String getCdDocente() {
        return cdDocente;
    }

    public void setCdDocente(String cdDocente) {
        this.cdDocente = cdDocente;
    }

    public String getCampoReferencia() {
        return campoReferencia;
    }

    public void setCampoReferencia(String campoReferencia) {
        this.campoReferencia = campoReferencia;
    }

    public String getDtOcupacao() {
        return dtOcupacao;
    }

    public void setDtOcupacao(String dtOcupacao) {
        this.dtOcupacao = dtOcupacao;
    }

    public String getDuracaoAula() {
        return duracaoAula;
    }

    public void setDuracaoAula(String duracaoAula) {
        this.duracaoAula = duracaoAula;
    }

    public String getCdSumario() {
        return cdSumario;
    }

    public void setCdSumario(String cdSumario) {
        this.cdSumario = cdSumario;
    }
}
