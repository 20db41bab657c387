/*
 * Carries one professional situation row as four strings: code, description, atribDefeito and
 * protegido. The fields are public and are also exposed through getters and setters whose names
 * match the aliases declared in SituacaoProfissionalHome.
 */
package model.cse.dao;

public final class SituacaoProfissionalData {
	public String cdSitProf;
	public String dsSitProf;
	public String atribDefeito;
	public String protegido;

	public String getCdSitProf() {
		return cdSitProf;
	}

	public void setCdSitProf(String cdSitProf) {
		this.cdSitProf = cdSitProf;
	}

	public String getDsSitProf() {
		return dsSitProf;
	}

	public void setDsSitProf(String dsSitProf) {
		this.dsSitProf = dsSitProf;
	}

	public String getAtribDefeito() {
		return atribDefeito;
	}

	public void setAtribDefeito(String atribDefeito) {
		this.atribDefeito = atribDefeito;
	}

	public String getProtegido() {
		return protegido;
	}

	public void setProtegido(String protegido) {
		this.protegido = protegido;
	}

}
