/*
 * Holds one identification document type row as plain strings, with a getter and setter for each
 * field and no checks or conversion.
 */
package model.siges.dao;

/**
 * An identification document type (siges.t_tbtipos_id) and which of its data are required.
 */
public class TiposIdData {

    /**
     * Every field starts null and stays so until its setter runs; each getter returns the stored
     * reference as it is, with no trimming or defaults.
     */
    private String tipoId;
    private String dsTipoId;
    private String dsAbrevId;
    private String protegido;
    private String dtEmissaoObr;
    private String dtValidacaoObr;
    private String arquivoIdent;

    public String getTipoId() {
        return tipoId;
    }

    public void setTipoId(String tipoId) {
        this.tipoId = tipoId;
    }

    public String getDsTipoId() {
        return dsTipoId;
    }

    public void setDsTipoId(String dsTipoId) {
        this.dsTipoId = dsTipoId;
    }

    public String getDsAbrevId() {
        return dsAbrevId;
    }

    public void setDsAbrevId(String dsAbrevId) {
        this.dsAbrevId = dsAbrevId;
    }

    public String getProtegido() {
        return protegido;
    }

    public void setProtegido(String protegido) {
        this.protegido = protegido;
    }

    public String getDtEmissaoObr() {
        return dtEmissaoObr;
    }

    public void setDtEmissaoObr(String dtEmissaoObr) {
        this.dtEmissaoObr = dtEmissaoObr;
    }

    public String getDtValidacaoObr() {
        return dtValidacaoObr;
    }

    public void setDtValidacaoObr(String dtValidacaoObr) {
        this.dtValidacaoObr = dtValidacaoObr;
    }

    public String getArquivoIdent() {
        return arquivoIdent;
    }

    public void setArquivoIdent(String arquivoIdent) {
        this.arquivoIdent = arquivoIdent;
    }
}
