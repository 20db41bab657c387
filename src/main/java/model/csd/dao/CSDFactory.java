package model.csd.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import model.cse.dao.PeriodoData;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;
import tasks.smdnet.DisciplinaTurma;

import util.sql.OrderByClause;

/**
 * Data-access facade for summaries, their states, configuration and teacher/class assignments.
 * Obtain it through CSDFactoryHome.getFactory().
 */
public interface CSDFactory {

	/**
	 * Extender a data limite para lancar sumario
	 * @param cdSumario - cod sumario coresponde
	 * @param cdFuncionario - funcionario q altera
	 * @param dtLimite - nova data Limite
	 * @param observacoes - observacoes
	 */
	public void extenderDataLimiteSumario(Integer cdSumario, Integer cdFuncionario, Timestamp dtLimite, String observacoes) throws SQLException;

	/**
	 * Retorna dados referentes ao sumario dessa aula
	 * @param cdSumAula - ObjectId
	 * @return - SumariosAulasData respectivo
	 */
	public SumariosAulasData getSumarioAula(Integer cdSumAula) throws SQLException;

	/**
	 * @see getSumarioAula(Integer)
	 */
	public SumariosAulasData getSumarioAula(String cdSumAula) throws SQLException;

	/**
	 * @see getSumarioAula(Integer)
	 */
	public SumariosAulasData getSumarioAula(int cdSumAula) throws SQLException;

	/**
	 * Retorna lista de todos os sumarios
	 * @return - lista de todos os sumarios
	 */
	public ArrayList<SumariosAulasData> getAllSumarioAula() throws SQLException;

	/**
	 * Retorna o numero total de alunos
	 * @return - o total de alunos
	 */
	public int getTotalAlunos(String cdLectivo, String cdDur, Integer cdDiscip, String cdTurma) throws SQLException;

	/**
	 * Retorna o proximo codigo de sumario
	 * @return - o proximo codigo de sumario
	 */
	public Integer getNextSumarioCod() throws SQLException;

	/**
	 * Insere o sumario de aula
	 * @param sumarioAula - instancia de SumariosAulasData
	 * @param disciplinas - lista de disciplinas
	 * @param codDocente - codigo do docente
	 * @param campoReferencia - campo de referencia 
	 * @param dtOcupacao - data da ocupacao
	 * @return Cod referente ao sumario, globlal a todos os horarios
	 */
	public Integer insertSumarioAula(SumariosAulasData sumarioAula, ArrayList<DisciplinaTurma> disciplinas, Integer codDocente, Integer campoReferencia, String dtOcupacao) throws SQLException;

	/**
	 * Insere o sumario de aula
	 * @param sumarioAula - instancia de SumariosAulasData
	 */
	public Integer insertSumarioAula(SumariosAulasData sumarioAula) throws SQLException;

	/**
	 * Actualiza o sumario de aula
	 * @param sumarioAula - instancia de SumariosAulasData
	 */
	public void updateSumarioAula(SumariosAulasData sumarioAula) throws SQLException;
	/**
	 * Actualiza o estado de um sumario
	 * @param cdSumario - cod sumario coresponde
	 * @param estado - novo estado
	 */
	public void updateEstadoSumario(Integer cdSumario, Integer estado) throws SQLException;

	/**
	 * Prepara um sumario havendo sumario global.
	 */
	public SumariosAulasData preparaSumario(String anoLectivo, String periodo, Integer cdInstituic, String cdTurma, Long cdDiscip, Integer cdDocente, String dtOcupacao, String hrInit) throws SQLException;

	/**
	 * Remove um sumario
	 * @param codSumario - Cod referente ao sumario, globlal a todos os horarios
	 */
	public void removeSumario(Integer codSumario) throws SQLException;

	/**
	 * Retorna dados referentes ao estado de um sumario
	 * @param cdStatSum - ObjectId
	 * @return - StatusSumariosData respectivo
	 */
	public StatusSumariosData getStatusSumarios(Integer cdStatSum) throws SQLException;

	/**
	 * @see getStatusSumarios(Integer)
	 */
	public StatusSumariosData getStatusSumarios(String cdStatSum) throws SQLException;

	/**
	 * @see getStatusSumarios(Integer)
	 */
	public StatusSumariosData getStatusSumarios(int cdStatSum) throws SQLException;

