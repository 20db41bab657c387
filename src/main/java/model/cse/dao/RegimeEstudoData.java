/*
 * Mutable holder for a regime code, description and student-type code; the list query in
 * RegimeEstudoOracleHome fills only the first two, while findById also selects CdTipoAluno.
 */
package model.cse.dao;

public class RegimeEstudoData {
	private String cdRegime;
	private String dsRegime;
	private String cdTipoAluno;
	
	public RegimeEstudoData() {	}

	public String getCdRegime() {
		return cdRegime;
	}

	public String getDsRegime() {
		return dsRegime;
	}

	public void setCdRegime(String cdRegime) {
		this.cdRegime = cdRegime;
	}

	public void setDsRegime(String dsRegime) {
		this.dsRegime = dsRegime;
	}

	public String getCdTipoAluno() {
		return cdTipoAluno;
	}

	public void setCdTipoAluno(String cdTipoAluno) {
		this.cdTipoAluno = cdTipoAluno;
	}
}
