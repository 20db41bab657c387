/*
 * Runs the student-type lookups against Oracle through JDBC and returns the lists the inherited
 * curListRowsData builds from each result set. Each method takes a connection from
 * SigesNetDataUtil, appends a WHERE clause to one of the SELECT strings, binds the values in
 * placeholder order and executes the query. The finally blocks close the statement and the
 * connection however the query ends. Callers share the one instance returned by getHome.
 */
package model.sia.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import model.SigesNetDataUtil;

import pt.bratevex.utils.common.StringUtils;

public class TipoAlunoOracleHome extends TipoAlunoHome {

	private static TipoAlunoOracleHome instance = null;

	/**
	 * Creates the instance on the first call and returns that same object on every call after it;
	 * the method-level lock makes concurrent first calls wait for it.
	 */
	public static synchronized TipoAlunoOracleHome getHome() {
		if (instance == null) {
			synchronized (TipoAlunoOracleHome.class) {
				if (instance == null) {
					synchronized (TipoAlunoOracleHome.class) {
						instance = new TipoAlunoOracleHome();

					}
				}
			}
		}
		return instance;
	}

	/**
	 * The 'PT' literal is the language argument to DEVOLVE_TRADUCAO, and the language-aware
	 * finders replace it with a placeholder. The aliases must keep matching the TipoAlunoData
	 * property names.
	 */
	private static final String Q_QUERY_BASE = 
		"SELECT t.cd_lectivo AS CdLectivo, " +
				"t.cd_curso AS CdCurso, " +
				"t.cd_aluno AS CdAluno, " +
				"t.cd_duracao AS CdDuracao, " +
				"t.cd_tip_alu AS CdTipoAluno, " +
				" MANU_SIGES.DEVOLVE_TRADUCAO('CSE',"  +
				"  'T_TBTIPALU','DS_TIP_ALU','PT',"  + 
				"t.cd_tip_alu,NULL, NULL,NULL,NULL,'S') " + 
				" AS DescTipoAluno " +
				"from sia_optico.t_pre_tipaluno t ";
	

	
	/**
	 * DISTINCT over only the code and the description collapses rows that differ only in duracao.
	 * Here the description comes from a different function that takes no language.
	 */
	private static final String Q_QUERY_DISTINCT = 
			"SELECT DISTINCT t.cd_tip_alu AS CdTipoAluno, " +
					"manu_cse.DEVOLVE_DS_TIPALU(t.cd_tip_alu) AS DescTipoAluno " +
					"from sia_optico.t_pre_tipaluno t ";

	private static final String WHERE_BY_ID = "t.cd_lectivo = ? and t.cd_curso = ? and t.cd_aluno = ? and t.cd_duracao = ?";
	/**
	 * Same key filter without duracao, used by the three-argument finders.
	 */
	private static final String WHERE_BY_ID_WITHOUT_DURACAO = "t.cd_lectivo = ? and t.cd_curso = ? and t.cd_aluno = ?";
	
	
	@Override
	public List<TipoAlunoData> findDistinctTipoAlunoById(String lectivo, Integer curso, Long aluno) throws SQLException {
		List<TipoAlunoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			String query = Q_QUERY_DISTINCT + " WHERE " + WHERE_BY_ID_WITHOUT_DURACAO;
			
			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			prepStat = conn.prepareStatement(query);
			
			prepStat.setString(pos++, lectivo);
			// curso and aluno are unboxed here, so a null argument throws NullPointerException
			// before the query runs.
			prepStat.setInt(pos++, curso);
			prepStat.setLong(pos++, aluno);
			
			
			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, DATA_OBJECT_CLASS);

		} finally {
			// A failure while closing is swallowed, so it never replaces the query's result or its
			// exception. Closing the statement also closes its result set.
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {}

			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {}
		}		
		return res;
	}

	@Override
	public List<TipoAlunoData> findTipoAlunoById(String lectivo, Integer curso, Long aluno, String language) throws SQLException {
		List<TipoAlunoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			// the translation language is bound in place of the default 'PT'
			String query = Q_QUERY_BASE.replace("'PT'", "?") + " WHERE " + WHERE_BY_ID_WITHOUT_DURACAO;
			
			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			prepStat = conn.prepareStatement(query);
			
			// The language placeholder comes first in the statement, ahead of the WHERE values.
			// For example "en" is bound as "EN", and a null or empty language falls back to "PT".
			prepStat.setString(pos++, StringUtils.isNotEmpty(language)? language.toUpperCase(): "PT");
			prepStat.setString(pos++, lectivo);
			prepStat.setInt(pos++, curso);
			prepStat.setLong(pos++, aluno);
			
			
			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {}

			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {}
		}		
		return res;
	}

	@Override
	public List<TipoAlunoData> findTipoAlunoById(String lectivo, Integer curso, Long aluno,String duracao, String language) throws SQLException {
		List<TipoAlunoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			// the translation language is bound in place of the default 'PT'
			String query = Q_QUERY_BASE.replace("'PT'", "?") + 
					" WHERE " + WHERE_BY_ID;
			
			conn = SigesNetDataUtil.getSigesConnection();

			int pos = 1;
			prepStat = conn.prepareStatement(query);
			
			prepStat.setString(pos++, StringUtils.isNotEmpty(language)? language.toUpperCase(): "PT");
			prepStat.setString(pos++, lectivo);
			prepStat.setInt(pos++, curso);
			prepStat.setLong(pos++, aluno);
			// duracao fills the fourth WHERE placeholder, after the language value and the three
			// keys.
			prepStat.setString(pos++, duracao);
			
			
			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, DATA_OBJECT_CLASS);

		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {}

			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {}
		}		
		return res;
	}	
	
}
