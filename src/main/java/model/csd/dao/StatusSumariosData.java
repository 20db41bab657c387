/*
 * Holds one summary state: cdEstado is its code and dsEstado its description, filled from the
 * CdEstado and DsEstado aliases of StatusSumariosOracleHome.
 */
package model.csd.dao;

/**
 * A summary state (csd.t_tbstatus_sumarios).
 */
public class StatusSumariosData {

    private String cdEstado;
    private String dsEstado;

    public String getCdEstado() {
        return cdEstado;
    }

    public void setCdEstado(String cdEstado) {
        this.cdEstado = cdEstado;
    }

    public String getDsEstado() {
        return dsEstado;
    }

    public void setDsEstado(String dsEstado) {
        this.dsEstado = dsEstado;
    }
}
