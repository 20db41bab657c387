/*
 * Reads course branches from cse.t_ramos, opening a fresh SIGES connection on each call, and
 * returns RamoData objects or counts. Most lookups start from the shared A_SELECTRAMO projection.
 * Its name column comes from MANU_SIGES.DEVOLVE_TRADUCAO with a 'PT' literal, which the
 * language-aware methods swap for the caller's language before preparing the statement. The public
 * list and count methods delegate to two private builders that append optional filter clauses and
 * then bind values in the same order. Every complete query keeps only rows with cd_publico='S'.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import pt.bratevex.utils.common.StringUtils;

import util.sql.OrderByClause;

/**
 * Accessed as a single instance through getHome; its only per-instance state is the final query
 * strings, and each method opens and closes its own connection.
 */
public class RamoOracleHome extends RamoHome{
	
	private static RamoOracleHome instance = null;

	/**
	 * Creates the instance on the first call; because the method is synchronized, concurrent first
	 * calls still receive the same object.
	 */
	public static synchronized RamoOracleHome getHome() {
		if (instance==null) {
			synchronized (RamoOracleHome.class) {
				if (instance==null) {
					synchronized (RamoOracleHome.class) {
						instance = new RamoOracleHome();
					}
				}
			}
		}
		return instance;
	}

	//Queries ------------------------------------------------------------->
	private final String A_SELECTRAMO = 
		"select r.CD_CURSO as " + RamoOracleHome.FIELD_CD_CURSO + ", " +
		" r.CD_PLANO as " + RamoOracleHome.FIELD_CD_PLANO + ", " +
		" r.CD_RAMO as " + RamoOracleHome.FIELD_CD_RAMO + ", " +
		" MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_RAMOS', 'NM_RAMO','PT',R.cd_curso, R.CD_PLANO, R.CD_RAMO ,NULL,"
 		+"NULL, 'S') as " + RamoOracleHome.FIELD_NM_RAMO + ", " +		
		" r.HOME_PAGE as " + RamoOracleHome.FIELD_HOME_PAGE + ", " +
		" r.CD_CCUSTO as " + RamoOracleHome.FIELD_CD_CCUSTO + ", " +
		" r.TIP_INS_RESTRICAO as " + RamoOracleHome.FIELD_TIP_INS_RESTRICAO + ", " +
		" r.EPOCAS_RESTRICAO as " + RamoOracleHome.FIELD_EPOCAS_RESTRICAO + ", " +
		" r.STATUS_RESTRICAO as " + RamoOracleHome.FIELD_STATUS_RESTRICAO + ", " +
		" r.cd_activo as " + RamoOracleHome.FIELD_CD_ACTIVO +
		" from cse.t_ramos r";
	
	/**
	 * Counts a plan's public branches without A_SELECTRAMO, so there is no 'PT' literal to swap,
	 * and the filter fragments are appended straight after it.
	 */
	private final String Q_COUNT_BY_CURSO_PLANO = 
			"select count(*) " +
			" from cse.t_ramos r " +
			" where r.cd_curso=? " +
			" and r.cd_plano=? and r.cd_publico='S' " ;
	
	/**
	 * Picks the branch that manu_cse.ramo_do_aluno reports for the latest lectivo from
	 * manu_cse.last_lectivo; findAlunoRamo binds the six placeholders as course, plan, course,
	 * student, course, student.
	 */
	private final String Q_FIND_ALUNO_RAMO = A_SELECTRAMO +
			" where r.cd_curso = ? " +
			" and r.cd_plano = ? " +
			" and r.cd_ramo = manu_cse.ramo_do_aluno( " +
			" 					manu_cse.last_lectivo( ?, ?), ?, ?) and r.cd_publico='S' ";
	
	/**
	 * Adds t_histalun to the from list and joins on course, plan and branch, so the result has one
	 * row per matching history row of the student.
	 */
	private final String Q_FIND_ALUNO_RAMO_ALL = A_SELECTRAMO +
			", cse.t_histalun h " +
			" where h.cd_curso = ? " + //1
			" and h.cd_aluno = ? " + //2
			" and h.cd_plano = ? " + //3
			" and r.cd_curso = h.cd_curso " +
			" and r.cd_ramo = h.cd_ramo " +
			" and r.cd_plano = h.cd_plano and r.cd_publico='S' ";
	
