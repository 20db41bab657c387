/*
 * Bean of four String properties, all null until set, each stored and returned unchanged.
 */
package model.siges.dao;

/**
 * A nationality (siges.t_tbnaciona): code, nationality, country and ISO code.
 */
public class NacionalidadesData {

    /**
     * The code is a String here, while findNacionalidadeById takes it as an Integer, so going from
     * a bean to that lookup needs a parse.
     */
    private String cdNacionalidade;
    private String dsNacionalidade;
    private String dsPais;
    private String iso;

    public String getCdNacionalidade() {
        return cdNacionalidade;
    }

    public void setCdNacionalidade(String cdNacionalidade) {
        this.cdNacionalidade = cdNacionalidade;
    }

    public String getDsNacionalidade() {
        return dsNacionalidade;
    }

    public void setDsNacionalidade(String dsNacionalidade) {
        this.dsNacionalidade = dsNacionalidade;
    }

    public String getDsPais() {
        return dsPais;
    }

    public void setDsPais(String dsPais) {
        this.dsPais = dsPais;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }
}
