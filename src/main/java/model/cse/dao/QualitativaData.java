/*
 * Holds one code/description pair read from CSE.T_TBQUALITA by QualitativaOracleHome; both fields
 * start null.
 */
package model.cse.dao;

public final class QualitativaData {

	private String	cdQualitativa	= null;
	private String	dsQualitativa	= null;

	public String getCdQualitativa() {
		return cdQualitativa;
	}

	public void setCdQualitativa(String cdQualitativa) {
		this.cdQualitativa = cdQualitativa;
	}

	public String getDsQualitativa() {
		return dsQualitativa;
	}

	public void setDsQualitativa(String dsQualitativa) {
		this.dsQualitativa = dsQualitativa;
	}
}
