/*
 * Builds the data behind an enrolment or registration proof as a PdfData subclass, from the
 * student's record, a pre-history entry, the current enrolment session and session configuration.
 * The second constructor reads those sources once, turns codes into display strings (titles,
 * labels, class, attempt, student types) and stores each through a private setter. After
 * construction only getters are public, plus setMestrado, so the values stay as the constructor
 * set them unless setMestrado is called. The no-argument constructor leaves every field null or
 * false.
 */
package model.sia.dao;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import model.cse.dao.AlunoData;
import model.pdf.dao.PdfData;

import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionMatricula;

public class ComprovativoData extends PdfData{
	
	private String ano;
	private String cdAluno;
	private String cdCurso;
	private String cdMatricula;
	private boolean comCreditos;
	private String descCurso;
	private String descMatricula;
	/**
	 * Inscriptions list as returned by the session's sorted getter; this class stores the
	 * reference without copying it.
	 */
	private List<InscricaoData> discInscr;
	private String dsPlano;
	private String dsRamo;
	private Double ectsInscritos;
	private String labelAnoSemestre;
	private String labelLectivo;
	private String mestrado;
	private String nmAluno;
	private String nomeMae;
	private String nomePai;
	private boolean original;
	private String plano;
	private String ramo;
	private String situacao;
	/**
	 * Comma-separated descriptions of all the student's types, or empty when there are none.
	 */
	private String tipoAluno;
	private String titulo;
	private String titulo2;
	private Integer totalDisciplinasPrimeiraPagina;
	private Integer totalDisciplinasRestantesPaginas;
	
	private String turma;
	
	
	public ComprovativoData(){}
	
	/**
	 * Every argument is dereferenced, except the two page counts and mestrado, which are only
	 * stored, so a null session, configuration, history, student record or type collection makes
	 * construction fail.
	 */
	public ComprovativoData(
	AlunoData dadosAluno,
	PreHistoricoData hist,
	SessionMatricula sessionMatricula,
	SessionConfigurations sessionConfigurations,
	Collection<TipoAlunoData> tiposAluno, String nomeInstituicao,
	boolean original, Integer totalDisciplinasPrimeiraPagina,
	Integer totalDisciplinasRestantesPaginas, String mestrado) {
		
		// DADOS COMPLEMENTARES DO ALUNO
	    Iterator<TipoAlunoData> iteratorTipAlu = tiposAluno.iterator();
	    // Each description is prefixed with ", " and the leading separator is cut afterwards:
	    // types "A" and "B" give ", A, B", which becomes "A, B"; an empty collection leaves ""
	    // untouched.
	    String concTipAlu = "";
	    while(iteratorTipAlu.hasNext())
	    {
	    	TipoAlunoData TipAlu = iteratorTipAlu.next();
	    	concTipAlu = concTipAlu + ", " + TipAlu.getDescTipoAluno();
	    } 
	    if (!("".equals(concTipAlu))){
		    concTipAlu = concTipAlu.substring(2, concTipAlu.length());	
	    }
	    setTitulo(nomeInstituicao);
	    
	    // The second title depends only on the session's enrolment kind: "Comprovativo de
	    // Matrícula" or "Comprovativo de Inscrição".
	    if(sessionMatricula.isTipoMatricula()){
	    	setTitulo2("Comprovativo de Matrícula");
	    }
	    else{
	    	setTitulo2("Comprovativo de Inscrição");
	    }
		
	    // The period description is appended only when getPeriodo is non-null, giving for example
	    // "<lectivo> [<period description>]"; otherwise the label is the academic year alone.
	    setLabelLectivo(sessionMatricula.getLectivo() 
	    + (sessionMatricula.getPeriodo()!=null?" ["+sessionMatricula.getDescricaoPeriodo()+"]":""));
	    // A curricular year of 2 gives " (2º)"; a null value would give " (nullº)".
	    setLabelAnoSemestre(" (" + sessionMatricula.getAnoSemestre() + "º)");
	   	setCdCurso(hist.getCdCurso());
	   	setDescCurso(hist.getDsCurso());
	   	// toString requires a non-null student code; a null code throws NullPointerException, and
	   	// the same holds for the enrolment code below.
	   	setCdAluno(sessionMatricula.getCdAluno().toString());
	   	setNmAluno(sessionMatricula.getNmAluno());
	   	setCdMatricula(sessionMatricula.getCdMatricula().toString()); 
	   	setEctsInscritos(sessionMatricula.getEctsInscritos());
	   	setAno(sessionMatricula.getLectivo());
	   	
	   	
	    // equals is called on the configured value, so it must not be null. "A" uses the access
	    // class, "U" the built single-class description, and any other value leaves the class
	    // empty; both null results also become "".
	    if (sessionConfigurations.getBaseAtribTurmas().equals("A"))
	      setTurma(sessionMatricula.getCdTurmaAcesso()!=null?sessionMatricula.getCdTurmaAcesso():"");
	    else if (sessionConfigurations.getBaseAtribTurmas().equals("U")){	 
	    	String descricaoTurmaUnica =
	    			sessionMatricula.buildTurmasUnicasDescription(
	    					sessionConfigurations.getTurmaUnicaPorPeriodo());
	      setTurma(descricaoTurmaUnica!=null?descricaoTurmaUnica:"");
	    }
	    else
	    	setTurma("");
	    setSituacao(sessionMatricula.getDescEstado());

	    setAno(sessionMatricula.getLectivo() );
	    
	    setNomePai( dadosAluno.getNmPai() );
	    setNomeMae( dadosAluno.getNmMae() );
		
		// An attempt number of 2 gives "2ª Tentativa"; no attempt gives "".
		setDescMatricula(
		    sessionMatricula.getTentativa()==null?
		      "":
		      sessionMatricula.getTentativa().toString() + 
		      "ª Tentativa");
		
		setTipoAluno(concTipAlu);
		setRamo(hist.getCdRamo());
		setPlano(hist.getCdPlano());
		setDsRamo(hist.getDsRamo());
		setDsPlano(hist.getDsPlano());
		
		setDiscInscr(sessionMatricula.getListaInscricoesSorted());
		setOriginal(original);
		setComCreditos(sessionMatricula.isCreditos());
		setEctsInscritos(
		  sessionMatricula.getEctsInscritos());
		
		// Both page counts are stored unchanged; this class does not check or derive them.
		setTotalDisciplinasPrimeiraPagina(totalDisciplinasPrimeiraPagina);
		setTotalDisciplinasRestantesPaginas(totalDisciplinasRestantesPaginas);
		setMestrado(mestrado);	
	    
	}
	
