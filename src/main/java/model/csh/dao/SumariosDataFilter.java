/*
 * Carries the criteria that DetalheAulaOracleHome.where turns into SQL: each member that is set
 * adds one AND condition with its value bound. cdEstado together with useDiasLanc picks between
 * the pending test and a state subquery.
 */
package model.csh.dao;

/**
 * Which class details a summaries query reads; null (or empty) members do not filter. Dates are DD-MM-YYYY; a state of
 * CSDConstantes.STATUS_SUMARIO_PENDENTE means no summary yet.
 */
public class SumariosDataFilter {

    private String anoLect;
    private String periodo;
    /**
     * A value of 0 still filters, because only null and the empty string count as unset.
     */
    private Integer cdInstituic;
    private String cdTurma;
    private Integer cdDepart;
    /**
     * This is matched against the teacher column CD_DOCENTE.
     */
    private Integer codFuncionario;
    /**
     * Both dates are inclusive bounds passed through TO_DATE, so text that is not in DD-MM-YYYY
     * makes the query fail in the database.
     */
    private String initDate;
    private String endDate;
    private Long cdDiscip;
    /**
     * Null adds no summary condition; any value other than the pending one is matched against
     * CD_ESTADO in CSD.T_SUMARIOS_AULAS.
     */
    private Integer cdEstado;
    /**
     * Read only in the pending branch; it is false by default, which applies no launch-days limit.
     */
    private boolean useDiasLanc;

    public String getAnoLect() {
        return anoLect;
    }

    public void setAnoLect(String anoLect) {
        this.anoLect = anoLect;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public Integer getCdInstituic() {
        return cdInstituic;
    }

    public void setCdInstituic(Integer cdInstituic) {
        this.cdInstituic = cdInstituic;
    }

    public String getCdTurma() {
        return cdTurma;
    }

    public void setCdTurma(String cdTurma) {
        this.cdTurma = cdTurma;
    }

    public Integer getCdDepart() {
        return cdDepart;
    }

    public void setCdDepart(Integer cdDepart) {
        this.cdDepart = cdDepart;
    }

    public Integer getCodFuncionario() {
        return codFuncionario;
    }

    public void setCodFuncionario(Integer codFuncionario) {
        this.codFuncionario = codFuncionario;
    }

    public String getInitDate() {
        return initDate;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Long getCdDiscip() {
        return cdDiscip;
    }

    public void setCdDiscip(Long cdDiscip) {
        this.cdDiscip = cdDiscip;
    }

    public Integer getCdEstado() {
        return cdEstado;
    }

    public void setCdEstado(Integer cdEstado) {
        this.cdEstado = cdEstado;
    }

    public boolean isUseDiasLanc() {
        return useDiasLanc;
    }

    public void setUseDiasLanc(boolean useDiasLanc) {
        this.useDiasLanc = useDiasLanc;
    }
}
