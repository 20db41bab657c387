/*
 * Reads the e-learning export options from the request into fields that subclasses share. baseInit
 * copies six EL_ request attributes and turns a missing or empty value into null. baseValidator
 * then requires the EL_LECTIVO value. baseInit must run before baseValidator and before any getter
 * is read, because the fields start as null and only baseInit fills them from the request.
 */
package tasks.sigesadmin.baselogic;

import controller.exceptions.TaskException;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.taskexceptions.SigesNetException;

import util.ASCIIConstants;

public abstract class BaseBusinessLogicELearningExporter extends DIFBusinessLogic {

	private String	cdLectivo		= null;
	private String	cdDuracao		= null;
	private String	tipoTurma		= null;
	private String	turmaUnica		= null;
	private String	regimeTurma		= null;
	private String	exportarPwd		= null;

	/**
	 * Always returns true. Each attribute is normalised so later code only has to test for null:
	 * an empty EL_DURACAO and an absent EL_DURACAO both leave cdDuracao null. Calling it again
	 * overwrites all six fields from the current request.
	 */
	public boolean baseInit()
	{
		DIFRequest request = getContext().getDIFRequest();
		String aux = null;
		
		aux = request.getStringAttribute("EL_LECTIVO");
		if ( aux != null && ! aux.equals("") ) {
			setCdLectivo(aux);
		} else
			setCdLectivo(null);

		aux = request.getStringAttribute("EL_DURACAO");
		if ( aux != null && ! aux.equals("") ) {
			setCdDuracao(aux);
		} else
			setCdDuracao(null);
		
		aux = request.getStringAttribute("EL_TIPOTURMA");
		if ( aux != null && ! aux.equals("") ) {
			setTipoTurma(aux);
		} else
			setTipoTurma(null);

		aux = request.getStringAttribute("EL_TURMAUNICA");
		if ( aux != null && ! aux.equals("") ) {
			setTurmaUnica(aux);
		} else
			setTurmaUnica(null);
		
		aux = request.getStringAttribute("EL_REGIMETURMA");
		if ( aux != null && ! aux.equals("") ) {
			setRegimeTurma(aux);
		} else
			setRegimeTurma(null);
		
		aux = request.getStringAttribute("EL_EXPORTARPWD");
		if ( aux != null && ! aux.equals("") ) {
			setExportarPwd(aux);
		} else
			setExportarPwd(null);
		
		return true;
	}
	
	/**
	 * Throws a SigesNetException carrying the request when EL_LECTIVO was absent or empty at
	 * baseInit; the other five values may stay null without error.
	 */
	public void baseValidator() throws TaskException { 

		if (getCdLectivo() == null)
			throw new SigesNetException("N"+ASCIIConstants.atilde+"o foi possivel obter o Ano Lectivo", null, getContext().getDIFRequest());
	}


	public String getCdDuracao() {
		return cdDuracao;
	}





	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}





	public String getCdLectivo() {
		return cdLectivo;
	}





	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}





	public String getRegimeTurma() {
		return regimeTurma;
	}





	public void setRegimeTurma(String regimeTurma) {
		this.regimeTurma = regimeTurma;
	}





	public String getTipoTurma() {
		return tipoTurma;
	}





	public void setTipoTurma(String tipoTurma) {
		this.tipoTurma = tipoTurma;
	}





	public String getTurmaUnica() {
		return turmaUnica;
	}





	public void setTurmaUnica(String turmaUnica) {
		this.turmaUnica = turmaUnica;
	}





	public String getExportarPwd() {
		return exportarPwd;
	}





	public void setExportarPwd(String exportarPwd) {
		this.exportarPwd = exportarPwd;
	}

	
	
}
