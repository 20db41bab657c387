/*
 * Holds one row from the deficiency lookups: a type code and description, or a support code and
 * description. Each of the two queries in AlunoDeficienciasOracleHome returns columns for only one
 * of these pairs.
 */
package model.siges.dao;

public class AlunoDeficienciasData {
	private String cdTipoDef;
	private String descTipoDef;
	private String cdApoio;
	private String descApoio;

	public String getCdTipoDef() {
		return cdTipoDef;
	}
	public void setCdTipoDef(String cdTipoDef) {
		this.cdTipoDef = cdTipoDef;
	}
	public String getDescTipoDef() {
		return descTipoDef;
	}
	public void setDescTipoDef(String descTipoDef) {
		this.descTipoDef = descTipoDef;
	}
	public String getCdApoio() {
		return cdApoio;
	}
	public void setCdApoio(String cdApoio) {
		this.cdApoio = cdApoio;
	}
	public String getDescApoio() {
		return descApoio;
	}
	public void setDescApoio(String descApoio) {
		this.descApoio = descApoio;
	}
}
