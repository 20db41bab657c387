/*
 * Mutable holder for one employee's training record, with a getter and setter for each field.
 * Every value is a String that starts as null. FormacaoOracleHome returns lists of these, built
 * from query rows whose column labels come from the FIELD_ constants in FormacaoHome.
 */
package model.csp.dao;

public class FormacaoData {
	/**
	 * The find query in FormacaoOracleHome has no column labelled CodFunc. There the employee code
	 * is only the bind parameter.
	 */
	private String codFunc = null;
	/**
	 * Both dates arrive as text that the query has already formatted as day-month-four-digit-year
	 * with dashes. Sorting or comparing them as strings therefore does not follow date order.
	 */
	private String dtInicio = null;
	private String dtFim = null;
	private String cursoFormacao = null;
	private String local = null;
	/**
	 * Raw code, paired with a Fmt field that holds its description. The query fills both, the Fmt
	 * one through a database function applied to the same code. tipo/tipoFmt and
	 * classificacao/classificacaoFmt are paired the same way.
	 */
	private String codPais = null;
	private String codPaisFmt = null;
	private String tipo = null;
	private String tipoFmt = null;
	/**
	 * Hours and days are kept as strings, so any arithmetic has to parse them first and deal with
	 * null or blank values.
	 */
	private String horasDuracao = null;
	private String numDias = null;
	private String classificacao = null;
	private String classificacaoFmt = null;
	/**
	 * Amount already rendered by a database function from the value and currency columns, so it is
	 * display text rather than a number.
	 */
	private String valor = null;
	
	public String getClassificacao() {
		return classificacao;
	}
	public void setClassificacao(String classificacao) {
		this.classificacao = classificacao;
	}
	public String getClassificacaoFmt() {
		return classificacaoFmt;
	}
	public void setClassificacaoFmt(String classificacaoFmt) {
		this.classificacaoFmt = classificacaoFmt;
	}
	public String getCodFunc() {
		return codFunc;
	}
	public void setCodFunc(String codFunc) {
		this.codFunc = codFunc;
	}
	public String getCodPais() {
		return codPais;
	}
	public void setCodPais(String codPais) {
		this.codPais = codPais;
	}
	public String getCodPaisFmt() {
		return codPaisFmt;
	}
	public void setCodPaisFmt(String codPaisFmt) {
		this.codPaisFmt = codPaisFmt;
	}
	public String getCursoFormacao() {
		return cursoFormacao;
	}
	public void setCursoFormacao(String cursoFormacao) {
		this.cursoFormacao = cursoFormacao;
	}
	public String getDtFim() {
		return dtFim;
	}
	public void setDtFim(String dtFim) {
		this.dtFim = dtFim;
	}
	public String getDtInicio() {
		return dtInicio;
	}
	public void setDtInicio(String dtInicio) {
		this.dtInicio = dtInicio;
	}
	public String getHorasDuracao() {
		return horasDuracao;
	}
	public void setHorasDuracao(String horasDuracao) {
		this.horasDuracao = horasDuracao;
	}
	public String getLocal() {
		return local;
	}
	public void setLocal(String local) {
		this.local = local;
	}
	public String getNumDias() {
		return numDias;
	}
	public void setNumDias(String numDias) {
		this.numDias = numDias;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getTipoFmt() {
		return tipoFmt;
	}
	public void setTipoFmt(String tipoFmt) {
		this.tipoFmt = tipoFmt;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}

}
