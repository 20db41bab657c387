/*
 * Mutable holder for a regime code, its description and a period code, filled from
 * RegimeOracleHome queries whose column aliases CdRegime, DsRegime and CdPeriodo match its
 * property names.
 */
package model.cse.dao;

public class RegimeData {	
	
	private String cdRegime;
	private String dsRegime;
	private String cdPeriodo;
	
	public String getCdPeriodo() {
		return this.cdPeriodo;
	}

	public void setCdPeriodo(String cdPeriodo) {
		this.cdPeriodo = cdPeriodo;
	}

	public RegimeData() {	
	}

	public String getCdRegime() {
		return this.cdRegime;
	}

	public void setCdRegime(String cdRegime) {
		this.cdRegime = cdRegime;
	}

	public String getDsRegime() {
		return this.dsRegime;
	}

	public void setDsRegime(String dsRegime) {
		this.dsRegime = dsRegime;
	}
	

}
