/*
 * Holds one class-session row as thirteen String fields that stay null until their setters run,
 * with ObjectData as the base class. The getters and setters only read and write the fields, with
 * no checks, defaults or conversion. Numeric-looking values such as HoraInicio, DiaSemana or
 * TotalCelulas are stored and returned as text.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class AbstractDetalheAulaData extends ObjectData {

	/**
	 * No getter substitutes a default, so a field that was never set comes back as null and
	 * callers must allow for that.
	 */
	private String CdCor         = null;
	private String CdDiscip      = null;
	private String CdTurma       = null;
	private String DescPeriodo   = null; 
	private String DescricaoAula = null; 
	private String DescSala      = null; 
	private String DescTipoAula  = null; 
	private String DescTipoOcupacao = null;
	private String DiaSemana     = null; 
	private String DsDiscip      = null; 
	private String HoraInicio    = null; 
	private String NmDocente     = null; 
	private String TotalCelulas  = null;

	/**
	 * Only runs the no-argument ObjectData constructor, so every field keeps its null initializer.
	 */
	public AbstractDetalheAulaData() {
		super();
	}


	public final String getCdCor() {
		return CdCor;
	}

	public final String getCdDiscip() {
		return CdDiscip;
	}
	public final String getCdTurma() {
		return CdTurma;
	}
	public final String getDescPeriodo() {
		return DescPeriodo;
	}
	public final String getDescricaoAula() {
		return DescricaoAula;
	}
	public final String getDescSala() {
		return DescSala;
	}
	/**
	 * getDescTipoAula and setDescTipoAula are the only accessors not declared final, so a subclass
	 * may override just this pair while every other getter and setter stays fixed.
	 */
	public String getDescTipoAula() {
		return DescTipoAula;
	}
	public final String getDescTipoOcupacao() {
		return DescTipoOcupacao;
	}
	public final String getDiaSemana() {
		return DiaSemana;
	}
	public final String getDsDiscip() {
		return DsDiscip;
	}
	public final String getHoraInicio() {
		return HoraInicio;
	}
	public final String getNmDocente() {
		return NmDocente;
	}
	public final String getTotalCelulas() {
		return TotalCelulas;
	}


	public final void setCdCor(String cdCor) {
		CdCor = cdCor;
	}


	public final void setCdDiscip(String cdDiscip) {
		CdDiscip = cdDiscip;
	}


	public final void setCdTurma(String cdTurma) {
		CdTurma = cdTurma;
	}


	public final void setDescPeriodo(String descPeriodo) {
		DescPeriodo = descPeriodo;
	}


	public final void setDescricaoAula(String descricaoAula) {
		DescricaoAula = descricaoAula;
	}


	public final void setDescSala(String descSala) {
		DescSala = descSala;
	}


	public void setDescTipoAula(String descTipoAula) {
		DescTipoAula = descTipoAula;
	}


	public final void setDescTipoOcupacao(String descTipoOcupacao) {
		DescTipoOcupacao = descTipoOcupacao;
	}


	public final void setDiaSemana(String diaSemana) {
		DiaSemana = diaSemana;
	}


	public final void setDsDiscip(String dsDiscip) {
		DsDiscip = dsDiscip;
	}


	public final void setHoraInicio(String horaInicio) {
		HoraInicio = horaInicio;
	}


	public final void setNmDocente(String nmDocente) {
		NmDocente = nmDocente;
	}


	public final void setTotalCelulas(String totalCelulas) {
		TotalCelulas = totalCelulas;
	}
}
