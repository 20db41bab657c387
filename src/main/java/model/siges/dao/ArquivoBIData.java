/*
 * Holds one BI file entry as a code and a description. The field names match the CdArqBI and
 * DescArqBI aliases in ArquivoBIOracleHome's query.
 */
package model.siges.dao;

public class ArquivoBIData {
	private String cdArqBI;
	private String descArqBI;

	public String getCdArqBI() {
		return cdArqBI;
	}
	public void setCdArqBI(String cdArqBI) {
		this.cdArqBI = cdArqBI;
	}
	public String getDescArqBI() {
		return descArqBI;
	}
	public void setDescArqBI(String descArqBI) {
		this.descArqBI = descArqBI;
	}
}
