/*
 * Holds one period's five String values, set and read through plain accessors. The class is final,
 * and every field starts null.
 */
package model.cse.dao;

public final class PeriodoData {

	/**
	 * Atributo CdDuracaoCalc.
	 */
	private String cdDuracaoCalc = null;
	/**
	 * Atributo CdDuracao.
	 */
	private String cdDuracao = null;
	/**
	 * Atributo CdLectivo.
	 */
	private String cdLectivo = null;
	/**
	 * Atributo DtInicio.
	 */
	private String dtInicio = null;
	/**
	 * Atributo DtFim.
	 */
	private String dtFim = null;

	public String getCdDuracao() {
		return this.cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdDuracaoCalc() {
		return this.cdDuracaoCalc;
	}

	public void setCdDuracaoCalc(String cdDuracaoCalc) {
		this.cdDuracaoCalc = cdDuracaoCalc;
	}

	public String getCdLectivo() {
		return this.cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getDtFim() {
		return this.dtFim;
	}

	public void setDtFim(String dtFim) {
		this.dtFim = dtFim;
	}

	public String getDtInicio() {
		return this.dtInicio;
	}

	public void setDtInicio(String dtInicio) {
		this.dtInicio = dtInicio;
	}

	/**
	 * Prints only cdDuracaoCalc and cdDuracao, so periods with different years or dates can print
	 * alike. A new object prints "cdDuracaoCalc=null ; cdDuracao=null".
	 */
	@Override
	public String toString() {
		return "cdDuracaoCalc=" + this.cdDuracaoCalc + " ; cdDuracao=" + cdDuracao;
	}

}
