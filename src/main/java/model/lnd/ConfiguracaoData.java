/*
 * Carries configuration values as strings, each null until set, with plain getters and setters.
 * The one exception is getAlunosCodificados, which has no stored field and always returns the
 * constant "N".
 */
package model.lnd;

public class ConfiguracaoData {
	/**
	 * Flag-like values are held as text, and this class does not restrict them to any set, so the
	 * reader decides how to interpret them.
	 */
	private String  mostrarTipoAluno = null;
	private String  imprimirPautaSeLancada = null;
	private String  alterarDatas = null;
	/**
	 * notaMinimaImpressao is also text, so a numeric threshold has to be parsed by the caller;
	 * null means it was never set.
	 */
	private String  notaMinimaImpressao = null;
	private String  docEscolheNotaMinImp = null;
	private String  existeNotaMinImpressao = null;
	private String  activarSegurancaPautas = null;

	/**
	 * staEpoAviso and dsStaEpoAviso are set independently, and nothing here keeps the code and its
	 * description consistent.
	 */
	private String  staEpoAviso = null;
	private String  dsStaEpoAviso = null;

	public String getActivarSegurancaPautas() {
		return activarSegurancaPautas;
	}
	public void setActivarSegurancaPautas(String activarSegurancaPautas) {
		this.activarSegurancaPautas = activarSegurancaPautas;
	}
	public String getAlterarDatas() {
		return alterarDatas;
	}
	public void setAlterarDatas(String alterarDatas) {
		this.alterarDatas = alterarDatas;
	}
	/**
	 * Returns "N" on every call. No field or setter sits behind it, so no caller can change this
	 * value on an instance.
	 */
	public String getAlunosCodificados() {
		return "N";
	}
	public String getDocEscolheNotaMinImp() {
		return docEscolheNotaMinImp;
	}
	public void setDocEscolheNotaMinImp(String docEscolheNotaMinImp) {
		this.docEscolheNotaMinImp = docEscolheNotaMinImp;
	}
	public String getExisteNotaMinImpressao() {
		return existeNotaMinImpressao;
	}
	public void setExisteNotaMinImpressao(String existeNotaMinImpressao) {
		this.existeNotaMinImpressao = existeNotaMinImpressao;
	}
	public String getImprimirPautaSeLancada() {
		return imprimirPautaSeLancada;
	}
	public void setImprimirPautaSeLancada(String imprimirPautaSeLancada) {
		this.imprimirPautaSeLancada = imprimirPautaSeLancada;
	}
	public String getMostrarTipoAluno() {
		return mostrarTipoAluno;
	}
	public void setMostrarTipoAluno(String mostrarTipoAluno) {
		this.mostrarTipoAluno = mostrarTipoAluno;
	}
	public String getNotaMinimaImpressao() {
		return notaMinimaImpressao;
	}

	public void setNotaMinimaImpressao(String notaMinimaImpressao) {
		this.notaMinimaImpressao = notaMinimaImpressao;
	}
	public String getDsStaEpoAviso() {
		return dsStaEpoAviso;
	}
	public void setDsStaEpoAviso(String dsStaEpoAviso) {
		this.dsStaEpoAviso = dsStaEpoAviso;
	}
	public String getStaEpoAviso() {
		return staEpoAviso;
	}
	public void setStaEpoAviso(String staEpoAviso) {
		this.staEpoAviso = staEpoAviso;
	}
}
