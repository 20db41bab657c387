/*
 * Implements CSDFactory by delegating each call to an Oracle-backed home for lesson summaries,
 * summary states, teacher-class links or configuration. It holds no state of its own. String and
 * int overloads convert to Integer and forward to the Integer version. Two paths combine several
 * homes: the five-argument insertSumarioAula inserts a summary and then tags each lesson detail
 * through the CSH factory, and the dynamic-group teacher lookups first resolve the current
 * academic period. CSDFactoryHome creates the single instance at class load, and callers reach it
 * through that class.
 */
package model.csd.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import model.cse.dao.PeriodoData;
import model.cse.dao.PeriodoOracleHome;
import model.csh.dao.CSHFactoryHome;
import model.csh.dao.DetalheAulaData;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;
import tasks.smdnet.DisciplinaTurma;

import util.sql.OrderByClause;

class CSDFactoryOracle implements CSDFactory {


	/**
	 * No checks on the timestamp, employee or observations happen at this layer; they go to the
	 * summaries home unchanged.
	 */
	public void extenderDataLimiteSumario(Integer cdSumario, Integer cdFuncionario, Timestamp dtLimite, String observacoes) throws SQLException {
		SumariosAulasOracleHome.getHome().extenderDataLimiteSumario(cdSumario, cdFuncionario, dtLimite, observacoes);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getSumarioAula(Integer)
	 */
	public SumariosAulasData getSumarioAula(Integer cdSumAula) throws SQLException {
		return SumariosAulasOracleHome.getHome().findSumariosAulaById(cdSumAula);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getSumarioAula(String)
	 */
	public SumariosAulasData getSumarioAula(String cdSumAula) throws SQLException {
		try {
			// Radix 10 accepts only decimal digits with an optional sign. Input such as "12a" or
			// null throws NumberFormatException, which this overload turns into a null result
			// instead of an error.
			return getSumarioAula(Integer.valueOf(cdSumAula, 10));
		} catch (NumberFormatException e) {
			// codigo invalido: nao existe sumario
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getSumarioAula(int)
	 */
	public SumariosAulasData getSumarioAula(int cdSumAula) throws SQLException {
		// Boxes the primitive and reuses the Integer lookup.
		return getSumarioAula(new Integer(cdSumAula));
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getAllSumarioAula()
	 */
	public ArrayList<SumariosAulasData> getAllSumarioAula() throws SQLException {
		return SumariosAulasOracleHome.getHome().findAllSumariosAula();
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getTotalAlunos(String, String, Integer, String)
	 */
	public int getTotalAlunos (String anoLect, String periodo, Integer cdDiscip, String cdTurma) throws SQLException {
		return SumariosAulasOracleHome.getHome().findTotalAlunos(anoLect,periodo,cdDiscip,cdTurma);
	}
	
	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getNextSumarioCod()
	 */
	public Integer getNextSumarioCod () throws SQLException {
		return SumariosAulasOracleHome.getHome().getNextSumarioCod();
	}
	
	public Integer insertSumarioAula(SumariosAulasData sumarioAula, ArrayList<DisciplinaTurma> disciplinas, Integer codDocente, Integer campoReferencia, String dtOcupacao) throws SQLException {
		// The summary row is inserted first because its returned code is what each lesson detail
		// gets tagged with. For example, if insert returns 57, every listed detail gets cdSumario
		// "57".
		Integer codSumario = SumariosAulasOracleHome.getHome().insert(sumarioAula);

		// An empty list inserts the summary and links no details.
		for (int i = 0; i < disciplinas.size(); i++) {
			DisciplinaTurma disTur = disciplinas.get(i);
			// Ir buscar o detalhe da aula, e associar ao sumario.
			DetalheAulaData detAula = CSHFactoryHome.getFactory().getDetalheAula(codDocente, campoReferencia, dtOcupacao ,disTur.getDiscCod(),disTur.getTurCod(),disTur.getNrDetalhe(),disTur.getNrOcupacao());
			detAula.setCdSumario(codSumario.toString());
			
			// Writes the tagged detail back; without this call the cdSumario set above would stay
			// in memory only.
			CSHFactoryHome.getFactory().updateDetalheAula(detAula);
		}
		return codSumario;
	}
	
	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#insertSumarioAula(SumariosAulasData)
	 */
	public Integer insertSumarioAula(SumariosAulasData sumarioAula) throws SQLException {
		// This overload only inserts the summary row and links no lesson details.
		return SumariosAulasOracleHome.getHome().insert(sumarioAula);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#updateSumarioAula(SumariosAulasData)
	 */
	public void updateSumarioAula(SumariosAulasData sumarioAula) throws SQLException {
		SumariosAulasOracleHome.getHome().update(sumarioAula);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#updateEstadoSumario(Integer, Integer)
	 */
	public void updateEstadoSumario(Integer cdSumario, Integer estado) throws SQLException {
		SumariosAulasOracleHome.getHome().updateEstado(cdSumario, estado);
	}

	public SumariosAulasData preparaSumario(String anoLectivo, String periodo, Integer cdInstituic, String cdTurma, Long cdDiscip, Integer cdDocente, String dtOcupacao, String hrInit) throws SQLException {
		return SumariosAulasOracleHome.getHome().preparaSumario(anoLectivo, periodo, cdInstituic, cdTurma, cdDiscip, cdDocente, dtOcupacao, hrInit); 
	}
	
	
	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#removeSumario(Integer)
	 */
	public void removeSumario(Integer codSumario) throws SQLException {
		SumariosAulasOracleHome.getHome().removeSumario(codSumario);
	}
	
	
	
	

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getStatusSumarios(Integer)
	 */
	public StatusSumariosData getStatusSumarios(Integer cdStatSum) throws SQLException {
		return StatusSumariosOracleHome.getHome().findStatusSumariosById(cdStatSum);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getStatusSumarios(String)
	 */
	public StatusSumariosData getStatusSumarios(String cdStatSum) throws SQLException {
		// Unlike the String form of getSumarioAula, this one does not catch NumberFormatException,
		// so a non-numeric code reaches the caller as that exception.
		return getStatusSumarios(Integer.valueOf(cdStatSum,10));
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getStatusSumarios(int)
	 */
	public StatusSumariosData getStatusSumarios(int cdStatSum) throws SQLException {
		return getStatusSumarios(new Integer(cdStatSum));
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getAllStatusSumarios()
	 */
	public ArrayList<StatusSumariosData> getAllStatusSumarios() throws SQLException {
		return StatusSumariosOracleHome.getHome().findAllStatusSumarios();
	}

	public ArrayList<DocenteTurmaData> getTurmas (Integer cdDocente, String anoLect, String cdDuracao, Long cdDiscip) throws SQLException {
		return DocenteTurmaOracleHome.getHome().getTurmas(cdDocente, anoLect, cdDuracao, cdDiscip);
	}
	
	public ArrayList<DocenteTurmaData> getTurmas (Integer cdDocente, String anoLect, String cdDuracao) throws SQLException {
		// Same lookup as the four-argument form, with the discipline passed as null.
		return getTurmas(cdDocente, anoLect, cdDuracao, null);
	}

	public ArrayList<DocenteTurmaData> getDocentes(String anoLect, String cdDuracao, Integer cdDepart, OrderByClause docOrderBy) throws SQLException {
		return DocenteTurmaOracleHome.getHome().getAllDocentes(anoLect, cdDuracao, cdDepart, docOrderBy);
	}

	public ArrayList<DocenteTurmaData> getDocentes(String anoLect, String cdDuracao, Integer cdDepart, Integer cdDocente, String nome, OrderByClause docOrderBy) throws SQLException {
		// The six-argument getDocentes and getNumDocentes take the same five filters. Only the
		// list takes an order clause, so the count gives the full total for paging.
		return DocenteTurmaOracleHome.getHome().getAllDocentes(anoLect, cdDuracao, cdDepart, cdDocente, nome, docOrderBy);
	}

	public long getNumDocentes(String anoLect, String cdDuracao, Integer cdDepart, Integer cdDocente, String  nome) throws SQLException {
		return DocenteTurmaOracleHome.getHome().countAllDocentes(anoLect, cdDuracao, cdDepart, cdDocente, nome);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getDiasLancamento()
	 */
	public ConfiguracaoData getDiasLancamento() throws SQLException {
		return ConfiguracaoOracleHome.getHome().findDiasLancamento();
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getDocentes(HashMap)
	 */
	public ArrayList<String> getDocentes(HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException {
		// Only the first period returned is used. An empty list aborts with an SQLException
		// instead of querying without a year and duration.
		ArrayList<PeriodoData> periodoLectivo = PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(false);
		if (periodoLectivo.size() == 0) {
			throw new SQLException(" No existe ano lectivo definido!");
		}
		PeriodoData periodoData = periodoLectivo.get(0);
		// A null teacher code goes to processDocentes, whereas getDocente below passes a specific
		// code.
		return DocenteTurmaOracleHome.getHome().processDocentes(
				periodoData.getCdLectivo(), periodoData.getCdDuracao(),
				null, dynamicGroupSet);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getDocente(Integer, HashMap)
	 */
	public String getDocente(Integer codDocente, HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException {
		ArrayList<PeriodoData> periodoLectivo = PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(false);
		ArrayList<String> docentes = null;
		if (periodoLectivo.size() == 0) {
			throw new SQLException(" No existe ano lectivo definido!");
		}
		PeriodoData periodoData = periodoLectivo.get(0);
		docentes = DocenteTurmaOracleHome.getHome().processDocentes(
				periodoData.getCdLectivo(), periodoData.getCdDuracao(), codDocente, dynamicGroupSet);
		// Returns the first string produced for that teacher, or null when processDocentes yields
		// an empty list.
		if (docentes.size() != 0) {
			return docentes.get(0);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getDocenteByTurmaUnica(String, String, String, String, String)
	 */
	public ArrayList<DocenteTurmaData> getDocenteByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException {
		return DocenteTurmaOracleHome.getHome().findByTurmaUnica(cdLectivo, cdDuracao, tipoTurma, turmaUnica, cdRegime);
	}

	/* (non-Javadoc)
	 * @see model.csd.dao.CSDFactory#getDocenteOfDiscipTurma(String, String, Long, String)
	 */
	public ArrayList<DocenteTurmaData> getDocenteOfDiscipTurma(String cdLectivo, String cdDuracao, Long disciplina, String turma) throws SQLException {
		return DocenteTurmaOracleHome.getHome().findByDiscipTurma(cdLectivo, cdDuracao, disciplina, turma);
	}
	
	
	public ArrayList<DocenteTurmaData> getDocentesPeriodosLectivos(ArrayList<PeriodoData> periodos, Integer cdDocente) throws SQLException {
		return DocenteTurmaOracleHome.getHome().findDocentesPeriodosLectivos(periodos, cdDocente);
	}
	
	
	public ArrayList<DocenteTurmaData> getListaDisciplinas(Integer codDocente,
			String codAnoLectivo, String codDuracao, Integer codGruAva,
			Integer codAvalia, Integer codDepart, String turma, Integer cdCurso, OrderByClause order) throws SQLException {
		DocenteTurmaHome home = DocenteTurmaOracleHome.getHome();
		// getListaDisciplinas and countDisciplinas forward the same eight filters. Only the list
		// takes the order clause, so the count is the total that a paged list is measured against.
		return home.findByDocente(codDocente, codAnoLectivo, 
				codDuracao, codGruAva, codAvalia,
				codDepart, turma, cdCurso, order);
	}
	
	public long countDisciplinas(Integer codDocente,
			String codAnoLectivo, String codDuracao, Integer codGruAva,
			Integer codAvalia, Integer codDepart, String turma, Integer cdCurso) throws SQLException {
		DocenteTurmaHome home = DocenteTurmaOracleHome.getHome();
		return home.countDisciplinas(codDocente, codAnoLectivo, 
				codDuracao, codGruAva, codAvalia,
				codDepart, turma, cdCurso);
	}
	
}
