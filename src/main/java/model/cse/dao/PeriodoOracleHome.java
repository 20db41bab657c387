/*
 * Reads academic-period rows from Oracle through JDBC and turns them into PeriodoData objects with
 * the inherited curRowData and curListRowsData helpers. The static initializer builds one
 * instance, and getHome hands it out. Each finder opens its own connection from SigesNetDataUtil
 * and prepares one of the SQL constants. It then binds parameters in placeholder order, maps the
 * rows, and closes the statement and connection in a finally block, so calls share no connection
 * state.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import pt.bratevex.utils.common.StringUtils;

public final class PeriodoOracleHome extends PeriodoHome {

	/**
	 * Set once by the static initializer below; getHome only returns it and never creates it.
	 */
	private static PeriodoOracleHome	instance					= null;

	/**
	 * Finds the highest cd_lectivo that has a public period containing today, then returns the
	 * earliest start and latest end over all of that year's periods. Because it is an aggregate,
	 * it still returns one row when nothing matches, with DtInicio null.
	 */
	private final static String			Q_CURRENT_ANO_LECTIVO_DATE	= " select min(dt_inicio) as DtInicio, max(dt_fim) DtFim"
																			+ " from cse.t_tbperiodolectivo"
																			+ " where cd_lectivo in("
																			+ " select distinct max(cd_lectivo)"
																			+ " from cse.t_tbperiodolectivo "
																			+ " where SYSDATE between dt_inicio and dt_fim"
																			+ " and cd_publico='S')";

	/**
	 * Periods recorded in hist_periodos for one course, student and year, in CD_DURACAO order;
	 * CdDuracaoCalc comes from the database function siges.p_calc.periodos.
	 */
	private final static String			Q_FIND_BY_CURSO_ALUNO_LECTIVO					= "select CD_DURACAO AS CdDuracao, "
			+ "siges.p_calc.periodos(CD_DURACAO) as CdDuracaoCalc from hist_periodos " 
			+ " where cd_curso = ? and cd_aluno = ? and CD_LECTIVO = ? order by CD_DURACAO";

	private final static String			Q_FIND_BY_ID								= " select p.cd_lectivo as CdLectivo, "
																							+ "\tp.cd_duracao as CdDuracao, "
																							+ " p.dt_inicio as DtInicio, "
																							+ " p.dt_fim DtFim, "
																							+ " siges.p_calc.periodos(CD_DURACAO) as CdDuracaoCalc "
																							+ " from cse.t_tbperiodolectivo p"
																							+ " where p.cd_lectivo = ? and p.cd_duracao = ?"
																							+ " and p.cd_publico='S' ";

	/**
	 * Public periods of a year whose start date has already passed, so periods that have not yet
	 * begun are left out.
	 */
	private final static String			Q_FIND_BY_LECTIVO							= " select CD_DURACAO AS CdDuracao, " 
																							+ "siges.p_calc.periodos(CD_DURACAO) as CdDuracaoCalc, "
																							+ "cd_lectivo as CdLectivo" 
																							+ " from cse.t_tbperiodolectivo "
																							+ " where cd_lectivo = ? and dt_inicio < sysdate " 
																							+ " and cd_publico='S' " 
																							+ " order by CD_DURACAO";

	/**
	 * The literal 'PT' is the translation language; findByPeriodoLectivo swaps it for a
	 * placeholder, which makes the language the first parameter and CD_LECTIVO the second.
	 */
	private final static String			Q_FIND_BY_PERIODOLECTIVO					= " SELECT DISTINCT CD_DURACAO AS CdDuracao, MANU_SIGES.DEVOLVE_TRADUCAO('SIGES', 'T_TBPERIODOS', 'DS_PERIODO','PT',CD_DURACAO, NULL, NULL, NULL,NULL, 'S') AS CdDuracaoCalc FROM CSE.T_TBPERIODOLECTIVO "
																							+ " WHERE CD_LECTIVO = ? "
																							+ " and cd_publico='S' "
																							+ " ORDER BY CD_DURACAO";

	/**
	 * Public periods whose date range contains the current database time; more than one row comes
	 * back if periods overlap.
	 */
	private final static String			Q_FIND_CURRENT_PERIODOLECTIVO							= " select p.cd_lectivo as CdLectivo, "
																										+ "\tp.cd_duracao as CdDuracao, "
																										+ " p.dt_inicio as DtInicio, "
																										+ " p.dt_fim DtFim, "
																										+ " siges.p_calc.periodos(CD_DURACAO) as CdDuracaoCalc "
																										+ " from cse.t_tbperiodolectivo p"
																										+ " where SYSDATE BETWEEN "
																										+ "DT_INICIO AND DT_FIM"
																										+ " and p.cd_publico='S' ";

	/**
	 * Fallback for findAnoLectivoDate: picks the latest year that has a public period already
	 * ended, then widens it to the minimum start and maximum end of all its periods.
	 */
	private final static String			Q_LAST_ANO_LECTIVO_DATE						= "select min(dt_inicio) as DtInicio, max(dt_fim) as DtFim"
																							+ " from cse.t_tbperiodolectivo "
																							+ " where cd_lectivo in ( "
																							+ " select max(cd_lectivo) "
																							+ " from cse.t_tbperiodolectivo "
																							+ " where dt_fim < SYSDATE and cd_publico='S')";

	/**
	 * Reads the period catalogue rather than one year, aliasing columns to the CdDuracao and
	 * CdDuracaoCalc names the other queries use.
	 */
	private final static String			Q_PERIODOLECTIVO_BY_ID				= " select CD_PERIODO AS CdDuracao, DS_PERIODO AS CdDuracaoCalc from siges.t_tbperiodos\t"
																					+ " WHERE CD_PERIODO = ? ";

	/**
	 * Appended only by findCurrentPeriodoLectivo, which binds its placeholder to 'S'.
	 */
	private final static String			WHERE_CD_INSCRICAO					= " and p.cd_inscricao = ?";

	/**
	 * Returns the instance built at class load; the synchronization plays no part in creating it.
	 */
	public static synchronized PeriodoOracleHome getHome() {
		return instance;
	}

	// -------------------------------------------------------------------------------
	static {
		instance = new PeriodoOracleHome();
	}

	/*
	 * (non-Javadoc)
	 * @see model.cse.dao.PeriodoHome#findAnoLectivoDate()
	 */
	@Override
	public PeriodoData findAnoLectivoDate() throws SQLException {
		PeriodoData res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_CURRENT_ANO_LECTIVO_DATE);
			ResultSet resSet = prepStat.executeQuery();
			// The null check on DtInicio is what detects the no-current-year case, because the
			// aggregate query always returns a row.
			if (resSet.next() && resSet.getObject("DtInicio") != null)
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			else { // no current lectivo year: fall back to the last finished one
				// The first statement is closed before it is replaced; the variable then holds the
				// second one, which the finally block closes. If neither query yields a start
				// date, the method returns null.
				prepStat.close();
				prepStat = conn.prepareStatement(Q_LAST_ANO_LECTIVO_DATE);
				resSet = prepStat.executeQuery();
				if (resSet.next() && resSet.getObject("DtInicio") != null)
					res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
			// Close failures are swallowed so they neither mask an exception from the try block
			// nor discard the result; under JDBC, closing the statement also closes its result
			// set.
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}
		return res;
	}

	/*
	 * (non-Javadoc)
	 * @see model.cse.dao.PeriodoHome#findByCursoAndAlunoAndLectivo(java.lang.Integer, java.lang.Long, java.lang.String)
	 */
	@Override
	public ArrayList<PeriodoData> findByCursoAndAlunoAndLectivo(Integer codCurso, Long codAluno, String anoLect) throws SQLException {
		ArrayList<PeriodoData> res = null;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_CURSO_ALUNO_LECTIVO);
			// intValue and longValue throw NullPointerException on a null course or student code
			// before the query runs, and the finally block still closes the connection.
			prepStat.setInt(1, codCurso.intValue());
			prepStat.setLong(2, codAluno.longValue());
			prepStat.setString(3, anoLect);
			ResultSet resSet = prepStat.executeQuery();
			res =  curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}
		return res;
	}

	
	/*
	 * (non-Javadoc)
	 * @see model.cse.dao.PeriodoHome#findByLectivo(java.lang.String)
	 */
	@Override
	public ArrayList<PeriodoData> findByLectivo(String anoLect) throws SQLException {
		ArrayList<PeriodoData> res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_LECTIVO);
			prepStat.setString(1, anoLect);
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}

		return res;
	}

	/*
	 * (non-Javadoc)
	 * @see model.cse.dao.PeriodoHome#findByPeriodoLectivo(java.lang.String, java.lang.String)
	 */
	@Override
	public ArrayList<PeriodoData> findByPeriodoLectivo(String codLectivo, String language) throws SQLException {
		
		ArrayList<PeriodoData> res = null;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			
			conn = SigesNetDataUtil.getSigesConnection();
			// the translation language is bound as a parameter in place of the default 'PT'
			prepStat = conn.prepareStatement(Q_FIND_BY_PERIODOLECTIVO.replace("'PT'", "?"));
			// A null or empty language falls back to PT; otherwise it is upper-cased, so 'en' is
			// bound as 'EN'.
			prepStat.setString(1, StringUtils.isNotEmpty(language) ? language.toUpperCase() : "PT");
			// CD_LECTIVO is bound second because the substituted language placeholder comes before
			// it in the SQL.
			prepStat.setString(2, codLectivo);
			ResultSet resSet = prepStat.executeQuery();
			
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
			
		} 
		finally {
		
			try {
				if (prepStat != null)
					prepStat.close();
			} 
			catch (Throwable t){ }
				
			try {
				if (conn != null)
					conn.close();
			} 
			catch (Throwable t){}
		}
		
		return res;
	}


	@Override
	public ArrayList<PeriodoData> findCurrentPeriodoLectivo(Boolean periodosInscricao) throws SQLException {
		ArrayList<PeriodoData> res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;

		String query = Q_FIND_CURRENT_PERIODOLECTIVO;

		try {
			conn = SigesNetDataUtil.getSigesConnection();

			// periodosInscricao is unboxed here, so a null flag throws NullPointerException; true
			// appends the cd_inscricao filter.
			if (periodosInscricao) {
				query += WHERE_CD_INSCRICAO;
			}

			// The possibly filtered query is wrapped as an inline view, and the result columns
			// stay the same.
			query = " SELECT * "
					+ " FROM ( "
					+ query
					+ " ) ";

			prepStat = conn.prepareStatement(query);

			// The placeholder exists only when the filter was appended, so the bind must test the
			// same condition.
			if (periodosInscricao) {
				prepStat.setString(1, "S");
			}

			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}

		return res;
	}

	/*
	 * (non-Javadoc)
	 * @see model.cse.dao.PeriodoHome#findPeriodoById(java.lang.String)
	 */
	@Override
	public PeriodoData findPeriodoById(String codDuracao) throws SQLException {
		PeriodoData res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;
		int pos = 1;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_PERIODOLECTIVO_BY_ID);
			prepStat.setString(pos, codDuracao);
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is mapped; the method returns null when the code is not in the
			// catalogue.
			if (resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}

		return res;
	}

	/*
	 * (non-Javadoc)
	 * @see model.cse.dao.PeriodoHome#findPeriodoById(java.lang.String, java.lang.String)
	 */
	@Override
	public PeriodoData findPeriodoById(String codLectivo, String codDuracao) throws SQLException {
		PeriodoData res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_BY_ID);
			prepStat.setString(1, codLectivo);
			prepStat.setString(2, codDuracao);
			ResultSet resSet = prepStat.executeQuery();
			// A missing or non-public period leaves the result null.
			if (resSet.next()) {
				res = curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}

		return res;
	}

}
