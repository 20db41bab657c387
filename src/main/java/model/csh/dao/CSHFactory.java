/*
 * Declares the data-access contract for scheduling: class details, timetable periods, rooms and
 * their occupancy, lesson and occupancy types, schedule configuration, and summary association.
 * CSHFactoryHome.getFactory hands out a CSHFactoryOracle typed as this interface, so callers
 * depend only on these signatures. Many reads come in matched sets, such as a list query with a
 * Date-suffixed twin that takes the same parameters and returns one PeriodoHorarioData, or a count
 * and a fetch that take the same SumariosDataFilter. Every method except getNewOrderByClause
 * declares SQLException, and four getAulasBy overloads also declare ConfigurationException.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import pt.bratevex.siges.model.data.csh.ConfigCsh;
import pt.bratevex.utils.config.ConfigurationException;

import util.sql.OrderByClause;

public interface CSHFactory {

	/**
	 * One of the few writes here: it links a marking to a situation code and a summary with
	 * free-text notes, and returns nothing, so its outcome is known only from returning normally
	 * or throwing SQLException.
	 */
	public void associarSituacaoMarcacao(Long idMarcacao, String codigoSituacao, Long idSumario, String observacoes) throws SQLException;

	/**
	 * Returns int, as countDetalheSumLancado does, while the other three count methods return
	 * long; it takes the same filter type as the getDetalhesAula overload that accepts a
	 * SumariosDataFilter.
	 */
	public int countDetalheAula(SumariosDataFilter filters) throws SQLException;

	/**
	 * Takes the same filter type as findDetalheSumarioToPrint, which is the only method here named
	 * with find rather than get.
	 */
	public long countDetalheSumarioToPrint(SumariosDataFilter filters) throws SQLException;

	public int countDetalheSumLancado(SumariosDataFilter filter) throws SQLException;

	public long countDetalheSumValidacao(SumariosDataFilter filters) throws SQLException;

	/**
	 * Takes the institution code as a String, as getSalas does, while most other methods take
	 * cdInstituicao as an Integer.
	 */
	public long countSalas(String cdInstituicao) throws SQLException;

	public ArrayList<DetalheAulaData> findDetalheSumarioToPrint(SumariosDataFilter filters) throws SQLException;

	public ArrayList<PeriodoHorarioData> getAllByInstituicaoAnoDisciplina(Integer cdInstituicao, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException;

	public PeriodoHorarioData getAllByInstituicaoAnoDisciplinaDate(Integer cdInstituicao, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException;


	public ArrayList<PeriodoHorarioData> getAllByInstituicaoAnoDocente(Integer cdInstituicao, String ano, String cdLectivo, Boolean logAlunoTurma, String cdDocente) throws SQLException;

	public PeriodoHorarioData getAllByInstituicaoAnoDocenteDate(Integer cdInstituicao, String ano, String cdLectivo, Boolean logAlunoTurma, String cdDocente) throws SQLException;

	public ArrayList<PeriodoHorarioData> getAllByInstituicaoAnoTurma(Integer cdInstituicao, String cdCurso, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException;

	public PeriodoHorarioData getAllByInstituicaoAnoTurmaDate(Integer cdInstituicao, String cdCurso, String cdDiscip, String cdTurma, Boolean logTurmaVirt, String ano) throws SQLException;


	public ArrayList<PeriodoHorarioData> getAllByInstituicaoCdLectivo(Integer cdInstituicao, String cdLectivo, Boolean logVisao, String ano) throws SQLException;

	public PeriodoHorarioData getAllByInstituicaoCdLectivoDate(Integer cdInstituicao, String cdLectivo, Boolean logVisao, String ano) throws SQLException;

	/**
	 * Filters only by institution and year; getAllPeriodosHorario, declared next, takes no filter
	 * at all.
	 */
	public ArrayList<PeriodoHorarioData> getAllPeriodoHorarioByInstituicaoAno(Integer cdInstituicao, String ano) throws SQLException;

	public ArrayList<PeriodoHorarioData> getAllPeriodosHorario() throws SQLException;

	/**
	 * getAllTipoAula takes no ordering, while the three occupancy-type reads accept an
	 * OrderByClause, including getTipoOcupaById, which returns a single item.
	 */
	public ArrayList<TipoAulaData> getAllTipoAula() throws SQLException;

	public ArrayList<TipoOcupacaoData> getAllTipoOcupacao(OrderByClause orderBy) throws SQLException;

	/**
	 * Three overloads share this name. This one and the next, which adds cdDisciplina, return
	 * DetalheHorarioRefData. The third swaps logAlunoTurma and cdLectivo, adds cdTurma and a
	 * ConfigCsh, and returns DetalheAulaData, so check argument order carefully when switching
	 * between them.
	 */
	public ArrayList<DetalheHorarioRefData> getAulasByAluno(Integer cdInstituicao, String ano, Integer numeroAluno, Long idAluno, String cdCurso, Boolean logAlunoTurma, String cdLectivo) throws SQLException;

	public ArrayList<DetalheHorarioRefData> getAulasByAluno(Integer cdInstituicao, String ano, Integer numeroAluno, Long idAluno, String cdCurso, String cdDisciplina, Boolean logAlunoTurma, String cdLectivo) throws SQLException;

	public ArrayList<DetalheAulaData> getAulasByAluno(Integer cdInstituicao, String ano, Integer numeroAluno, Long idAluno, String cdCurso, String cdDisciplina, String cdLectivo, Boolean logAlunoTurma, String cdTurma, ConfigCsh alunoTurma) throws SQLException, ConfigurationException;

	/**
	 * numeroAluno is a Long and cdDisciplina an Integer here, while getAulasByAluno takes an
	 * Integer student number and a String discipline.
	 */
	public ArrayList<DetalheHorarioRefData> getAulasByDisciplina(Integer cdInstituicao, String ano, Long numeroAluno, Integer cdDisciplina, String cdCurso, String cdLectivo, Boolean logAlunonCursoDiscip, String cdFaseTurma) throws SQLException;

	/**
	 * This overload returns DetalheHorarioRefData. The next one puts cdLectivo second, adds
	 * discipline and class-group filters plus a ConfigCsh, and returns DetalheAulaData.
	 */
	public ArrayList<DetalheHorarioRefData> getAulasByDocente(Integer cdInstituicao, String ano, Integer numeroDocente, String cdCurso, String cdFaseTurma, Boolean logAluno, String cdLectivo) throws SQLException;

	public ArrayList<DetalheAulaData> getAulasByDocente(Integer cdInstituicao, String cdLectivo, Integer cdDocente, String ano, String cdCurso, Boolean logAlunoTurma, String cdDisciplina, Boolean logTurma, String cdTurma, ConfigCsh alunoTurma) throws SQLException, ConfigurationException;

	public ArrayList<DetalheAulaData> getAulasBySumario(Integer rowId) throws SQLException;

	/**
	 * Both getAulasByTurmaUnica overloads begin with institution, year, student and discipline,
	 * but this one takes cdLectivo before cdCurso and the next takes them the other way round.
	 * Both are Strings, so a swap still compiles. This overload also adds a teacher, rowId as a
	 * String and a ConfigCsh.
	 */
	public ArrayList<DetalheAulaData> getAulasByTurmaUnica(Integer cdInstituicao, String ano, Integer cdAluno, String cdDiscip, String cdLectivo, String cdCurso, Boolean logTurmaVirt, Long cdDocente, String cdTurma, Boolean logAlunoTurma, String rowId, ConfigCsh alunoTurma) throws SQLException, ConfigurationException;

	public ArrayList<DetalheHorarioRefData> getAulasByTurmaUnica(Integer cdInstituicao, String ano, Integer cdAluno, String cdDiscip, String cdCurso, String cdLectivo, Boolean logAlunoTurma, String cdTurma) throws SQLException, ConfigurationException;

	public OcupacoesData getByRowId(String rowId) throws SQLException;

	/**
	 * Single-key lookup by campoReferencia; the overload declared next keys instead by
	 * cdInstituicao, cdLectivo, diaSemana and horaInicio.
	 */
	public ConfiguracaoHorarioData getConfiguracaoHorario(Integer campoReferencia) throws SQLException;

	/**
	 * Obter um horário através da chave primária (chave da tabela ConfigHorario)
	 * 
	 * @param cdInstituicao
	 * @param cdLectivo
	 * @param diaSemana
	 * @param horaInicio
	 * @return
	 * @throws SQLException
	 */
	public ConfiguracaoHorarioData getConfiguracaoHorario(Integer cdInstituicao, String cdLectivo, Integer diaSemana, Integer horaInicio) throws SQLException;

	public ArrayList<ConfiguracaoHorarioData> getConfiguracoes(Integer cdInstituicao, String cdLectivo) throws SQLException;

	public ConfiguracaoInstituicaoData getConfiguracoesInstituicao(Integer cdInstituicao, String cdLectivo) throws SQLException;

	/**
	 * Returns one DetalheAulaData for a room code; getDatasOcupacaoDocente takes the same
	 * parameters plus cdDocente.
	 */
	public DetalheAulaData getDatasOcupacao(Integer cdInstituicao, String cdLectivo, Boolean logAlunoTurma, String cdSala) throws SQLException;

	public DetalheAulaData getDatasOcupacaoDocente(Integer cdInstituicao, String cdLectivo, Integer cdDocente, Boolean logAlunoTurma, String cdSala) throws SQLException;

	/**
	 * In this overload cdTurma is a Long and cdLectivo a String; the next one finds one class by
	 * teacher, time slot, date, discipline, class group, detail and occupation numbers.
	 */
	public DetalheAulaData getDetalheAula(Integer cdInstituicao, Integer cdDisciplina, String cdCurso, Long cdTurma, String cdLectivo) throws SQLException;

	public DetalheAulaData getDetalheAula(Integer cdDocente, Integer campoReferencia, String dtOcupacao, Long cdDiscip, String cdTurma, Integer nrDetalhe, Integer nrOcupacao) throws SQLException;

	/**
	 * Third getDetalheAula overload, keyed by institution, cdLectivo, teacher number and idAula;
	 * one getDisciplinaTurma overload takes the same four parameter types.
	 */
	public DetalheAulaData getDetalheAula(Integer cdInstituicao, String cdLectivo, Integer numeroDocente, Integer idAula) throws SQLException;

	/**
	 * Same parameters as the first getDetalheAula overload, plus diaSemana.
	 */
	public DetalheAulaData getDetalheAulaWithExpiracao(Integer cdInstituicao, Integer cdDisciplina, String cdCurso, Long cdTurma, String cdLectivo, Integer diaSemana) throws SQLException;

	/**
	 * This form takes each criterion as a separate argument; the next overload takes a
	 * SumariosDataFilter instead, the same type countDetalheAula accepts.
	 */
	public ArrayList<DetalheAulaData> getDetalhesAula(String cdLectivo, Integer cdAluno, Integer cdAula, String cdCursoTurma, String cdDisciplina, Long cdTurma, Integer diaSemana, Integer horaInicio) throws SQLException;

	public ArrayList<DetalheAulaData> getDetalhesAula(SumariosDataFilter filters) throws SQLException;

	public ArrayList<DetalheAulaData> getDetalheSumLancado(SumariosDataFilter filter) throws SQLException;

	public ArrayList<DetalheAulaData> getDetalheSumValidacao(SumariosDataFilter filters) throws SQLException;

	public DiaSemanaData getDiaSemana(int id) throws SQLException;

	public ArrayList<ConfiguracaoHorarioData> getDiasSemana(Integer cdInstituicao, String cdLectivo, String language) throws SQLException;

	/**
	 * The overloads differ only in the last argument: a primitive boolean logAluno here and an
	 * Integer idAula in the next. A literal null there can only bind to the Integer overload.
	 */
	public ArrayList<DetalheAulaData> getDisciplinaTurma(Integer cdInstituicao, String cdLectivo, Integer numeroDocente, boolean logAluno) throws SQLException;

	public ArrayList<DetalheAulaData> getDisciplinaTurma(Integer cdInstituicao, String cdLectivo, Integer numeroDocente, Integer idAula) throws SQLException;

	public ArrayList<ConfiguracaoHorarioData> getHoras(Integer cdInstituicao, String cdLectivo) throws SQLException;

	public ArrayList<DetalheHorarioRefData> getHorasByDisciplinasTurmas(Integer cdInstituicao, String ano, String cdLectivo, String cdCurso, Integer cdDiscip, String cdTurma, Boolean logTurmaVirt, String cdLectivoHor) throws SQLException;

	/**
	 * Builds an OrderByClause from an int listStyle and is the only method here that declares no
	 * exception.
	 */
	public OrderByClause getNewOrderByClause(int listStyle);

	/**
	 * Returns a primitive int, so there is no null result; cdDiscip is a Long, while dtOcupacao
	 * and horaInicio are passed as Strings.
	 */
	public int getNumeroAula(Integer cdDocente, String cdLectivo, String cdPeriodo, String cdTurma, Long cdDiscip, String dtOcupacao, String horaInicio) throws SQLException;

	/**
	 * The no-argument form returns a list of DiaSemanaData, while the overload below returns a
	 * single OcupacoesData for an occupation code, a Timestamp and an institution.
	 */
	public List<DiaSemanaData> getOcupacao() throws SQLException;

	public OcupacoesData getOcupacao(Long CdOcupacao, Timestamp data, Integer cdInstituicao) throws SQLException;

	public PeriodoHorarioData getPeriodo(Integer cdInstituicao, String ano, String cdLectivo) throws SQLException;

	/**
	 * cdLectivo is a Long here, unlike the String form the other period queries take.
	 */
	public ArrayList<PeriodoHorarioData> getPeriodoHorarioByInscricoesAluno(Integer cdInstituicao, String ano, Integer cdDisciplina, Long cdLectivo) throws SQLException;

	public ArrayList<PeriodoHorarioData> getPeriodoHorarioByInstituicaoAnoDisciplinasTurmas(Integer cdInstituicao, String ano, String cdLectivo) throws SQLException;

	public SalaData getSala(Integer CdSala) throws SQLException;

	public SalaData getSalaOcupada(Long CdSala, Timestamp data, Integer diaSemana) throws SQLException;

	public List<SalaData> getSalas(String cdInstituicao, OrderByClause orderBy) throws SQLException;

	/**
	 * Searches by institution, cdLectivo, start hour, date and weekday. The overload declared
	 * after it searches relative to one room, using logOcorrenciaAgendada.
	 * getTotalSalasDisponiveis takes that overload's four filters, without orderBy, and returns a
	 * count.
	 */
	public List<SalaData> getSalasDisponiveis(Integer cdInstituicao, String cdLectivo, Integer horaInicio, Timestamp data, Integer diaSemana, OrderByClause orderBy) throws SQLException;

	/**
	 * Obter as salas disponíveis para substituir a sala que originalmente suportava a aula.
	 * 
	 * @param CdSala
	 *            indica o roomID da sala que originalmente suportara a aula
	 * @param data
	 *            indica a data que se procura a substituição
	 * @param diaSemana
	 *            indica o dia da semana que se procura a substituição
	 * @param logOcorrenciaAgendada
	 *            indica se a data está agendada com dia letivo diferente
	 * @param orderBy
	 *            ordenação da lista devolvida
	 * 
	 * @return List<SalaData> lista com as salas propostas
	 * 
	 * @throws SQLException
	 * 
	 */
	public List<SalaData> getSalasDisponiveis(Long CdSala, Timestamp data, Integer diaSemana, boolean logOcorrenciaAgendada, OrderByClause orderBy) throws SQLException;

	public TipoAulaData getTipoAula(String cdAula) throws SQLException;

	public TipoOcupacaoData getTipoOcupaById(String id, OrderByClause orderBy) throws SQLException;

	public ArrayList<TipoOcupacaoData> getTipoOcupaByTipo(String id, OrderByClause orderBy) throws SQLException;

	/**
	 * Devolve o total das salas disponiveis, com exceção daquela que atualmente tem a atribuição
	 * 
	 * @param CdSala
	 * @param data
	 * @param diaSemana
	 * @param logOcorrenciaAgendada
	 * @return
	 * @throws SQLException
	 */
	public Long getTotalSalasDisponiveis(Long CdSala, Timestamp data, Integer diaSemana, boolean logOcorrenciaAgendada) throws SQLException;

	/**
	 * AnoLectivo stands where other methods take ano, and cdAluno is a Long here.
	 */
	public ArrayList<DetalheAulaData> getTurmas(Integer cdInstituicao, String AnoLectivo, String cdDiscip, Long cdAluno, Integer rowId) throws SQLException;

	public void removeAssocSumario(Integer idSumario) throws SQLException;
	
	/**
	 * updateDetalheAula and updateDisciplinaTurma each take a whole DetalheAulaData and return
	 * nothing, so any result is seen only through later reads.
	 */
	public void updateDetalheAula(DetalheAulaData detalheAulaData) throws SQLException;

	public void updateDisciplinaTurma(DetalheAulaData atualizacao) throws SQLException;

}
