/*
 * Holds one row read from cse.t_disequiv. Every column is kept as a String, and every property
 * starts as null. DisciplinaEquivalenciasOracleHome fills instances by aliasing each query column
 * to a FIELD_ name from DisciplinaEquivalenciasHome that matches a property here. For example,
 * de.cd_dis_equ as CdDisEqu pairs with setCdDisEqu. Which properties receive values depends on
 * which of the two queries built the row.
 */
package model.cse.dao;

import model.dao.ObjectData;

public final class DisciplinaEquivalenciasData extends ObjectData {

	/**
	 * cdCurso through cdNivel are the six key columns that findDisciplinaEquivalenciasById binds
	 * as ints. Of these, findAllDiscipEquiv selects only nrConjunt.
	 */
	private String	cdCurso		= null;
	private String	cdPlano		= null;
	private String	cdRamo		= null;
	private String	cdDiscip	= null;
	private String	nrConjunt	= null;
	private String	cdNivel		= null;
	/**
	 * cdCurEqu, cdPlaEqu, cdRamEqu and cdDisEqu form the key of the paired discipline, and the
	 * list query joins cse.t_plandisc on exactly these four.
	 */
	private String	cdCurEqu	= null;
	private String	cdPlaEqu	= null;
	private String	cdRamEqu	= null;
	private String	cdDisEqu	= null;
	/**
	 * Only the list query fills this, from d.ds_discip of the cse.t_tbdiscip row whose cd_discip
	 * equals cd_dis_equ.
	 */
	private String	dsDisEqu	= null;
	private String	cdGruEqu	= null;
	private String	cdOpcEqu	= null;
	private String	cdASCur		= null;
	private String	nrPondera	= null;
	/**
	 * Only the list query fills this, from pd.home_page; the lookup by key selects no such column.
	 */
	private String homePagePre = null;

	public String getCdASCur() {
		return cdASCur;
	}

	public String getCdCurEqu() {
		return cdCurEqu;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public String getCdDisEqu() {
		return cdDisEqu;
	}

	public String getCdGruEqu() {
		return cdGruEqu;
	}

	public String getCdNivel() {
		return cdNivel;
	}

	public String getCdOpcEqu() {
		return cdOpcEqu;
	}

	public String getCdPlaEqu() {
		return cdPlaEqu;
	}

	public String getCdPlano() {
		return cdPlano;
	}

	public String getCdRamEqu() {
		return cdRamEqu;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public String getDsDisEqu() {
		return dsDisEqu;
	}

	public String getHomePagePre() {
		return homePagePre;
	}

	public String getNrConjunt() {
		return nrConjunt;
	}

	public String getNrPondera() {
		return nrPondera;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public void setCdCurEqu(String cdCurEqu) {
		this.cdCurEqu = cdCurEqu;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public void setCdDisEqu(String cdDisEqu) {
		this.cdDisEqu = cdDisEqu;
	}

	public void setCdGruEqu(String cdGruEqu) {
		this.cdGruEqu = cdGruEqu;
	}

	public void setCdNivel(String cdNivel) {
		this.cdNivel = cdNivel;
	}

	public void setCdOpcEqu(String cdOpcEqu) {
		this.cdOpcEqu = cdOpcEqu;
	}

	public void setCdPlaEqu(String cdPlaEqu) {
		this.cdPlaEqu = cdPlaEqu;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public void setCdRamEqu(String cdRamEqu) {
		this.cdRamEqu = cdRamEqu;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public void setDsDisEqu(String dsDisEqu) {
		this.dsDisEqu = dsDisEqu;
	}

	public void setHomePagePre(String homePagePre) {
		this.homePagePre = homePagePre;
	}

	public void setNrConjunt(String nrConjunt) {
		this.nrConjunt = nrConjunt;
	}

	public void setNrPondera(String nrPondera) {
		this.nrPondera = nrPondera;
	}

}
