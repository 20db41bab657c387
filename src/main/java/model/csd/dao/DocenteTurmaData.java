/*
 * Holds one teacher-class assignment row as plain String properties: names, codes, hours,
 * association dates and descriptions. CSDFactoryOracle returns lists of these from its teacher and
 * class queries. Every property starts as null and is set only through its setter.
 */
package model.csd.dao;

import model.dao.ObjectData;

public class DocenteTurmaData extends ObjectData {

	/**
	 * The full and abbreviated teacher names, kept apart from the code fields.
	 */
	private String nome = null;
	private String nomeAbr = null;
	
	/**
	 * Academic year, duration, discipline, class and teacher codes are all kept as text, even
	 * where the factory takes numeric forms such as Long discipline codes.
	 */
	private String cdLectivo = null;
	private String cdDuracao = null;
	private String cdDiscip = null;
	private String cdTurma = null;
	private String cdDocente = null;
	/**
	 * Weekly and annual hours are stored as strings; nothing here parses or checks them.
	 */
	private String nrHoraSemnl = null;
	private String nrHoraAnual = null;
	private String cdFuncaoDoc = null;
	private String cdTipoOcupacao = null;
	/**
	 * Association start and end dates are strings in whatever format the producer wrote; this
	 * class does no date handling.
	 */
	private String dataInicialAssociacao = null;
	private String dataFinalAssociacao = null;
	
	/**
	 * Descriptive text for the discipline and duration, held next to their codes.
	 */
	private String dsDiscip = null;
	private String dsDuracao = null;
	
	
	/**
	 * Leaves every property null until its setter is called.
	 */
	public DocenteTurmaData() {
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip= cdDiscip;
	}


	public String getCdDocente() {
		return cdDocente;
	}

	public void setCdDocente(String cdDocente) {
		this.cdDocente= cdDocente;
	}


	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao= cdDuracao;
	}


	public String getCdFuncaoDoc() {
		return cdFuncaoDoc;
	}

	public void setCdFuncaoDoc(String cdFuncaoDoc) {
		this.cdFuncaoDoc= cdFuncaoDoc;
	}


	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo= cdLectivo;
	}


	public String getCdTipoOcupacao() {
		return cdTipoOcupacao;
	}

	public void setCdTipoOcupacao(String cdTipoOcupacao) {
		this.cdTipoOcupacao= cdTipoOcupacao;
	}


	public String getCdTurma() {
		return cdTurma;
	}

	public void setCdTurma(String cdTurma) {
		this.cdTurma= cdTurma;
	}


	public String getDataFinalAssociacao() {
		return dataFinalAssociacao;
	}

	public void setDataFinalAssociacao(String dataFinalAssociacao) {
		this.dataFinalAssociacao= dataFinalAssociacao;
	}


	public String getDataInicialAssociacao() {
		return dataInicialAssociacao;
	}

	public void setDataInicialAssociacao(String dataInicialAssociacao) {
		this.dataInicialAssociacao= dataInicialAssociacao;
	}


	public String getNrHoraAnual() {
		return nrHoraAnual;
	}

	public void setNrHoraAnual(String nrHoraAnual) {
		this.nrHoraAnual= nrHoraAnual;
	}


	public String getNrHoraSemnl() {
		return nrHoraSemnl;
	}

	public void setNrHoraSemnl(String nrHoraSemnl) {
		this.nrHoraSemnl= nrHoraSemnl;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNomeAbr() {
		return nomeAbr;
	}

	public void setNomeAbr(String nomeAbr) {
		this.nomeAbr = nomeAbr;
	}

	
	public String getDsDiscip() {
		return dsDiscip;
	}

	/**
	 * Stores the value as given, with no trimming or null check.
	 */
	public void setDsDiscip(String string) {
		dsDiscip = string;
	}

	public String getDsDuracao() {
		return dsDuracao;
	}

	public void setDsDuracao(String string) {
		dsDuracao = string;
	}

}
