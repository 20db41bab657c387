/*
 * Carries one revision request as plain String properties, each with a getter and a setter that
 * store and return the reference unchanged. Unlike PautaData, it has no lookup by name.
 * PedidosRevisaoHome lists each property name, with its first letter capitalised, in a FIELD_
 * constant; for example, FIELD_DS_DISCIP is "DsDisciplina" for dsDisciplina. Every field starts
 * null and no setter touches any other field, so codes, their descriptions and their ...FMT
 * counterparts must each be set separately.
 */
package model.cse.dao;

public class PedidosRevisaoData {

	/**
	 * This is a String here, but PedidosRevisaoHome passes the request number as an Integer to
	 * findPedidoRevisao and as a Long to updatePedidoRevisao and findAllPedidosRevisao.
	 */
	private String nrPedido = null;

	private String cdLectivo = null;

	private String dsLectivo = null;

	/**
	 * This is a String here, while PedidosRevisaoHome passes the student code as a Long for insert
	 * and delete and as an Integer for finds, counts and updates.
	 */
	private String cdAluno = null;

	private String nmAluno = null;

	private String cdCurso = null;

	private String dsCurso = null;

	private String cdDuracao = null;

	private String cdGruAva = null;

	private String cdAvalia = null;

	private String cdDiscip = null;

	private String cdEstado = null;

	private String cdDocente = null;

	/**
	 * Held as a String, while PedidosRevisaoHome filters on a Timestamp range from dtPedido to
	 * dtPedidoSuperior and insertPedidoRevisao takes a Date.
	 */
	private String dtPedido = null;

	private String dtIniAprec = null;

	/**
	 * Stored as a String, while insertPedidoRevisao takes the same value as a Float, so this class
	 * does no numeric parsing or range check.
	 */
	private String nrNotaOrg = null;

	private String dtNotaOrg = null;

	private String dtRevisao = null;

	private String nrNotaRev = null;

	private String dsJustificacao = null;

	private String dsParecer = null;

	private String cdTipo = null;

	private String nrConta = null;

	private String itemConta = null;

	private String dsDisciplina = null;
	
	/**
	 * Description paired with cdEstado. Setting cdEstado leaves it untouched, and the same holds
	 * for dsCurso, dsLectivo, dsDisciplina, nmAluno and nmDocente beside their codes.
	 */
	private String dsEstado = null;

	/**
	 * Each ...FMT field is kept apart from its base field: dtPedido, dtIniAprec, nrNotaOrg,
	 * dtNotaOrg, dtRevisao and nrNotaRev. If only one of a pair was set, the two can disagree.
	 */
	private String dtPedidoFMT = null;

	private String dtIniAprecFMT = null;

	private String nrNotaOrgFMT = null;

	private String dtNotaOrgFMT = null;

	private String dtRevisaoFMT = null;

	private String nrNotaRevFMT = null;

	private String nmDocente = null;

	/**
	 * No PedidosRevisaoHome method takes dsEpoca as a parameter, so it cannot serve as a filter
	 * there.
	 */
	private String dsEpoca = null;

	
	public String getDsEstado() {
		return dsEstado;
	}

	public void setDsEstado(String dsEstado) {
		this.dsEstado = dsEstado;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String newValue) {
		cdAluno = newValue;
	}

	public String getCdAvalia() {
		return cdAvalia;
	}

	public void setCdAvalia(String newValue) {
		cdAvalia = newValue;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String newValue) {
		cdCurso = newValue;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String newValue) {
		cdDiscip = newValue;
	}

	public String getCdDocente() {
		return cdDocente;
	}

	public void setCdDocente(String newValue) {
		cdDocente = newValue;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String newValue) {
		cdDuracao = newValue;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String newValue) {
		cdEstado = newValue;
	}

	public String getCdGruAva() {
		return cdGruAva;
	}

	public void setCdGruAva(String newValue) {
		cdGruAva = newValue;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String newValue) {
		cdLectivo = newValue;
	}

	public String getDtPedido() {
		return dtPedido;
	}

	public void setDtPedido(String newValue) {
		dtPedido = newValue;
	}

	public String getDtRevisao() {
		return dtRevisao;
	}