	public String getAno() {
		return ano;
	}
	public String getCdAluno() {
		return cdAluno;
	}
	public String getCdCurso() {
		return cdCurso;
	}
	public String getCdMatricula() {
		return cdMatricula;
	}
	public String getDescCurso() {
		return descCurso;
	}
	public String getDescMatricula() {
		return descMatricula;
	}
	public List<InscricaoData> getDiscInscr() {
		return discInscr;
	}
	public String getDsPlano() {
		return dsPlano;
	}
	public String getDsRamo() {
		return dsRamo;
	}
	public Double getEctsInscritos() {
		return ectsInscritos;
	}
	public String getLabelAnoSemestre() {
		return labelAnoSemestre;
	}
	public String getLabelLectivo() {
		return labelLectivo;
	}
	public String getMestrado() {
		return mestrado;
	}
	public String getNmAluno() {
		return nmAluno;
	}
	public String getNomeMae() {
		return nomeMae;
	}
	public String getNomePai() {
		return nomePai;
	}
	public String getPlano() {
		return plano;
	}
	public String getRamo() {
		return ramo;
	}
	public String getSituacao() {
		return situacao;
	}
	public String getTipoAluno() {
		return tipoAluno;
	}
	public String getTitulo() {
		return titulo;
	}
	public String getTitulo2() {
		return titulo2;
	}
	public Integer getTotalDisciplinasPrimeiraPagina() {
		return totalDisciplinasPrimeiraPagina;
	}
	public Integer getTotalDisciplinasRestantesPaginas() {
		return totalDisciplinasRestantesPaginas;
	}
	public String getTurma() {
		return turma;
	}
	public boolean isComCreditos() {
		return comCreditos;
	}
	public boolean isOriginal() {
		return original;
	}
	/**
	 * Setters from here on are private so only the constructor fills the fields.
	 */
	private void setAno(String ano) {
		this.ano = ano;
	}
	private void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}
	private void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}
	private void setCdMatricula(String cdMatricula) {
		this.cdMatricula = cdMatricula;
	}
	private void setComCreditos(boolean comCreditos) {
		this.comCreditos = comCreditos;
	}
	private void setDescCurso(String descCurso) {
		this.descCurso = descCurso;
	}
	private void setDescMatricula(String descMatricula) {
		this.descMatricula = descMatricula;
	}
	private void setDiscInscr(List<InscricaoData> discInscr) {
		this.discInscr = discInscr;
	}
	private void setDsPlano(String dsPlano) {
		this.dsPlano = dsPlano;
	}
	private void setDsRamo(String dsRamo) {
		this.dsRamo = dsRamo;
	}
	private void setEctsInscritos(Double ectsInscritos) {
		this.ectsInscritos = ectsInscritos;
	}
	private void setLabelAnoSemestre(String labelAnoSemestre) {
		this.labelAnoSemestre = labelAnoSemestre;
	}
	private void setLabelLectivo(String labelLectivo) {
		this.labelLectivo = labelLectivo;
	}
	/**
	 * Only public setter, letting mestrado change after construction.
	 */
	public void setMestrado(String mestrado) {
		this.mestrado = mestrado;
	}
	private void setNmAluno(String nmAluno) {
		this.nmAluno = nmAluno;
	}
	private void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}
	private void setNomePai(String nomePai) {
		this.nomePai = nomePai;
	}
	private void setOriginal(boolean original) {
		this.original = original;
	}
	private void setPlano(String plano) {
		this.plano = plano;
	}
	private void setRamo(String ramo) {
		this.ramo = ramo;
	}
	private void setSituacao(String situacao) {
		this.situacao = situacao;
	}
	private void setTipoAluno(String tipoAluno) {
		this.tipoAluno = tipoAluno;
	}
	private void setTitulo(String titulo) {
		this.titulo = titulo;
	}
	private void setTitulo2(String titulo2) {
		this.titulo2 = titulo2;
	}
	private void setTotalDisciplinasPrimeiraPagina(
			Integer totalDisciplinasPrimeiraPagina) {
		this.totalDisciplinasPrimeiraPagina = totalDisciplinasPrimeiraPagina;
	}
	private void setTotalDisciplinasRestantesPaginas(
			Integer totalDisciplinasRestantesPaginas) {
		this.totalDisciplinasRestantesPaginas = totalDisciplinasRestantesPaginas;
	}
	private void setTurma(String turma) {
		this.turma = turma;
	}


	
}
