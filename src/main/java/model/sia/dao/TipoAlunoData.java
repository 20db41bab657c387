/*
 * Holds one student-type row as strings: the lectivo, course, student and duracao keys, the type
 * code and its description. The SELECT aliases in TipoAlunoOracleHome match these property names
 * and the FIELD constants of TipoAlunoHome, and the distinct query returns only the type code and
 * description columns.
 */
package model.sia.dao;

public class TipoAlunoData{

	private String cdLectivo;
	private String cdCurso;
	private String cdAluno;
	private String cdDuracao;
	private String cdTipoAluno;
	private String descTipoAluno;

	public String getCdAluno(){
		return cdAluno;
	}
	public void setCdAluno(String cdAluno){
		this.cdAluno = cdAluno;
	}
	public String getCdCurso(){
		return cdCurso;
	}
	public void setCdCurso(String cdCurso){
		this.cdCurso = cdCurso;
	}
	public String getCdDuracao(){
		return cdDuracao;
	}
	public void setCdDuracao(String cdDuracao){
		this.cdDuracao = cdDuracao;
	}
	public String getCdLectivo(){
		return cdLectivo;
	}
	public void setCdLectivo(String cdLectivo){
		this.cdLectivo = cdLectivo;
	}
	public String getCdTipoAluno(){
		return cdTipoAluno;
	}
	public void setCdTipoAluno(String cdTipoAluno){
		this.cdTipoAluno = cdTipoAluno;
	}
	public String getDescTipoAluno(){
		return descTipoAluno;
	}
	public void setDescTipoAluno(String descTipoAluno){
		this.descTipoAluno = descTipoAluno;
	}


}
