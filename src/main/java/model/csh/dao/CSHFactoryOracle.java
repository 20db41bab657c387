/*
 * Implements CSHFactory with no state of its own. A few methods forward their arguments unchanged
 * to the shared instance of a Home: DetalheAulaOracleHome for class-detail counts, lookups,
 * numbering and the update; ConfiguracaoHorarioOracleHome and ConfiguracaoInstituicaoOracleHome
 * for timetable and institution settings; TipoAulaHome for one class-type lookup. Every other
 * method throws UnsupportedOperationException before touching its arguments. The throw is
 * unchecked, so it shows up at run time rather than at compile time, and some method names have
 * overloads that forward next to others that throw.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import pt.bratevex.siges.model.data.csh.ConfigCsh;
import pt.bratevex.utils.config.ConfigurationException;
import util.sql.OrderByClause;

/**
 * CSHFactory over the course database: existing Homes where one does the work, DetalheAulaOracleHome and
 * TipoAulaHome for the calls the summaries code makes; the rest is not supported.
 */
class CSHFactoryOracle implements CSHFactory {

	/**
	 * Throws UnsupportedOperationException for every call; nothing is written.
	 */
	public void associarSituacaoMarcacao(Long idMarcacao, String codigoSituacao, Long idSumario, String observacoes) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns DetalheAulaOracleHome.countPendentes for the same filter object, unchanged.
	 */
	public int countDetalheAula(SumariosDataFilter filters) throws SQLException {
		return DetalheAulaOracleHome.getHome().countPendentes(filters);
	}

	/**
	 * Throws UnsupportedOperationException, as findDetalheSumarioToPrint does, so neither the
	 * printable list nor its count is available.
	 */
	public long countDetalheSumarioToPrint(SumariosDataFilter filters) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Forwards to DetalheAulaOracleHome.countBySumario. The list method with the same suffix,
	 * getDetalheSumLancado, throws; getDetalheSumValidacao is the list method that forwards, to
	 * findBySumario.
	 */
	public int countDetalheSumLancado(SumariosDataFilter filter) throws SQLException {
		return DetalheAulaOracleHome.getHome().countBySumario(filter);
	}

