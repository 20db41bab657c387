/*
 * Carries one plan-discipline row from PlanDiscOracleHome. Each field is set through the setter
 * whose name matches a column alias, and all five are Strings.
 */
package model.cse.dao;

/**
 * A discipline of a course plan and branch (cse.t_plandisc).
 */
public class PlanDiscData {

    private String cdCurso;
    private String cdPlano;
    private String cdRamo;
    private String cdDiscip;
    /**
     * The only field that is not one of the four lookup keys.
     */
    private String cdGrupo;

    public String getCdCurso() {
        return cdCurso;
    }

    public void setCdCurso(String cdCurso) {
        this.cdCurso = cdCurso;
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

    public String getCdDiscip() {
        return cdDiscip;
    }

    public void setCdDiscip(String cdDiscip) {
        this.cdDiscip = cdDiscip;
    }

    public String getCdGrupo() {
        return cdGrupo;
    }

    public void setCdGrupo(String cdGrupo) {
        this.cdGrupo = cdGrupo;
    }
}
