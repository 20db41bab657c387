/*
 * Holds one row of T_PRE_HIST_TUNICA_ORD as strings: the lectivo, course, student and duracao
 * keys, plus turmaUnica and its prioridade. TurmasUnicaOrdPreHistOracleHome aliases its columns to
 * these property names, matching the FIELD constants of TurmasUnicaOrdPreHistHome.
 */
package model.sia.dao;

public class TurmasUnicaOrdPreHistData{

	private String cdAluno;
	private String cdCurso;
	private String cdDuracao;
	private String cdLectivo;
	private String prioridade;
	private String turmaUnica;

	public String getCdAluno(){
		return cdAluno;
	}
	public String getCdCurso(){
		return cdCurso;
	}
	public String getCdDuracao(){
		return cdDuracao;
	}
	public String getCdLectivo(){
		return cdLectivo;
	}
	public String getPrioridade(){
		return prioridade;
	}
	public String getTurmaUnica(){
		return turmaUnica;
	}
	public void setCdAluno(String cdAluno){
		this.cdAluno = cdAluno;
	}
	public void setCdCurso(String cdCurso){
		this.cdCurso = cdCurso;
	}
	public void setCdDuracao(String cdDuracao){
		this.cdDuracao = cdDuracao;
	}
	public void setCdLectivo(String cdLectivo){
		this.cdLectivo = cdLectivo;
	}
	public void setPrioridade(String prioridade){
		this.prioridade = prioridade;
	}
	public void setTurmaUnica(String turmaUnica){
		this.turmaUnica = turmaUnica;
	}


}
