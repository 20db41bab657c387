package model.sia.dao;

/**
 * Holds one row of the single-class history, keyed by year, course, student and duration; all
 * values are kept as text.
 */
public class TurmaUnicaPreHistData{

	private String cdAluno;
	private String cdCurso;
	private String cdDuracao;
	private String cdLectivo;
	private String turmaUnica;
	
	/**
	 * @return the cdAluno
	 */
	public String getCdAluno() {
		return cdAluno;
	}
	/**
	 * @return the cdCurso
	 */
	public String getCdCurso() {
		return cdCurso;
	}
	/**
	 * @return the cdDuracao
	 */
	public String getCdDuracao() {
		return cdDuracao;
	}
	/**
	 * @return the cdLectivo
	 */
	public String getCdLectivo() {
		return cdLectivo;
	}
	/**
	 * @return the turmaUnica
	 */
	public String getTurmaUnica() {
		return turmaUnica;
	}
	/**
	 * @param cdAluno the cdAluno to set
	 */
	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}
	/**
	 * @param cdCurso the cdCurso to set
	 */
	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}
	/**
	 * @param cdDuracao the cdDuracao to set
	 */
	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}
	/**
	 * @param cdLectivo the cdLectivo to set
	 */
	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}
	/**
	 * @param turmaUnica the turmaUnica to set
	 */
	public void setTurmaUnica(String turmaUnica) {
		this.turmaUnica = turmaUnica;
	}

}
