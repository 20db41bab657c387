/*
 * Mutable holder of one student's enrolment, filled through setters and read back through getters,
 * with no validation; lists passed to the setters are kept as given, not copied. historicoAnterior
 * links to another instance of the same class, so earlier years can nest. Two methods derive
 * values: buildTurmasUnicasDescription formats the single classes and getListaInscricoesSorted
 * returns an ordered copy of the enrolled disciplines, leaving the stored list untouched.
 */
package tasks.sianet.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import model.sia.dao.InscricaoData;
import model.sia.dao.TurmaUnicaPreHistData;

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
	/**
	 * Each link is a whole instance with its own fields and its own historicoAnterior.
	 */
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

	// Read by the enrolment proof (model.sia.dao.ComprovativoData).
	private String lectivo;
	private String periodo;
	private String descricaoPeriodo;
	private String nmAluno;
	private Double ectsInscritos;
	private String cdTurmaAcesso;
	private String descEstado;
	private Integer tentativa;
	private boolean creditos;
	/**
	 * Both lists start empty so the two derived methods work before any setter; a null passed to
	 * their setters makes those methods throw NullPointerException.
	 */
	private List<InscricaoData> listaInscricoes = new ArrayList<InscricaoData>();
	private List<TurmaUnicaPreHistData> turmasUnicas = new ArrayList<TurmaUnicaPreHistData>();

	/**
	 * The single classes of the enrolment: "period: class" for each period, comma separated, when they are kept per
	 * period; otherwise the class of the first one. Null when there is none.
	 */
	public String buildTurmasUnicasDescription(boolean turmaUnicaPorPeriodo) {
		// An empty list gives null whatever the flag.
		if (turmasUnicas.isEmpty())
			return null;
		// Without per-period classes only the first entry is used; any later ones are ignored.
		if (!turmaUnicaPorPeriodo)
			return turmasUnicas.get(0).getTurmaUnica();
		StringBuilder description = new StringBuilder();
		// The separator goes before every entry but the first, found by the builder still being
		// empty; entries (1S, T1) and (2S, T2) give "1S: T1, 2S: T2".
		for (TurmaUnicaPreHistData turma : turmasUnicas)
			description.append(description.length() > 0 ? ", " : "").append(turma.getCdDuracao()).append(": ")
					.append(turma.getTurmaUnica());
		return description.toString();
	}

	/** The enrolled disciplines by curricular year/semester, then period, then discipline code. */
	public List<InscricaoData> getListaInscricoesSorted() {
		// Sorting a copy keeps the stored list in the order its setter gave.
		List<InscricaoData> sorted = new ArrayList<InscricaoData>(listaInscricoes);
		// Null keys sort before every value, so entries missing a field come first instead of
		// throwing.
		Comparator<String> text = Comparator.nullsFirst(Comparator.<String>naturalOrder());
		// Later keys only break ties: two entries with the same curricular year/semester are
		// ordered by period, then by discipline code; comparison is textual, so "10" sorts before
		// "9".
		sorted.sort(Comparator.comparing(InscricaoData::getAnoSemestreCurricular, text)
				.thenComparing(InscricaoData::getCdDuracao, text).thenComparing(InscricaoData::getCdDiscip, text));
		return sorted;
	}

	public String getLectivo() {
		return lectivo;
	}

	public String getPeriodo() {
		return periodo;
	}

	public String getDescricaoPeriodo() {
		return descricaoPeriodo;
	}

	public String getNmAluno() {
		return nmAluno;
	}

	public Double getEctsInscritos() {
		return ectsInscritos;
	}

	public String getCdTurmaAcesso() {
		return cdTurmaAcesso;
	}

	public String getDescEstado() {
		return descEstado;
	}

	public Integer getTentativa() {
		return tentativa;
	}

	public boolean isCreditos() {
		return creditos;
	}

	public void setLectivo(String lectivo) {
		this.lectivo = lectivo;
	}

	public void setPeriodo(String periodo) {
		this.periodo = periodo;
	}

	public void setDescricaoPeriodo(String descricaoPeriodo) {
		this.descricaoPeriodo = descricaoPeriodo;
	}

	public void setNmAluno(String nmAluno) {
		this.nmAluno = nmAluno;
	}

	public void setEctsInscritos(Double ectsInscritos) {
		this.ectsInscritos = ectsInscritos;
	}

	public void setCdTurmaAcesso(String cdTurmaAcesso) {
		this.cdTurmaAcesso = cdTurmaAcesso;
	}

	public void setDescEstado(String descEstado) {
		this.descEstado = descEstado;
	}

	public void setTentativa(Integer tentativa) {
		this.tentativa = tentativa;
	}

	public void setCreditos(boolean creditos) {
		this.creditos = creditos;
	}

	public void setListaInscricoes(List<InscricaoData> listaInscricoes) {
		this.listaInscricoes = listaInscricoes;
	}

	public void setTurmasUnicas(List<TurmaUnicaPreHistData> turmasUnicas) {
		this.turmasUnicas = turmasUnicas;
	}
}
