/*
 * Holds one duration code and its text description, both null until set.
 */
package model.cse.dao;

public class DuracaoData {
	private String codDuracao 	= null;
	private String descDuracao 	= null;



	/* METODOS GET */

	public String getCodDuracao() {
		return codDuracao;
	}


	public String getDescDuracao() {
		return descDuracao;
	}



	/* METODOS SET */

	public void setCodDuracao(String codDuracao) {
		this.codDuracao = codDuracao;
	}


	public void setDescDuracao(String descDuracao) {
		this.descDuracao = descDuracao;
	}
}
