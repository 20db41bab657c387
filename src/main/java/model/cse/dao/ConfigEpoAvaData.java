/*
 * Holds one configuration record as eight String properties, with plain getters and setters and no
 * validation or logic.
 */
package model.cse.dao;

public class ConfigEpoAvaData {

	/**
	 * Every field starts as null until a setter runs, and no constructor is declared, so only the
	 * default one exists.
	 */
	private String cdAvalia;

	private String cdGruAva;
	/**
	 * configId is the value ConfigEpoAvaHome.findConfigEpoAvaById looks records up by.
	 */
	private String configId;
	private String dsAvalia;
	private String revisaoNota;
	/**
	 * The three SieNet validation settings are stored as String, so how a yes or no is spelled is
	 * left to whatever reads them.
	 */
	private String validaAnulacaoSieNet;
	private String validaInscricaoSieNet;
	private String validaValidacaoSieNet;

	public String getCdAvalia() {
		return cdAvalia;
	}

	public String getCdGruAva() {
		return cdGruAva;
	}

	public String getConfigId() {
		return configId;
	}

	public String getDsAvalia() {
		return dsAvalia;
	}

	public String getRevisaoNota() {
		return revisaoNota;
	}

	public String getValidaAnulacaoSieNet() {
		return validaAnulacaoSieNet;
	}

	public String getValidaInscricaoSieNet() {
		return validaInscricaoSieNet;
	}

	public String getValidaValidacaoSieNet() {
		return validaValidacaoSieNet;
	}

	public void setCdAvalia(String cdAvalia) {
		this.cdAvalia = cdAvalia;
	}

	public void setCdGruAva(String cdGruAva) {
		this.cdGruAva = cdGruAva;
	}

	public void setConfigId(String configId) {
		this.configId = configId;
	}

	public void setDsAvalia(String dsAvalia) {
		this.dsAvalia = dsAvalia;
	}

	public void setRevisaoNota(String revisaoNota) {
		this.revisaoNota = revisaoNota;
	}

	public void setValidaAnulacaoSieNet(String validaAnulacaoSieNet) {
		this.validaAnulacaoSieNet = validaAnulacaoSieNet;
	}

	public void setValidaInscricaoSieNet(String validaInscricaoSieNet) {
		this.validaInscricaoSieNet = validaInscricaoSieNet;
	}

	public void setValidaValidacaoSieNet(String validaValidacaoSieNet) {
		this.validaValidacaoSieNet = validaValidacaoSieNet;
	}

}
