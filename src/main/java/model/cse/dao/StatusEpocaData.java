/*
 * Holds one StatusEpoca row as three strings (code, description and cdPublica), which the
 * constructor sets to null; the accessors only copy values in and out.
 */
package model.cse.dao;

public class StatusEpocaData {

	private String cdStatusEpo;
	private String dsStatusEpo;
	private String cdPublica;

	public StatusEpocaData() {
		this.cdStatusEpo = null;
		this.dsStatusEpo = null;
		this.cdPublica = null;
	}

	public String getCdPublica() {
		return this.cdPublica;
	}

	public void setCdPublica(String cdPublica) {
		this.cdPublica = cdPublica;
	}

	public String getCdStatusEpo() {
		return this.cdStatusEpo;
	}

	public void setCdStatusEpo(String cdStatusEpo) {
		this.cdStatusEpo = cdStatusEpo;
	}

	public String getDsStatusEpo() {
		return this.dsStatusEpo;
	}

	public void setDsStatusEpo(String dsStatusEpo) {
		this.dsStatusEpo = dsStatusEpo;
	}

}