	public void setDtRevisao(String newValue) {
		dtRevisao = newValue;
	}

	public String getItemConta() {
		return itemConta;
	}

	public void setItemConta(String newValue) {
		itemConta = newValue;
	}

	public String getNrConta() {
		return nrConta;
	}

	public void setNrConta(String newValue) {
		nrConta = newValue;
	}

	public String getNrPedido() {
		return nrPedido;
	}

	public void setNrPedido(String newValue) {
		nrPedido = newValue;
	}

	public String getCdTipo() {
		return cdTipo;
	}

	public void setCdTipo(String cdTipo) {
		this.cdTipo = cdTipo;
	}

	public String getDsJustificacao() {
		return dsJustificacao;
	}

	public void setDsJustificacao(String dsJustificacao) {
		this.dsJustificacao = dsJustificacao;
	}

	public String getDsParecer() {
		return dsParecer;
	}

	public void setDsParecer(String dsParecer) {
		this.dsParecer = dsParecer;
	}

	public String getDtIniAprec() {
		return dtIniAprec;
	}

	public void setDtIniAprec(String dtIniAprec) {
		this.dtIniAprec = dtIniAprec;
	}

	public String getDtNotaOrg() {
		return dtNotaOrg;
	}

	public void setDtNotaOrg(String dtNotaOrg) {
		this.dtNotaOrg = dtNotaOrg;
	}

	public String getNrNotaOrg() {
		return nrNotaOrg;
	}

	public void setNrNotaOrg(String nrNotaOrg) {
		this.nrNotaOrg = nrNotaOrg;
	}

	public String getNrNotaRev() {
		return nrNotaRev;
	}

	public void setNrNotaRev(String nrNotaRev) {
		this.nrNotaRev = nrNotaRev;
	}

	public String getDsCurso() {
		return dsCurso;
	}

	public void setDsCurso(String dsCurso) {
		this.dsCurso = dsCurso;
	}

	public String getDsLectivo() {
		return dsLectivo;
	}

	public void setDsLectivo(String dsLectivo) {
		this.dsLectivo = dsLectivo;
	}

	public String getNmAluno() {
		return nmAluno;
	}

	public void setNmAluno(String nmAluno) {
		this.nmAluno = nmAluno;
	}

	public String getDsDisciplina() {
		return dsDisciplina;
	}

	public void setDsDisciplina(String dsDisciplina) {
		this.dsDisciplina = dsDisciplina;
	}

	public String getNmDocente() {
		return nmDocente;
	}

	public void setNmDocente(String nmDocente) {
		this.nmDocente = nmDocente;
	}

	public String getDtIniAprecFMT() {
		return dtIniAprecFMT;
	}

	public void setDtIniAprecFMT(String dtIniAprecFMT) {
		this.dtIniAprecFMT = dtIniAprecFMT;
	}

	public String getDtNotaOrgFMT() {
		return dtNotaOrgFMT;
	}

	public void setDtNotaOrgFMT(String dtNotaOrgFMT) {
		this.dtNotaOrgFMT = dtNotaOrgFMT;
	}

	public String getDtPedidoFMT() {
		return dtPedidoFMT;
	}

	public void setDtPedidoFMT(String dtPedidoFMT) {
		this.dtPedidoFMT = dtPedidoFMT;
	}

	public String getDtRevisaoFMT() {
		return dtRevisaoFMT;
	}

	public void setDtRevisaoFMT(String dtRevisaoFMT) {
		this.dtRevisaoFMT = dtRevisaoFMT;
	}

	public String getNrNotaOrgFMT() {
		return nrNotaOrgFMT;
	}

	public void setNrNotaOrgFMT(String nrNotaOrgFMT) {
		this.nrNotaOrgFMT = nrNotaOrgFMT;
	}

	public String getNrNotaRevFMT() {
		return nrNotaRevFMT;
	}

	public void setNrNotaRevFMT(String nrNotaRevFMT) {
		this.nrNotaRevFMT = nrNotaRevFMT;
	}

	public String getDsEpoca() {
		return dsEpoca;
	}

	public void setDsEpoca(String dsEpoca) {
		this.dsEpoca = dsEpoca;
	}

}
