package model.sie.dao;

import model.dao.ObjectData;

/**
 * Row holder for enrolment rules per period, discipline and evaluation group. All values are
 * strings that stay null until set.
 */
public class RegrasInscricaoExamesData extends ObjectData{
	private String cdPeriodo = null;
	private String dsPeriodo = null;
	private String cdDiscip = null;
	private String dsDiscip = null;
	private String cdGruAva = null;
	private String cdAvalia = null;
	private String dsGruAva = null;
	private String cdRegra = null;
	private String dsRegra = null;
	/**
	 * valor and total are kept as text. Any comparison between them needs the caller to convert
	 * them first.
	 */
	private String valor = null;
	private String total = null;
	/**
	 * The kind of rule is held as text, and this class does not interpret it.
	 */
	private String tipoRegra = null;
	
	/**
	 * @return the cdPeriodo
	 */
	public String getCdPeriodo() {
		return cdPeriodo;
	}
	/**
	 * @param cdPeriodo the cdPeriodo to set
	 */
	public void setCdPeriodo(String cdPeriodo) {
		this.cdPeriodo = cdPeriodo;
	}
	/**
	 * @return the dsPeriodo
	 */
	public String getDsPeriodo() {
		return dsPeriodo;
	}
	/**
	 * @param dsPeriodo the dsPeriodo to set
	 */
	public void setDsPeriodo(String dsPeriodo) {
		this.dsPeriodo = dsPeriodo;
	}
	/**
	 * @return the cdDiscip
	 */
	public String getCdDiscip() {
		return cdDiscip;
	}
	/**
	 * @param cdDiscip the cdDiscip to set
	 */
	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}
	/**
	 * @return the dsDiscip
	 */
	public String getDsDiscip() {
		return dsDiscip;
	}
	/**
	 * @param dsDiscip the dsDiscip to set
	 */
	public void setDsDiscip(String dsDiscip) {
		this.dsDiscip = dsDiscip;
	}
	/**
	 * @return the cdGruAva
	 */
	public String getCdGruAva() {
		return cdGruAva;
	}
	/**
	 * @param cdGruAva the cdGruAva to set
	 */
	public void setCdGruAva(String cdGruAva) {
		this.cdGruAva = cdGruAva;
	}
	/**
	 * @return the cdAvalia
	 */
	public String getCdAvalia() {
		return cdAvalia;
	}
	/**
	 * @param cdAvalia the cdAvalia to set
	 */
	public void setCdAvalia(String cdAvalia) {
		this.cdAvalia = cdAvalia;
	}
	/**
	 * @return the dsGruAva
	 */
	public String getDsGruAva() {
		return dsGruAva;
	}
	/**
	 * @param dsGruAva the dsGruAva to set
	 */
	public void setDsGruAva(String dsGruAva) {
		this.dsGruAva = dsGruAva;
	}
	/**
	 * @return the cdRegra
	 */
	public String getCdRegra() {
		return cdRegra;
	}
	/**
	 * @param cdRegra the cdRegra to set
	 */
	public void setCdRegra(String cdRegra) {
		this.cdRegra = cdRegra;
	}
	/**
	 * @return the dsRegra
	 */
	public String getDsRegra() {
		return dsRegra;
	}
	/**
	 * @param dsRegra the dsRegra to set
	 */
	public void setDsRegra(String dsRegra) {
		this.dsRegra = dsRegra;
	}
	/**
	 * @return the valor
	 */
	public String getValor() {
		return valor;
	}
	/**
	 * @param valor the valor to set
	 */
	public void setValor(String valor) {
		this.valor = valor;
	}
	/**
	 * @return the total
	 */
	public String getTotal() {
		return total;
	}
	/**
	 * @param total the total to set
	 */
	public void setTotal(String total) {
		this.total = total;
	}
	/**
	 * @return the tipoRegra
	 */
	public String getTipoRegra() {
		return tipoRegra;
	}
	/**
	 * @param tipoRegra the tipoRegra to set
	 */
	public void setTipoRegra(String tipoRegra) {
		this.tipoRegra = tipoRegra;
	}

}
