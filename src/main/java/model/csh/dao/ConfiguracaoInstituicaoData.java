/*
 * A data object holding one institution-configuration row, with every value kept as a String. Its
 * property names match the column aliases selected in ConfiguracaoInstituicaoOracleHome and the
 * FIELD_ constants in ConfiguracaoInstituicaoHome.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class ConfiguracaoInstituicaoData extends ObjectData {
	
	/**
	 * Every field starts null and stays null until its setter runs, for example when a selected
	 * column maps onto it.
	 */
	private String CdInstituicao = null;
	private String CdLectivo = null;
	private String DuracaoMaxima = null;
	private String DuracaoMinima = null;
	private String HoraFinal = null;
	private String HoraInicial = null;
	private String HorariosFechados = null;
	
	
	
	public String getCdInstituicao() {
		return CdInstituicao;
	}
	public String getCdLectivo() {
		return CdLectivo;
	}
	public String getDuracaoMaxima() {
		return DuracaoMaxima;
	}
	public String getDuracaoMinima() {
		return DuracaoMinima;
	}
	public String getHoraFinal() {
		return HoraFinal;
	}
	public String getHoraInicial() {
		return HoraInicial;
	}
	public String getHorariosFechados() {
		return HorariosFechados;
	}
	
	/**
	 * Setters store the given reference as is, without parsing or validation.
	 */
	public void setCdInstituicao(String string) {
		this.CdInstituicao = string;
	}
	public void setCdLectivo(String string) {
		this.CdLectivo = string;
	}
	public void setDuracaoMaxima(String string) {
		this.DuracaoMaxima = string;
	}
	public void setDuracaoMinima(String string) {
		this.DuracaoMinima = string;
	}
	public void setHoraFinal(String string) {
		this.HoraFinal = string;
	}
	public void setHoraInicial(String string) {
		this.HoraInicial = string;
	}
	public void setHorariosFechados(String string) {
		this.HorariosFechados = string;
	}


}
