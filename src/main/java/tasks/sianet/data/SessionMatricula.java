package tasks.sianet.data;

/**
 * The enrolment state kept in the session.
 */
public class SessionMatricula {

	private String anoSemestre;
	private Long cdAluno;
	private Integer cdCurso;
	private String cdLectivo;
	private Long cdMatricula;
	private String ciclo;
	private boolean escolhaTurmasInscri;
	private SessionMatricula historicoAnterior;
	private String identificacaoAluno;
	private boolean reinscricao;
	private boolean tipoMatricula;

	public String getAnoSemestre() {
		return anoSemestre;
	}

	public Long getCdAluno() {
		return cdAluno;
	}

	public Integer getCdCurso() {
		return cdCurso;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public Long getCdMatricula() {
		return cdMatricula;
	}

	public String getCiclo() {
		return ciclo;
	}

	public boolean getEscolhaTurmasInscri() {
		return escolhaTurmasInscri;
	}

	/** The previous school year's enrolment, or null. */
	public SessionMatricula getHistoricoAnterior() {
		return historicoAnterior;
	}

	public String getIdentificacaoAluno() {
		return identificacaoAluno;
	}

	public boolean isReinscricao() {
		return reinscricao;
	}

	/** True for a matrícula, false for an inscrição. */
	public boolean isTipoMatricula() {
		return tipoMatricula;
	}

	public void setAnoSemestre(String anoSemestre) {
		this.anoSemestre = anoSemestre;
	}

	public void setCdAluno(Long cdAluno) {
		this.cdAluno = cdAluno;
	}

	public void setCdCurso(Integer cdCurso) {
		this.cdCurso = cdCurso;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public void setCdMatricula(Long cdMatricula) {
		this.cdMatricula = cdMatricula;
	}

	public void setCiclo(String ciclo) {
		this.ciclo = ciclo;
	}

	public void setEscolhaTurmasInscri(boolean escolhaTurmasInscri) {
		this.escolhaTurmasInscri = escolhaTurmasInscri;
	}

	public void setHistoricoAnterior(SessionMatricula historicoAnterior) {
		this.historicoAnterior = historicoAnterior;
	}

	public void setIdentificacaoAluno(String identificacaoAluno) {
		this.identificacaoAluno = identificacaoAluno;
	}

	public void setReinscricao(boolean reinscricao) {
		this.reinscricao = reinscricao;
	}

	public void setTipoMatricula(boolean tipoMatricula) {
		this.tipoMatricula = tipoMatricula;
	}
}