	private final String Q_FIND_BY_ID = A_SELECTRAMO +
			" where r.cd_curso=? " +
			" and r.cd_plano=? " +
			" and r.cd_ramo=? and r.cd_publico='S' ";
	
	/**
	 * Base of the filtered list; processQueryForFilters appends the fragments below to it, and
	 * each of them starts with 'and'.
	 */
	private final String Q_FIND_CURSO_PLANO = A_SELECTRAMO +
			" where r.cd_curso=? " +
			" and r.cd_plano=? and r.cd_publico='S' ";
	
	/**
	 * Sorting by name before the rownum filter makes it pick the first active branch in
	 * alphabetical order. Applying rownum first would take an arbitrary row.
	 */
	private final String Q_FIND_DEFAULT_RAMO = 
			" select x.* from ( " + A_SELECTRAMO +
			" where r.cd_curso = ? " +
			" and r.cd_plano = ? " +
			" and r.cd_activo = 'S' and r.cd_publico='S' " + 
			" order by r.nm_ramo ) x " + 
			" where rownum=1 ";
	
	/**
	 * Appended unconditionally by both private builders, so lists and counts only include branches
	 * with cd_activo='S'.
	 */
	private final String Q_WHERE_ALL_ACT = 
			" and r.cd_activo ='S' ";
	
	/**
	 * The bound value is the whole pattern, so callers supply any wildcards; '%inf%' matches
	 * 'Informatica' because both sides are upper-cased.
	 */
	private final String Q_WHERE_NOME_RAMO = 
			" and upper(r.nm_ramo) like upper(?) ";
		
	/**
	 * Keeps the requested branch and also any row whose cd_ramo is 0; with cdRamo 3 the condition
	 * becomes cd_ramo in (3,0).
	 */
	private final String Q_WHERE_RAMO =
			" and r.cd_ramo in (?,0) ";
	
	//Metodos públicos ---------------------------------------------------->
	public long countRamosPlano(Integer cdCurso, Integer cdPlano) throws SQLException {
		return processCountQueryForFilters(cdCurso, cdPlano, null, null);
	}
	
