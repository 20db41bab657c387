package model.cse.dao;

/**
 * Row bean for a branch; every value is kept as a string as mapped from query columns.
 */
public final class RamoData {

	private String	cdActivo		= null;
	private String	cdCCusto		= null;
	private String	cdCurso			= null;
	private String	cdPlano			= null;
	private String	cdRamo			= null;
	private String	epocasRestricao	= null;
	private String	homepage		= null;
	private String	nmRamo			= null;
	private String	statusRestricao	= null;
	private String	tipInsRestricao	= null;

	/**
	 * @return the cdActivo
	 */
	public String getCdActivo() {
		return cdActivo;
	}

	/**
	 * @param cdActivo
	 *            the cdActivo to set
	 */
	public void setCdActivo(String cdActivo) {
		this.cdActivo = cdActivo;
	}

	/**
	 * @return the cdCCusto
	 */
	public String getCdCCusto() {
		return cdCCusto;
	}

	/**
	 * @param cdCCusto
	 *            the cdCCusto to set
	 */
	public void setCdCCusto(String cdCCusto) {
		this.cdCCusto = cdCCusto;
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
	 * @return the epocasRestricao
	 */
	public String getEpocasRestricao() {
		return epocasRestricao;
	}

	/**
	 * @param epocasRestricao
	 *            the epocasRestricao to set
	 */
	public void setEpocasRestricao(String epocasRestricao) {
		this.epocasRestricao = epocasRestricao;
	}

	/**
	 * @return the homepage
	 */
	public String getHomepage() {
		return homepage;
	}

	/**
	 * @param homepage
	 *            the homepage to set
	 */
	public void setHomepage(String homepage) {
		this.homepage = homepage;
	}

	/**
	 * @return the nmRamo
	 */
	public String getNmRamo() {
		return nmRamo;
	}

	/**
	 * @param nmRamo
	 *            the nmRamo to set
	 */
	public void setNmRamo(String nmRamo) {
		this.nmRamo = nmRamo;
	}

	/**
	 * @return the statusRestricao
	 */
	public String getStatusRestricao() {
		return statusRestricao;
	}

	/**
	 * @param statusRestricao
	 *            the statusRestricao to set
	 */
	public void setStatusRestricao(String statusRestricao) {
		this.statusRestricao = statusRestricao;
	}

	/**
	 * @return the tipInsRestricao
	 */
	public String getTipInsRestricao() {
		return tipInsRestricao;
	}

	/**
	 * @param tipInsRestricao
	 *            the tipInsRestricao to set
	 */
	public void setTipInsRestricao(String tipInsRestricao) {
		this.tipInsRestricao = tipInsRestricao;
	}

}