	/**
	 * Throws UnsupportedOperationException, although getDetalheSumValidacao forwards to the Home.
	 */
	public long countDetalheSumValidacao(SumariosDataFilter filters) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException, as every room method in this class does.
	 */
	public long countSalas(String cdInstituicao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheAulaData> findDetalheSumarioToPrint(SumariosDataFilter filters) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The whole getAllByInstituicao family, list and Date variants alike, throws
	 * UnsupportedOperationException.
	 */
	public ArrayList<PeriodoHorarioData> getAllByInstituicaoAnoDisciplina(Integer cdInstituicao, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PeriodoHorarioData getAllByInstituicaoAnoDisciplinaDate(Integer cdInstituicao, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PeriodoHorarioData> getAllByInstituicaoAnoDocente(Integer cdInstituicao, String ano, String cdLectivo, Boolean logAlunoTurma, String cdDocente) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PeriodoHorarioData getAllByInstituicaoAnoDocenteDate(Integer cdInstituicao, String ano, String cdLectivo, Boolean logAlunoTurma, String cdDocente) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PeriodoHorarioData> getAllByInstituicaoAnoTurma(Integer cdInstituicao, String cdCurso, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PeriodoHorarioData getAllByInstituicaoAnoTurmaDate(Integer cdInstituicao, String cdCurso, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PeriodoHorarioData> getAllByInstituicaoCdLectivo(Integer cdInstituicao, String cdLectivo, Boolean logVisao, String ano) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PeriodoHorarioData getAllByInstituicaoCdLectivoDate(Integer cdInstituicao, String cdLectivo, Boolean logVisao, String ano) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PeriodoHorarioData> getAllPeriodoHorarioByInstituicaoAno(Integer cdInstituicao, String ano) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PeriodoHorarioData> getAllPeriodosHorario() throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException; a single class type by code comes from getTipoAula,
	 * which forwards.
	 */
	public ArrayList<TipoAulaData> getAllTipoAula() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<TipoOcupacaoData> getAllTipoOcupacao(OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * All three getAulasByAluno overloads throw UnsupportedOperationException, whatever their
	 * arguments.
	 */
	public ArrayList<DetalheHorarioRefData> getAulasByAluno(Integer cdInstituicao, String ano, Integer numeroAluno, Long idAluno, String cdCurso, Boolean logAlunoTurma, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheHorarioRefData> getAulasByAluno(Integer cdInstituicao, String ano, Integer numeroAluno, Long idAluno, String cdCurso, String cdDisciplina, Boolean logAlunoTurma, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Declares SQLException and ConfigurationException but throws neither: every call ends in the
	 * unchecked UnsupportedOperationException.
	 */
	public ArrayList<DetalheAulaData> getAulasByAluno(Integer cdInstituicao, String ano, Integer numeroAluno, Long idAluno, String cdCurso, String cdDisciplina, String cdLectivo, Boolean logAlunoTurma, String cdTurma, ConfigCsh alunoTurma) throws SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheHorarioRefData> getAulasByDisciplina(Integer cdInstituicao, String ano, Long numeroAluno, Integer cdDisciplina, String cdCurso, String cdLectivo, Boolean logAlunonCursoDiscip, String cdFaseTurma) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheHorarioRefData> getAulasByDocente(Integer cdInstituicao, String ano, Integer numeroDocente, String cdCurso, String cdFaseTurma, Boolean logAluno, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException; the other getAulasByDocente overload does the same.
	 */
	public ArrayList<DetalheAulaData> getAulasByDocente(Integer cdInstituicao, String cdLectivo, Integer cdDocente, String ano, String cdCurso, Boolean logAlunoTurma, String cdDisciplina, Boolean logTurma, String cdTurma, ConfigCsh alunoTurma) throws SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheAulaData> getAulasBySumario(Integer rowId) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Neither getAulasByTurmaUnica overload is supported; both throw.
	 */
	public ArrayList<DetalheAulaData> getAulasByTurmaUnica(Integer cdInstituicao, String ano, Integer cdAluno, String cdDiscip, String cdLectivo, String cdCurso, Boolean logTurmaVirt, Long cdDocente, String cdTurma, Boolean logAlunoTurma, String rowId, ConfigCsh alunoTurma) throws SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheHorarioRefData> getAulasByTurmaUnica(Integer cdInstituicao, String ano, Integer cdAluno, String cdDiscip, String cdCurso, String cdLectivo, Boolean logAlunoTurma, String cdTurma) throws SQLException, ConfigurationException {
		throw new UnsupportedOperationException();
	}

	public OcupacoesData getByRowId(String rowId) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The getConfiguracaoHorario overload with one argument, the reference field, forwarded to
	 * findConfiguracaoHorario.
	 */
	public ConfiguracaoHorarioData getConfiguracaoHorario(Integer campoReferencia) throws SQLException {
		return ConfiguracaoHorarioOracleHome.getHome().findConfiguracaoHorario(campoReferencia);
	}

	/**
	 * The four-part key overload: institution, year, weekday and start hour go to findPrimaryKey
	 * in that order, and its result comes back as is.
	 */
	public ConfiguracaoHorarioData getConfiguracaoHorario(Integer cdInstituicao, String cdLectivo, Integer diaSemana, Integer horaInicio) throws SQLException {
		return ConfiguracaoHorarioOracleHome.getHome().findPrimaryKey(cdInstituicao, cdLectivo, diaSemana, horaInicio);
	}

	/**
	 * Returns the Home's list for one institution and year, unchanged.
	 */
	public ArrayList<ConfiguracaoHorarioData> getConfiguracoes(Integer cdInstituicao, String cdLectivo) throws SQLException {
		return ConfiguracaoHorarioOracleHome.getHome().findConfiguracoes(cdInstituicao, cdLectivo);
	}

	/**
	 * The only method here that uses ConfiguracaoInstituicaoOracleHome; the arguments pass in the
	 * same order.
	 */
	public ConfiguracaoInstituicaoData getConfiguracoesInstituicao(Integer cdInstituicao, String cdLectivo) throws SQLException {
		return ConfiguracaoInstituicaoOracleHome.getHome().findConfiguracoesInstituicao(cdInstituicao, cdLectivo);
	}

	public DetalheAulaData getDatasOcupacao(Integer cdInstituicao, String cdLectivo, Boolean logAlunoTurma, String cdSala) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DetalheAulaData getDatasOcupacaoDocente(Integer cdInstituicao, String cdLectivo, Integer cdDocente, Boolean logAlunoTurma, String cdSala) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Of the three getDetalheAula overloads, only the seven-argument one forwards; this one and
	 * the four-argument one throw.
	 */
	public DetalheAulaData getDetalheAula(Integer cdInstituicao, Integer cdDisciplina, String cdCurso, Long cdTurma, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The seven arguments reach DetalheAulaOracleHome.findDetalheAula in the same order;
	 * dtOcupacao stays a String and is not parsed here.
	 */
	public DetalheAulaData getDetalheAula(Integer cdDocente, Integer campoReferencia, String dtOcupacao, Long cdDiscip, String cdTurma, Integer nrDetalhe, Integer nrOcupacao) throws SQLException {
		return DetalheAulaOracleHome.getHome().findDetalheAula(cdDocente, campoReferencia, dtOcupacao, cdDiscip, cdTurma, nrDetalhe, nrOcupacao);
	}

	public DetalheAulaData getDetalheAula(Integer cdInstituicao, String cdLectivo, Integer numeroDocente, Integer idAula) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DetalheAulaData getDetalheAulaWithExpiracao(Integer cdInstituicao, Integer cdDisciplina, String cdCurso, Long cdTurma, String cdLectivo, Integer diaSemana) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both getDetalhesAula overloads throw, including the one that takes a SumariosDataFilter.
	 */
	public ArrayList<DetalheAulaData> getDetalhesAula(String cdLectivo, Integer cdAluno, Integer cdAula, String cdCursoTurma, String cdDisciplina, Long cdTurma, Integer diaSemana, Integer horaInicio) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheAulaData> getDetalhesAula(SumariosDataFilter filters) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheAulaData> getDetalheSumLancado(SumariosDataFilter filter) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Forwards to findBySumario, the list method of the same Home whose count counterpart,
	 * countBySumario, backs countDetalheSumLancado.
	 */
	public ArrayList<DetalheAulaData> getDetalheSumValidacao(SumariosDataFilter filters) throws SQLException {
		return DetalheAulaOracleHome.getHome().findBySumario(filters);
	}

	public DiaSemanaData getDiaSemana(int id) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The language argument goes to findDiasSemana unchanged; no default is put in when it is
	 * null.
	 */
	public ArrayList<ConfiguracaoHorarioData> getDiasSemana(Integer cdInstituicao, String cdLectivo, String language) throws SQLException {
		return ConfiguracaoHorarioOracleHome.getHome().findDiasSemana(cdInstituicao, cdLectivo, language);
	}

	/**
	 * Both getDisciplinaTurma overloads throw UnsupportedOperationException.
	 */
	public ArrayList<DetalheAulaData> getDisciplinaTurma(Integer cdInstituicao, String cdLectivo, Integer numeroDocente, boolean logAluno) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheAulaData> getDisciplinaTurma(Integer cdInstituicao, String cdLectivo, Integer numeroDocente, Integer idAula) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The hour list for one institution and year, from the same Home as the weekday list.
	 */
	public ArrayList<ConfiguracaoHorarioData> getHoras(Integer cdInstituicao, String cdLectivo) throws SQLException {
		return ConfiguracaoHorarioOracleHome.getHome().findHoras(cdInstituicao, cdLectivo);
	}

	public ArrayList<DetalheHorarioRefData> getHorasByDisciplinasTurmas(Integer cdInstituicao, String ano, String cdLectivo, String cdCurso, Integer cdDiscip, String cdTurma, Boolean logTurmaVirt, String cdLectivoHor) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException, unlike CSEFactoryOracle.getNewOrderByClause, which
	 * returns a new clause, so callers of this factory cannot get one here.
	 */
	public OrderByClause getNewOrderByClause(int listStyle) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Passes the seven arguments to findNumeroAula in the same order. Date and hour stay Strings
	 * and the int result comes back unchanged.
	 */
	public int getNumeroAula(Integer cdDocente, String cdLectivo, String cdPeriodo, String cdTurma, Long cdDiscip, String dtOcupacao, String horaInicio) throws SQLException {
		return DetalheAulaOracleHome.getHome().findNumeroAula(cdDocente, cdLectivo, cdPeriodo, cdTurma, cdDiscip, dtOcupacao, horaInicio);
	}

	/**
	 * Both getOcupacao overloads throw UnsupportedOperationException, as does getByRowId.
	 */
	public List<DiaSemanaData> getOcupacao() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public OcupacoesData getOcupacao(Long CdOcupacao, Timestamp data, Integer cdInstituicao) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PeriodoHorarioData getPeriodo(Integer cdInstituicao, String ano, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PeriodoHorarioData> getPeriodoHorarioByInscricoesAluno(Integer cdInstituicao, String ano, Integer cdDisciplina, Long cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<PeriodoHorarioData> getPeriodoHorarioByInstituicaoAnoDisciplinasTurmas(Integer cdInstituicao, String ano, String cdLectivo) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public SalaData getSala(Integer CdSala) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public SalaData getSalaOcupada(Long CdSala, Timestamp data, Integer diaSemana) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public List<SalaData> getSalas(String cdInstituicao, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public List<SalaData> getSalasDisponiveis(Integer cdInstituicao, String cdLectivo, Integer horaInicio, Timestamp data, Integer diaSemana, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public List<SalaData> getSalasDisponiveis(Long CdSala, Timestamp data, Integer diaSemana, boolean logOcorrenciaAgendada, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Looks up one class type by code in TipoAulaHome; listing all types through getAllTipoAula
	 * throws.
	 */
	public TipoAulaData getTipoAula(String cdAula) throws SQLException {
		return TipoAulaHome.getHome().findTipoAula(cdAula);
	}

	public TipoOcupacaoData getTipoOcupaById(String id, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<TipoOcupacaoData> getTipoOcupaByTipo(String id, OrderByClause orderBy) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public Long getTotalSalasDisponiveis(Long CdSala, Timestamp data, Integer diaSemana, boolean logOcorrenciaAgendada) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public ArrayList<DetalheAulaData> getTurmas(Integer cdInstituicao, String AnoLectivo, String cdDiscip, Long cdAluno, Integer rowId) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws UnsupportedOperationException; associarSituacaoMarcacao throws as well.
	 */
	public void removeAssocSumario(Integer idSumario) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * The only write path here: the whole bean goes to DetalheAulaOracleHome.updateSumario, and
	 * what it writes is decided there.
	 */
	public void updateDetalheAula(DetalheAulaData detalheAulaData) throws SQLException {
		DetalheAulaOracleHome.getHome().updateSumario(detalheAulaData);
	}

	/**
	 * Throws UnsupportedOperationException; updateDetalheAula is the update that reaches the
	 * database.
	 */
	public void updateDisciplinaTurma(DetalheAulaData atualizacao) throws SQLException {
		throw new UnsupportedOperationException();
	}
}