	/**
	 * Retorna lista com todos os estados de sumarios existentes.
	 * @return - lista de todos os estados de sumarios
	 */
	public ArrayList<StatusSumariosData> getAllStatusSumarios() throws SQLException;

	
	/**
	 * Retorna lista das turmas(e dos anos) de um docente
	 * @param cdDocente - Codigo do docente
	 * @param anoLect - codigo do ano lectivo
	 * @param cdDuracao - codigo da duracao
	 * @return - lista das turmas(e dos anos)
	 */
	public ArrayList<DocenteTurmaData> getTurmas(Integer cdDocente, String anoLect, String cdDuracao) throws SQLException;

	/**
	 * Retorna lista das turmas(e dos anos) de um docente
	 * @param cdDocente - Codigo do docente
	 * @param anoLect - codigo do ano lectivo
	 * @param cdDuracao - codigo da duracao
	 * @param cdDiscip - codigo da disciplina
	 * @return - lista das turmas(e dos anos)
	 */
	public ArrayList<DocenteTurmaData> getTurmas(Integer cdDocente, String anoLect, String cdDuracao, Long cdDiscip) throws SQLException;

	/**
	 * Retorna lista dos docentes filtrados
	 * @param anoLect - codigo do ano lectivo
	 * @param cdDuracao - codigo da duracao
	 * @param cdDepart - codigo do departamento
	 * @param docOrderBy - ordenacao
	 * @return - lista dos docentes filtrados
	 */
	public ArrayList<DocenteTurmaData> getDocentes(String anoLect, String cdDuracao, Integer cdDepart, OrderByClause docOrderBy) throws SQLException;

	/**
	 * Retorna lista dos docentes filtrados
	 * @param anoLect - codigo do ano lectivo
	 * @param cdDuracao - codigo da duracao
	 * @param cdDepart - codigo do departamento
	 * @param cdDocente - codigo do docente
	 * @param nome - nome do docente
	 * @param docOrderBy - ordenacao
	 * @return - lista dos docentes filtrados
	 */
	public ArrayList<DocenteTurmaData> getDocentes(String anoLect, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome, OrderByClause docOrderBy) throws SQLException;

	/**
	 * Retorna o total de docentes filtrados
	 * @param anoLect - codigo do ano lectivo
	 * @param cdDuracao - codigo da duracao
	 * @param cdDepart - codigo do departamento
	 * @param cdDocente - codigo do docente
	 * @param nome - nome do docente
	 * @return - o total de docentes filtrados
	 */
	public long getNumDocentes(String anoLect, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome) throws SQLException;

	/**
	 * Returns the configured number of days for entering summaries, or null when the configuration
	 * table has no row.
	 */
	public ConfiguracaoData getDiasLancamento() throws SQLException;

	/**
	 * Resolves the teachers matching the dynamic group definitions within the current academic
	 * period; fails with SQLException when no period is defined.
	 */
	public ArrayList<String> getDocentes(HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException;

	/**
	 * Like the list form, but restricted to one teacher; returns the first match, or null when
	 * none.
	 */
	public String getDocente(Integer codDocente, HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException;

	/**
	 * Teachers assigned to a single-class grouping of the given type and regime in a year and
	 * duration.
	 */
	public ArrayList<DocenteTurmaData> getDocenteByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException;

	/**
	 * Teachers teaching the given subject and class in a year and duration.
	 */
	public ArrayList<DocenteTurmaData> getDocenteOfDiscipTurma(String cdLectivo, String cdDuracao, Long disciplina, String turma) throws SQLException;
	
	
	/**
	 * Teachers with assignments in any of the given periods, optionally for a single teacher.
	 */
	public ArrayList<DocenteTurmaData> getDocentesPeriodosLectivos(ArrayList<PeriodoData> periodos, Integer cdDocente) throws SQLException;
	
	/**
	 * Counts the rows getListaDisciplinas would return for the same filters, for paging.
	 */
	public long countDisciplinas(Integer codDocente, String codAnoLectivo, 
			String codDuracao, Integer codGruAva, Integer codAvalia,
			Integer codDepart, String turma, Integer cdCurso) throws SQLException;
	
	/**
	 * Subjects assigned to a teacher, filtered and paged by the given order clause.
	 */
	public ArrayList<DocenteTurmaData> getListaDisciplinas(Integer codDocente, String codAnoLectivo, 
			String codDuracao, Integer codGruAva, Integer codAvalia,
			Integer codDepart, String turma, Integer cdCurso, OrderByClause order) throws SQLException;
}
