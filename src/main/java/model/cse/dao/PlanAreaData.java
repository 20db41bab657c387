package model.cse.dao;

/**
 * Row bean filled by the DAO layer from query columns named by the FIELD_ constants in
 * PlanAreaHome.
 */
public class PlanAreaData {

	private String	cdArea		= null;
	private String	cdAreaForm	= null;
	private String	cdCiclo		= null;
	private String	cdCicloForm	= null;
	private String	cdCurso		= null;
	private String	cdNuclear	= null;
	private String	cdPlano		= null;
	private String	cdRamo		= null;
	/**
	 * Credit limits and totals are kept as strings exactly as mapped from the query; no numeric
	 * parsing happens here.
	 */
	private String	nrMaxCre	= null;
	private String	nrMinCre	= null;
	private String	totalCreditos	= null;
	private String	totalDiscip	= null;

	/**
	 * @return the cdArea
	 */
	public String getCdArea() {
		return cdArea;
	}

	/**
	 * @param cdArea
	 *            the cdArea to set
	 */
	public void setCdArea(String cdArea) {
		this.cdArea = cdArea;
	}

	/**
	 * @return the cdAreaForm
	 */
	public String getCdAreaForm() {
		return cdAreaForm;
	}

	/**
	 * @param cdAreaForm
	 *            the cdAreaForm to set
	 */
	public void setCdAreaForm(String cdAreaForm) {
		this.cdAreaForm = cdAreaForm;
	}

	/**
	 * @return the cdCiclo
	 */
	public String getCdCiclo() {
		return cdCiclo;
	}

	/**
	 * @param cdCiclo
	 *            the cdCiclo to set
	 */
	public void setCdCiclo(String cdCiclo) {
		this.cdCiclo = cdCiclo;
	}

	/**
	 * @return the cdCicloForm
	 */
	public String getCdCicloForm() {
		return cdCicloForm;
	}

	/**
	 * @param cdCicloForm
	 *            the cdCicloForm to set
	 */
	public void setCdCicloForm(String cdCicloForm) {
		this.cdCicloForm = cdCicloForm;
	}

	/**
	 * @return the cdCurso
	 */
	public String getCdCurso() {
		return cdCurso;
	}

	/**
	 * @param cdCurso
	 *            the cdCurso to set
	 */
	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	/**
	 * @return the cdNuclear
	 */
	public String getCdNuclear() {
		return cdNuclear;
	}

	/**
	 * @param cdNuclear
	 *            the cdNuclear to set
	 */
	public void setCdNuclear(String cdNuclear) {
		this.cdNuclear = cdNuclear;
	}

	/**
	 * @return the cdPlano
	 */
	public String getCdPlano() {
		return cdPlano;
	}

	/**
	 * @param cdPlano
	 *            the cdPlano to set
	 */
	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	/**
	 * @return the cdRamo
	 */
	public String getCdRamo() {
		return cdRamo;
	}

	/**
	 * @param cdRamo
	 *            the cdRamo to set
	 */
	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	/**
	 * @return the nrMaxCre
	 */
	public String getNrMaxCre() {
		return nrMaxCre;
	}

	/**
	 * @param nrMaxCre
	 *            the nrMaxCre to set
	 */
	public void setNrMaxCre(String nrMaxCre) {
		this.nrMaxCre = nrMaxCre;
	}

	/**
	 * @return the nrMinCre
	 */
	public String getNrMinCre() {
		return nrMinCre;
	}

	/**
	 * @param nrMinCre
	 *            the nrMinCre to set
	 */
	public void setNrMinCre(String nrMinCre) {
		this.nrMinCre = nrMinCre;
	}
	
	/**
	 * @return the totalCreditos
	 */
	public String getTotalCreditos() {
		return totalCreditos;
	}
	
	/**
	 * @param totalCreditos
	 *            the totalCreditos to set
	 */
	public void setTotalCreditos(String totalCreditos) {
		this.totalCreditos = totalCreditos;
	}

	/**
	 * @return the totalDiscip
	 */
	public String getTotalDiscip() {
		return totalDiscip;
	}

	/**
	 * @param totalDiscip
	 *            the totalDiscip to set
	 */
	public void setTotalDiscip(String totalDiscip) {
		this.totalDiscip = totalDiscip;
	}

}
