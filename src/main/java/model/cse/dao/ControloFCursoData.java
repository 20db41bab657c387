/*
 * Holds one row of cse.t_controlo_fcur, together with values derived for it, as plain String
 * properties with getters and setters and no logic of their own. Each query in
 * ControloFCursoOracleHome aliases its columns to the matching FIELD_ names. Which properties
 * carry data therefore depends on the lookup that built the object; every field starts as null.
 */
package model.cse.dao;

/**
 * Record data object for:
 * cse.t_controlo_fcur
 */
public class ControloFCursoData {
    
    /**
     * Course, plan, branch, ciclo, item and index together form the key used by
     * findControloFCursoById. Numeric codes are held here as text.
     */
    private String cdCurso = null;
    private String cdPlano = null;
    private String cdRamo = null;
    private String cdCiclo = null;
    /**
     * Display form of cdCiclo, produced by siges.p_calc.ciclo in the queries.
     */
    private String cdCicloForm = null;
    /**
     * Item description from CSE.P_FIM_CURSO.DEVOLVE_DS_TBITENS_FCUR; only findRegrasTCursoByCiclo
     * selects it.
     */
    private String cdItemForm = null;
    private String cdItem = null;
    private String cdIndex = null;
    /**
     * Stored value of the rule; findControloFCursoById selects only this column.
     */
    private String vlValor = null;
    private String cdDisAct = null;
    /**
     * Item type taken from cse.t_tbitens_fcur through the join on cd_item, not from
     * cse.t_controlo_fcur.
     */
    private String cdTipo = null;
    /**
     * Limit computed by CSE.P_FIM_CURSO.VALOR_LIMITE_ITEM_FIM_CURSO for the course, plan, branch,
     * ciclo and item, rather than read straight from the table.
     */
    private String cdLimite = null;
    /**
     * Result of CSE.P_FIM_CURSO.ITEM_CONT_FCUR_VALIDO; the value 'S' forces cdMedia to 100.
     */
    private String cdValido = null;
    
    /**
     * Values computed for one student: cdValorAluno is the value reached for the item, and cdMedia
     * is that value as a rounded percentage of the limit. For example, 30 of 40 gives 75.
     */
    private String cdValorAluno = null;
    private String cdMedia = null;
    private String ruleVerbose = null;
    
    private String curCompl = null;
    private String curComplStatus = null;
    private String curComplPercent = null;

    public String getCdCiclo() {
        return cdCiclo;
    }

    public void setCdCiclo(String cdCiclo) {
        this.cdCiclo = cdCiclo;
    }
    
    public String getCdCicloForm() {
        return cdCicloForm;
    }

    public void setCdCicloForm(String cdCicloForm) {
        this.cdCicloForm = cdCicloForm;
    }

    public String getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
    }

    public String getCdDisAct() {
        return cdDisAct;
    }

    public void setCdDisAct(String cdDisAct) {
        this.cdDisAct = cdDisAct;
    }

    public String getCdIndex() {
        return cdIndex;
    }

    public void setCdIndex(String cdIndex) {
        this.cdIndex = cdIndex;
    }

    public String getCdItem() {
        return cdItem;
    }

    public void setCdItem(String cdItem) {
        this.cdItem = cdItem;
    }
    
    public String getCdItemForm() {
        return cdItemForm;
    }

    public void setCdItemForm(String cdItemForm) {
        this.cdItemForm = cdItemForm;
    }

    public String getCdLimite() {
        return cdLimite;
    }

    public void setCdLimite(String cdLimite) {
        this.cdLimite = cdLimite;
    }

    public String getCdMedia() {
        return cdMedia;
    }

    public void setCdMedia(String cdMedia) {
        this.cdMedia = cdMedia;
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

    public String getCdTipo() {
        return cdTipo;
    }

    public void setCdTipo(String cdTipo) {
        this.cdTipo = cdTipo;
    }

    public String getCdValido() {
        return cdValido;
    }

    public void setCdValido(String cdValido) {
        this.cdValido = cdValido;
    }

    public String getCdValorAluno() {
        return cdValorAluno;
    }

    public void setCdValorAluno(String cdValorAluno) {
        this.cdValorAluno = cdValorAluno;
    }

    public String getCurCompl() {
        return curCompl;
    }

    public void setCurCompl(String curCompl) {
        this.curCompl = curCompl;
    }

    public String getCurComplPercent() {
        return curComplPercent;
    }

    public void setCurComplPercent(String curComplPercent) {
        this.curComplPercent = curComplPercent;
    }

    public String getCurComplStatus() {
        return curComplStatus;
    }

    public void setCurComplStatus(String curComplStatus) {
        this.curComplStatus = curComplStatus;
    }

    public String getRuleVerbose() {
        return ruleVerbose;
    }

    public void setRuleVerbose(String ruleVerbose) {
        this.ruleVerbose = ruleVerbose;
    }

    public String getVlValor() {
        return vlValor;
    }

    public void setVlValor(String vlValor) {
        this.vlValor = vlValor;
    }

    
}
