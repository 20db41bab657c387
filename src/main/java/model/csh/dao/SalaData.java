/*
 * A data object holding one room row, with every property stored as a String. The getter and
 * setter names match the FIELD_ constants in SalaHome, for example CdSala maps to getCdSala and
 * setCdSala.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class SalaData extends ObjectData {

    /**
     * None of the fields has an initializer, so each holds null until its setter is called.
     */
    private String cdActiva;

    private String cdCategoria;

    private String cdEdificio;

    private String cdSala;

    private String dsAbreviatura;

    private String dsEdificio;

    private String dsSala;

    private String nrArea;

    private String nrLotacao;

    private String tipoSala;

    /**
     * Getters return the stored reference directly, which is null if nothing was set.
     */
    public String getCdActiva() {
        return cdActiva;
    }

    public String getCdCategoria() {
        return cdCategoria;
    }

    public String getCdEdificio() {
        return cdEdificio;
    }

    public String getCdSala() {
        return cdSala;
    }

    public String getDsAbreviatura() {
        return dsAbreviatura;
    }

    public String getDsEdificio() {
        return dsEdificio;
    }

    public String getDsSala() {
        return dsSala;
    }

    public String getNrArea() {
        return nrArea;
    }

    public String getNrLotacao() {
        return nrLotacao;
    }

    public String getTipoSala() {
        return tipoSala;
    }

    /**
     * Setters accept any string, including null, without checks.
     */
    public void setCdActiva(String cdActiva) {
        this.cdActiva = cdActiva;
    }

    public void setCdCategoria(String cdCategoria) {
        this.cdCategoria = cdCategoria;
    }

    public void setCdEdificio(String cdEdificio) {
        this.cdEdificio = cdEdificio;
    }

    public void setCdSala(String cdSala) {
        this.cdSala = cdSala;
    }

    public void setDsAbreviatura(String dsAbreviatura) {
        this.dsAbreviatura = dsAbreviatura;
    }

    public void setDsEdificio(String dsEdificio) {
        this.dsEdificio = dsEdificio;
    }

    public void setDsSala(String dsSala) {
        this.dsSala = dsSala;
    }

    public void setNrArea(String nrArea) {
        this.nrArea = nrArea;
    }

    public void setNrLotacao(String nrLotacao) {
        this.nrLotacao = nrLotacao;
    }

    public void setTipoSala(String tipoSala) {
        this.tipoSala = tipoSala;
    }

}
