/*
 * Holds one pauta result row as thirteen String values. Each value can be read through its typed
 * getter or by name through getAttributeNoGraphNavigation, which overrides a method of
 * AbstractBeanAttributes. Values enter only through the typed setters, because the two name-based
 * setters overridden here return at once and change no field. Every field starts null and stays
 * null until its setter runs, so a lookup by name cannot tell an unset field from an unknown name.
 */
package model.cse.dao;

import pt.bratevex.dif.model.utils.AbstractBeanAttributes;

public class PautaData extends AbstractBeanAttributes {

	/**
	 * Every field is a String, including those that PautaHome filters on as Integer or Long
	 * (cdDtAvalia, cdNrAvalia, cdASCur, cdTipoInscricaoForm), and this class does no conversion
	 * between the two.
	 */
	private String cdAluno = null;
	private String cdAlunoForm = null;
	private String cdASCur = null;
	private String cdCurso = null;
	private String cdDtAvalia = null;
	private String cdNrAvalia = null;
	private String cdStaEpoForm = null;
	private String cdStatusForm = null;
	private String cdTipoInscricaoForm = null;
	private String cdTiposAlunoForm = null;
	private String dsAvalia = null;
	private String nmAlunoAbrev = null;
	private String validada = null;

	/**
	 * Compares the name against each field name in turn with equalsIgnoreCase and returns the
	 * first match. Because case is ignored, the capitalised keys in PautaHome such as "CdASCur"
	 * resolve to cdASCur, just as "cdascur" would. A null name matches nothing, since
	 * equalsIgnoreCase(null) is false.
	 */
	@Override
	protected Object getAttributeNoGraphNavigation(String attributeName) {

		if ("cdAluno".equalsIgnoreCase(attributeName))
			return cdAluno;
		if ("cdAlunoForm".equalsIgnoreCase(attributeName))
			return cdAlunoForm;
		if ("cdASCur".equalsIgnoreCase(attributeName))
			return cdASCur;
		if ("cdCurso".equalsIgnoreCase(attributeName))
			return cdCurso;
		if ("cdDtAvalia".equalsIgnoreCase(attributeName))
			return cdDtAvalia;
		if ("cdNrAvalia".equalsIgnoreCase(attributeName))
			return cdNrAvalia;
		if ("cdStaEpoForm".equalsIgnoreCase(attributeName))
			return cdStaEpoForm;
		if ("cdStatusForm".equalsIgnoreCase(attributeName))
			return cdStatusForm;
		if ("cdTipoInscricaoForm".equalsIgnoreCase(attributeName))
			return cdTipoInscricaoForm;
		if ("cdTiposAlunoForm".equalsIgnoreCase(attributeName))
			return cdTiposAlunoForm;
		if ("dsAvalia".equalsIgnoreCase(attributeName))
			return dsAvalia;
		if ("nmAlunoAbrev".equalsIgnoreCase(attributeName))
			return nmAlunoAbrev;
		if ("validada".equalsIgnoreCase(attributeName))
			return validada;

		// Reached for any name that matches no field. The caller gets the same null as for a known
		// field that was never set.
		return null;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public String getCdAlunoForm() {
		return cdAlunoForm;
	}

	public String getCdASCur() {
		return cdASCur;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public String getCdDtAvalia() {
		return cdDtAvalia;
	}

	public String getCdNrAvalia() {
		return cdNrAvalia;
	}

	public String getCdStaEpoForm() {
		return cdStaEpoForm;
	}

	public String getCdStatusForm() {
		return cdStatusForm;
	}

	public String getCdTipoInscricaoForm() {
		return cdTipoInscricaoForm;
	}

	public String getCdTiposAlunoForm() {
		return cdTiposAlunoForm;
	}

	public String getDsAvalia() {
		return dsAvalia;
	}

	public String getNmAlunoAbrev() {
		return nmAlunoAbrev;
	}

	public String getValidada() {
		return validada;
	}

	@Override
	public void setAttribute(String attributeName, Object attributeValue) {
		return;
	}

	@Override
	public void setAttributeFromString(String attributeName,
			String attributeValue) {
		return;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public void setCdAlunoForm(String cdAlunoForm) {
		this.cdAlunoForm = cdAlunoForm;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public void setCdDtAvalia(String cdDtAvalia) {
		this.cdDtAvalia = cdDtAvalia;
	}

	public void setCdNrAvalia(String cdNrAvalia) {
		this.cdNrAvalia = cdNrAvalia;
	}

	public void setCdStaEpoForm(String cdStaEpoForm) {
		this.cdStaEpoForm = cdStaEpoForm;
	}

	public void setCdStatusForm(String cdStatusForm) {
		this.cdStatusForm = cdStatusForm;
	}

	public void setCdTipoInscricaoForm(String cdTipoInscricaoForm) {
		this.cdTipoInscricaoForm = cdTipoInscricaoForm;
	}

	public void setCdTiposAlunoForm(String cdTiposAlunoForm) {
		this.cdTiposAlunoForm = cdTiposAlunoForm;
	}

	public void setDsAvalia(String dsAvalia) {
		this.dsAvalia = dsAvalia;
	}

	public void setNmAlunoAbrev(String nmAlunoAbrev) {
		this.nmAlunoAbrev = nmAlunoAbrev;
	}

	public void setValidada(String validada) {
		this.validada = validada;
	}

}
