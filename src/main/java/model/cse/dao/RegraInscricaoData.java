/*
 * Holds one inscription rule as three string properties (code, description, protegido), each null
 * until its setter runs; RegraInscricaoOracleHome builds a list of these from a query and keys
 * them by code.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class RegraInscricaoData extends ObjectData {

	private String cdRegra; 
	private String dsRegra; 
	private String protegido; 
	
	public RegraInscricaoData() {
		super();
		this.cdRegra = null;
		this.dsRegra = null;
		this.protegido = null;
	}

	public String getCdRegra() {
		return this.cdRegra;
	}

	public void setCdRegra(String cdRegra) {
		this.cdRegra = cdRegra;
	}

	public String getDsRegra() {
		return this.dsRegra;
	}

	public void setDsRegra(String dsRegra) {
		this.dsRegra = dsRegra;
	}

	public String getProtegido() {
		return this.protegido;
	}

	public void setProtegido(String protegido) {
		this.protegido = protegido;
	}

}
