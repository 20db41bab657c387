package model.cse.dao;

/**
 * Plain bean for one option discipline in a group. Unlike DisciplinaEquivalenciasData, it does not
 * extend ObjectData. Property names match the aliases in DisciplinaOpcaoHome.
 */
public class DisciplinaOpcaoData  {
	private String	cdGrupo					= null;
	private String	cdDiscip				= null;
	private String	cdTipDis				= null;
	private String	cdDuracao				= null;
	private String	cdActiva				= null;
	/**
	 * Credits and coefficient are kept as text, so callers must parse them before doing
	 * arithmetic.
	 */
	private String	nrCredito				= null;
	private String	nrCoefici				= null;
	/**
	 * Filled through alias FIELD_DS_DISCIP, whose value is "DsDisciplina" rather than "DsDiscip".
	 */
	private String	dsDisciplina			= null;
	private String	abrevDiscip			    = null;

	/**
	 * @return the cdActiva
	 */
	public String getCdActiva() {
		return cdActiva;
	}

	/**
	 * @param cdActiva
	 *            the cdActiva to set
	 */
	public void setCdActiva(String cdActiva) {
		this.cdActiva = cdActiva;
	}

	/**
	 * @return the cdDiscip
	 */
	public String getCdDiscip() {
		return cdDiscip;
	}

	/**
	 * @param cdDiscip
	 *            the cdDiscip to set
	 */
	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	/**
	 * @return the cdDuracao
	 */
	public String getCdDuracao() {
		return cdDuracao;
	}

	/**
	 * @param cdDuracao
	 *            the cdDuracao to set
	 */
	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	/**
	 * @return the cdGrupo
	 */
	public String getCdGrupo() {
		return cdGrupo;
	}

	/**
	 * @param cdGrupo
	 *            the cdGrupo to set
	 */
	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}

	/**
	 * @return the cdTipDis
	 */
	public String getCdTipDis() {
		return cdTipDis;
	}

	/**
	 * @param cdTipDis
	 *            the cdTipDis to set
	 */
	public void setCdTipDis(String cdTipDis) {
		this.cdTipDis = cdTipDis;
	}

	/**
	 * @return the nrCoefici
	 */
	public String getNrCoefici() {
		return nrCoefici;
	}

	/**
	 * @param nrCoefici
	 *            the nrCoefici to set
	 */
	public void setNrCoefici(String nrCoefici) {
		this.nrCoefici = nrCoefici;
	}

	/**
	 * @return the nrCredito
	 */
	public String getNrCredito() {
		return nrCredito;
	}

	/**
	 * @param nrCredito
	 *            the nrCredito to set
	 */
	public void setNrCredito(String nrCredito) {
		this.nrCredito = nrCredito;
	}

	/**
	 * @return the dsDisciplina
	 */
	public String getDsDisciplina() {
		return dsDisciplina;
	}

	/**
	 * @param dsDisciplina
	 *            the dsDisciplina to set
	 */
	public void setDsDisciplina(String dsDisciplina) {
		this.dsDisciplina = dsDisciplina;
	}

	/**
	 * @return the abrevDiscip
	 */
	public String getAbrevDiscip() {
		return abrevDiscip;
	}

	/**
	 * @param abrevDiscip the abrevDiscip to set
	 */
	public void setAbrevDiscip(String abrevDiscip) {
		this.abrevDiscip = abrevDiscip;
	}
}
