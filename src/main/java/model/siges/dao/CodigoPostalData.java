/*
 * Holds one postal code entry as three strings: the main code, its sub-code and a description.
 * Apart from first-letter case, the field names match the CodPostal, CodPostalSub and
 * CodPostalDesc constants in CodigoPostalHome.
 */
package model.siges.dao;

public class CodigoPostalData {
	private String codPostal;
	private String codPostalSub;
	private String codPostalDesc;
	
	public String getCodPostal() {
		return codPostal;
	}
	public void setCodPostal(String codPostal) {
		this.codPostal = codPostal;
	}
	public String getCodPostalDesc() {
		return codPostalDesc;
	}
	public void setCodPostalDesc(String codPostalDesc) {
		this.codPostalDesc = codPostalDesc;
	}
	public String getCodPostalSub() {
		return codPostalSub;
	}
	public void setCodPostalSub(String codPostalSub) {
		this.codPostalSub = codPostalSub;
	}
	

}
