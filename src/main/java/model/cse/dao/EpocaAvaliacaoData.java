/*
 * Carries the fields of one assessment period as strings, all null until set: the assessment and
 * group codes, a formula group code, a publish code, an improvement code, two emolument codes with
 * their descriptions, and a flag for a single emolument per school year. There are no checks or
 * conversions; each getter returns what its setter stored. getCdValidacaoWeb is the one exception.
 */
package model.cse.dao;

public class EpocaAvaliacaoData {

	private String cdAvalia 					= null;
	private String cdEmolEst 					= null; 
	private String cdEmolumento 				= null; 
	private String cdGruAva 					= null; 
	private String cdGruAvaForm 				= null; 
	private String cdPublica 					= null; 
	private String codMelhoria 					= null;
	private String dsEmolEst 					= null;
	private String dsEmolumento 				= null;
	private String emolumentoUnicoAnoLectivo 	= null;


	/* METODOS GET */
	
	public String getCdAvalia() {
		return cdAvalia;
	}

	
	public String getCdEmolEst() {
		return cdEmolEst;
	}

	
	public String getCdEmolumento() {
		return cdEmolumento;
	}

	
	public String getCdGruAva() {
		return cdGruAva;
	}

	
	public String getCdGruAvaForm() {
		return cdGruAvaForm;
	}

	
	public String getCdPublica() {
		return cdPublica;
	}

	
	/**
	 * Has no backing field or setter and always returns "N", whatever else was set on the object.
	 */
	public String getCdValidacaoWeb() {
		return "N";
	}

	
	public String getCodMelhoria() {
		return codMelhoria;
	}
	
	
	public String getDsEmolEst() {
		return dsEmolEst;
	}


	public String getDsEmolumento() {
		return dsEmolumento;
	}


	public String getEmolumentoUnicoAnoLectivo() {
		return emolumentoUnicoAnoLectivo;
	}



	/* METODOS SET */	
	
	public void setCdAvalia(String cdAvalia) {
		this.cdAvalia = cdAvalia;
	}


	public void setCdEmolEst(String cdEmolEst) {
		this.cdEmolEst = cdEmolEst;
	}


	public void setCdEmolumento(String cdEmolumento) {
		this.cdEmolumento = cdEmolumento;
	}


	public void setCdGruAva(String cdGruAva) {
		this.cdGruAva = cdGruAva;
	}


	public void setCdGruAvaForm(String cdGruAvaForm) {
		this.cdGruAvaForm = cdGruAvaForm;
	}


	public void setCdPublica(String cdPublica) {
		this.cdPublica = cdPublica;
	}


	public void setCodMelhoria(String codMelhoria) {
		this.codMelhoria = codMelhoria;
	}


	public void setDsEmolEst(String dsEmolEst) {
		this.dsEmolEst = dsEmolEst;
	}


	public void setDsEmolumento(String dsEmolumento) {
		this.dsEmolumento = dsEmolumento;
	}


	public void setEmolumentoUnicoAnoLectivo(String emolumentoUnicoAnoLectivo) {
		this.emolumentoUnicoAnoLectivo = emolumentoUnicoAnoLectivo;
	}
}
