/*
 * Holds a study cycle code and its description. Its only constructor takes both values, so every
 * instance is built directly from a query row or a function result.
 */
package model.siges.dao;

public class CicloData {
	private String cdCiclo;
	private String descCiclo;

	public CicloData(String cicloId, String cicloDesc) {
		setCdCiclo(cicloId);
		setDescCiclo(cicloDesc);
	}

	public String getCdCiclo() {
		return cdCiclo;
	}

	public void setCdCiclo(String cdCiclo) {
		this.cdCiclo = cdCiclo;
	}

	public String getDescCiclo() {
		return descCiclo;
	}

	public void setDescCiclo(String descCiclo) {
		this.descCiclo = descCiclo;
	}
}
