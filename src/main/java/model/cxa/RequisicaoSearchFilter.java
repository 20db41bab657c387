/*
 * Serializable holder of search criteria, each kept as an unparsed String that defaults to null.
 * Its toString prints all twelve criteria in one line.
 */
package model.cxa;

import java.io.Serializable;

public class RequisicaoSearchFilter implements Serializable {

	/**
	 * Set explicitly, so Java does not derive the serialization value from the class's fields.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both dates are plain strings. Nothing here checks their format or that one comes before the
	 * other.
	 */
	private String dataInferior;
	private String dataSuperior;
	private String codEmolumento;
	private String descricao;
	/**
	 * Field and accessors use the capital L exactly as written, codALuno. Any code that looks the
	 * property up by name must match that spelling.
	 */
	private String codALuno;
	private String codCurso;
	private String codSituacao;
	private String codFuncionario;
	private String modoEntrega;
	private String modoPagamento;
	/**
	 * The remaining criteria are opaque strings, and no combination of them is required or checked
	 * here.
	 */
	private String refMB;
	private String grupoDocumento;
	
	@Override
	public String toString() {
		// StringBuffer.append writes a null field as the text null. With only codCurso set to 9,
		// the result is
		// RequisicaoSearchFilter{codALuno=null,dataInferior=null,...,codCurso=9,...,grupoDocumento=null}.
		// codALuno is printed first, ahead of the dates, rather than in declaration order.
		StringBuffer buf = new StringBuffer();
		buf.append("RequisicaoSearchFilter");
		buf.append("{codALuno=").append(codALuno);
		buf.append(",dataInferior=").append(dataInferior);
		buf.append(",dataSuperior=").append(dataSuperior);
		buf.append(",codEmolumento=").append(codEmolumento);
		buf.append(",descricao=").append(descricao);
		buf.append(",codCurso=").append(codCurso);
		buf.append(",codSituacao=").append(codSituacao);
		buf.append(",codFuncionario=").append(codFuncionario);
		buf.append(",modoEntrega=").append(modoEntrega);
		buf.append(",modoPagamento=").append(modoPagamento);
		buf.append(",refMB=").append(refMB);
		buf.append(",grupoDocumento=").append(grupoDocumento);
		buf.append('}');
		return buf.toString();
	}

	public String getCodALuno() {
		return codALuno;
	}

	public void setCodALuno(String codALuno) {
		this.codALuno = codALuno;
	}

	public String getCodCurso() {
		return codCurso;
	}

	public void setCodCurso(String codCurso) {
		this.codCurso = codCurso;
	}

	public String getCodEmolumento() {
		return codEmolumento;
	}

	public void setCodEmolumento(String codEmolumento) {
		this.codEmolumento = codEmolumento;
	}

	public String getCodFuncionario() {
		return codFuncionario;
	}

	public void setCodFuncionario(String codFuncionario) {
		this.codFuncionario = codFuncionario;
	}

	public String getCodSituacao() {
		return codSituacao;
	}

	public void setCodSituacao(String codSituacao) {
		this.codSituacao = codSituacao;
	}

	public String getDataInferior() {
		return dataInferior;
	}

	public void setDataInferior(String dataInferior) {
		this.dataInferior = dataInferior;
	}

	public String getDataSuperior() {
		return dataSuperior;
	}

	public void setDataSuperior(String dataSuperior) {
		this.dataSuperior = dataSuperior;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getGrupoDocumento() {
		return grupoDocumento;
	}

	public void setGrupoDocumento(String grupoDocumento) {
		this.grupoDocumento = grupoDocumento;
	}

	public String getModoEntrega() {
		return modoEntrega;
	}

	public void setModoEntrega(String modoEntrega) {
		this.modoEntrega = modoEntrega;
	}

	public String getModoPagamento() {
		return modoPagamento;
	}

	public void setModoPagamento(String modoPagamento) {
		this.modoPagamento = modoPagamento;
	}

	public String getRefMB() {
		return refMB;
	}

	public void setRefMB(String refMB) {
		this.refMB = refMB;
	}

}