	public long countRamosPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo) throws SQLException {
		// A null or empty nmRamo gives the same count as countRamosPlano, because the builder adds
		// no name clause for it.
		return processCountQueryForFilters(cdCurso, cdPlano, null, nmRamo);
	}
	
	public ArrayList<RamoData> findAllAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException {
		ArrayList<RamoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();			
			// Replaces the 'PT' literal with the upper-cased language and doubles any single quote
			// so it stays one SQL string; 'en' becomes 'EN', while null or empty keeps 'PT'.
			prepStat = conn.prepareStatement(Q_FIND_ALUNO_RAMO_ALL.replace("'PT'", StringUtils.isNotEmpty(language) ? "'" +language.toUpperCase().replace("'", "''")+ "'" : "'PT'"));
			// Values follow the numbered placeholders of Q_FIND_ALUNO_RAMO_ALL: course, student,
			// plan; a null argument throws NullPointerException on unboxing.
			prepStat.setInt(1, cdCurso);
			prepStat.setLong(2, cdAluno);
			prepStat.setInt(3, cdPlano);			
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}finally{
			// Under JDBC, closing the statement also closes its ResultSet; close errors are
			// swallowed so they cannot replace an exception thrown by the query.
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}
	
	public RamoData findAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		RamoData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;	
		try{
			conn = SigesNetDataUtil.getSigesConnection();			
			// No language swap is done here, so the branch name always comes back for 'PT'.
			prepStat = conn.prepareStatement(Q_FIND_ALUNO_RAMO);
			prepStat.setInt(1, cdCurso);
			prepStat.setInt(2, cdPlano);
			// Course and student are bound again, first for last_lectivo and then for
			// ramo_do_aluno; only the first row is read, and null is returned when none matches.
			prepStat.setInt(3, cdCurso);
			prepStat.setLong(4, cdAluno);		
			prepStat.setInt(5, cdCurso);
			prepStat.setLong(6, cdAluno);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) res = curRowData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}

	public RamoData findDefaultRamo(Integer cdCurso, Integer cdPlano) throws SQLException {
		RamoData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;	
		try{
			conn = SigesNetDataUtil.getSigesConnection();			
			// The name is also left in 'PT'; null means the plan has no active public branch.
			prepStat = conn.prepareStatement(Q_FIND_DEFAULT_RAMO);
			prepStat.setInt(1, cdCurso);
			prepStat.setInt(2, cdPlano);			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) res = curRowData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}
	
	public RamoData findRamoById(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException {
		RamoData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;	
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			
			prepStat = conn.prepareStatement(Q_FIND_BY_ID.replace("'PT'", StringUtils.isNotEmpty(language) ? "'" +language.toUpperCase().replace("'", "''")+ "'" : "'PT'"));
			prepStat.setInt(1, cdCurso);
			prepStat.setInt(2, cdPlano);
			prepStat.setInt(3, cdRamo);			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) res = curRowData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}

	/**
	 * Lists active public branches of the plan, limited to cdRamo plus branch 0; no OrderByClause
	 * is passed, so no ordering is applied.
	 */
	public ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException {
		return processQueryForFilters(cdCurso, cdPlano,  cdRamo, null, null, language);
	}
	
	public ArrayList<RamoData> findRamosByCursoPlano(Integer cdCurso, Integer cdPlano, OrderByClause orderBy, String language) throws SQLException {
		return processQueryForFilters(cdCurso, cdPlano, null, null, orderBy, language);
	}

	public ArrayList<RamoData> findRamosByCursoPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo, OrderByClause orderBy, String language) throws SQLException {
		return processQueryForFilters(cdCurso, cdPlano, null, nmRamo, orderBy, language);
	}
	
	//Metodos privados ---------------------------------------------------->
	private long processCountQueryForFilters(Integer cdCurso, Integer cdPlano, Integer cdRamo, String nmRamo) throws SQLException {
		long res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;	
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			
			// Clauses are appended in the same order as the values are bound below (active flag,
			// branch, name), and pos only advances for clauses that were added, which keeps
			// placeholders and values aligned.
			String query = Q_COUNT_BY_CURSO_PLANO;
			query += Q_WHERE_ALL_ACT;
			
			if (cdRamo!=null) query += Q_WHERE_RAMO;
			// The same null-or-empty test guards the binding below, and both tests must stay in
			// step or the placeholder count will not match.
			if (nmRamo!=null && !nmRamo.equalsIgnoreCase("")) query += Q_WHERE_NOME_RAMO;
			
			prepStat = conn.prepareStatement(query);
			
			int pos = 1;			
			
			prepStat.setInt(pos++, cdCurso);
			prepStat.setInt(pos++, cdPlano);
			
			if (cdRamo!=null) prepStat.setInt(pos++, cdRamo);
			
			if (nmRamo!=null && !nmRamo.equalsIgnoreCase("")) prepStat.setString(pos++, nmRamo);
			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) res = resSet.getLong(1);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		
		return res;
	}
	
	private ArrayList<RamoData> processQueryForFilters(Integer cdCurso, Integer cdPlano, Integer cdRamo, String nmRamo, OrderByClause orderBy, String language) throws SQLException {
		ArrayList<RamoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;	
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			
			// The language swap is applied to the base query before any filter is appended.
			String query = Q_FIND_CURSO_PLANO.replace("'PT'", StringUtils.isNotEmpty(language) ? "'" +language.toUpperCase().replace("'", "''")+ "'" : "'PT'");
			query += Q_WHERE_ALL_ACT;
			
			if (cdRamo!=null) query += Q_WHERE_RAMO;
			if (nmRamo!=null && !nmRamo.equalsIgnoreCase("")) query += Q_WHERE_NOME_RAMO;
			
			// The OrderByClause rewrites the fully filtered query just before it is prepared, so
			// it sees every where clause.
			if (orderBy!=null) query = orderBy.prepareQuery(query);
			
			prepStat = conn.prepareStatement(query);
			
			int pos = 1;			
			
			prepStat.setInt(pos++, cdCurso);
			prepStat.setInt(pos++, cdPlano);
			
			if (cdRamo!=null) prepStat.setInt(pos++, cdRamo);
			
			if (nmRamo!=null && !nmRamo.equalsIgnoreCase("")) prepStat.setString(pos++, nmRamo);
			
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		
		return res;
	}
}
