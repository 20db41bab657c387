/*
 * Carries one schedule-configuration row as ten String fields, all null by default, with plain
 * getters and setters and ObjectData as the base class. The FIELD_ constants in
 * ConfiguracaoHorarioHome repeat these property names in capitalised form.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class ConfiguracaoHorarioData extends ObjectData {

	/**
	 * Even numeric-looking fields such as diaSemana, horaInicio and duracaoCelula are Strings,
	 * while the four-part findPrimaryKey lookup takes diaSemana and horaInicio as Integer.
	 */
	private String aviso              = null;
	private String campoReferencia    = null;
	private String cdInstituicao      = null;
	private String cdLectivo          = null;
	private String celulaDisponivel   = null;
	private String descDiaSemana      = null;
	private String descHoraInicio     = null;
	private String diaSemana          = null;
	private String duracaoCelula      = null;
	private String horaInicio         = null;

	public String getAviso() {
		return aviso;
	}
	public String getCampoReferencia() {
		return campoReferencia;
	}
	public String getCdInstituicao() {
		return cdInstituicao;
	}
	public String getCdLectivo() {
		return cdLectivo;
	}
	public String getCelulaDisponivel() {
		return celulaDisponivel;
	}
	public String getDescDiaSemana() {
		return descDiaSemana;
	}
	public String getDescHoraInicio() {
		return descHoraInicio;
	}
	public String getDiaSemana() {
		return diaSemana;
	}
	public String getDuracaoCelula() {
		return duracaoCelula;
	}
	public String getHoraInicio() {
		return horaInicio;
	}

	/**
	 * Replaces each field that is still null with the placeholder "--" and leaves fields that are
	 * already set unchanged. It covers all ten fields, so after a call no getter returns null
	 * until a setter is passed null again. Example: with cdLectivo set and aviso null, cdLectivo
	 * keeps its value and aviso becomes "--". A second call changes nothing more.
	 */
	public void inicializeAllBlank() {

		if (cdInstituicao == null)
			cdInstituicao = "--";
		if (cdLectivo == null)
			cdLectivo = "--";
		if (diaSemana == null)
			diaSemana = "--";
		if (horaInicio == null)
			horaInicio = "--";
		if (campoReferencia == null)
			campoReferencia = "--";
		if (duracaoCelula == null)
			duracaoCelula = "--";
		if (celulaDisponivel == null)
			celulaDisponivel = "--";
		if (aviso == null)
			aviso = "--";
		if (descDiaSemana == null)
			descDiaSemana = "--";
		if (descHoraInicio == null)
			descHoraInicio = "--";

	}
	public void setAviso(String aviso) {
		this.aviso = aviso;
	}
	public void setCampoReferencia(String campoReferencia) {
		this.campoReferencia = campoReferencia;
	}
	public void setCdInstituicao(String cdInstituicao) {
		this.cdInstituicao = cdInstituicao;
	}
	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}
	public void setCelulaDisponivel(String celulaDisponivel) {
		this.celulaDisponivel = celulaDisponivel;
	}
	public void setDescDiaSemana(String descDiaSemana) {
		this.descDiaSemana = descDiaSemana;
	}
	public void setDescHoraInicio(String descHoraInicio) {
		this.descHoraInicio = descHoraInicio;
	}
	public void setDiaSemana(String diaSemana) {
		this.diaSemana = diaSemana;
	}
	public void setDuracaoCelula(String duracaoCelula) {
		this.duracaoCelula = duracaoCelula;
	}
	public void setHoraInicio(String horaInicio) {
		this.horaInicio = horaInicio;
	}
}
