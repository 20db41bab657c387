/*
 * Answers against Oracle whether a course unit has equivalences, precedences, a timetable entry
 * and evaluations. Each check opens its own connection, runs a single-row query, treats 'S' as
 * true and anything else as false, then closes everything. getQuery joins all four queries into
 * one select from dual, so the inherited processMenu can fill a DisciplinaMenuData in one round
 * trip. A single shared instance comes from getHome.
 */
package model.cse.menu;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import model.SigesNetDataUtil;

/**
 * Factoria especified to ORACLE 
 * @see model.cse.menu.DisciplinaMenuHome
 */
public class DisciplinaMenuOracleHome extends DisciplinaMenuHome {
	/** Sigleton pattern */
	private static DisciplinaMenuOracleHome instance = null;

	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public synchronized static DisciplinaMenuOracleHome getHome() {
		if (instance == null) {
			synchronized (DisciplinaMenuOracleHome.class) {

				if (instance == null) {
					synchronized (DisciplinaMenuOracleHome.class) {
						instance = new DisciplinaMenuOracleHome();
					}
				}
			}
		}
		return instance;
	}
	
	@Override
	public boolean checkAvaliacaoDisciplina(Long cdDiscip, boolean lastYear) throws SQLException {
		// Keeps only cd_lectivo values whose period's start-to-end year range contains the current
		// year. Years are compared as four-digit strings, so a period starting in one year and
		// ending in the next matches in both years.
		String lastYearCheck =
			"and cd_lectivo in (select distinct cd_lectivo from tbperiodolectivo " +
			"where to_char(sysdate,'yyyy') between to_char(dt_inicio,'yyyy') and to_char(dt_fim,'yyyy')) ";
		
		// DECODE turns a count of zero into 'N' and any other count into 'S', so 3 matching rows
		// give 'S'. lastYear switches the table from avaluno to avaturma and adds the current-year
		// filter.
		String QUERY = 
		"( " +
			"SELECT DECODE(COUNT(*),0,'N','S') " +
			"FROM " + (lastYear ? "avaturma" : "avaluno") + " "+
			"WHERE cd_discip = " + cdDiscip + (lastYear ? lastYearCheck : "") + " " +
		")";
		
		boolean show = false;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			
			ResultSet resSet = prepStat.executeQuery();
			// Only 'S' yields true. When there is no row, or the value is anything else, show
			// stays false.
			if (resSet.next()) {
				show = resSet.getString(1).equals("S");
			}
		}   
		finally
		{
		  // Each close has its own try, so a failure closing the statement still lets the
		  // connection close. Errors while closing are dropped, so an SQLException from the query
		  // is the one the caller sees.
		  try {
			  if (prepStat != null)
				  prepStat.close();
		  }
		  catch (Throwable t) {}
		  try {
			  if (conn != null)
				  conn.close();
		  }
		  catch (Throwable t) {}
		}
		return show;
	}

	@Override
	public boolean checkEquivalencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {
		// The decision is left to the database function. The codes are passed as literals, with
		// SQL null as the fifth argument, and a null code becomes the literal null.
		String QUERY =
		"select cse.p_manu_cse.disciplina_tem_equivalencias("
			+ cdCurso + ", " + cdPlano + "," + cdRamo + "," + cdDiscip + ", null) from dual";
		
		boolean show = false;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				show = resSet.getString(1).equals("S");
			}
		}   
		finally
		{
		  try {
			  if (prepStat != null)
				  prepStat.close();
		  }
		  catch (Throwable t) {}
		  try {
			  if (conn != null)
				  conn.close();
		  }
		  catch (Throwable t) {}
		}
		return show;
	}
	
	@Override
	public boolean checkHorarioDisciplina(Long cdDiscip) throws SQLException {
		String QUERY =
			"SELECT DECODE(COUNT(*),0,'N','S') " +
			"FROM CSH.T_DETALHE_HORARIO_REF " +
			"WHERE CD_DISCIP = " + cdDiscip;
		
		boolean show = false;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				show = resSet.getString(1).equals("S");
			}
		}   
		finally
		{
		  try {
			  if (prepStat != null)
				  prepStat.close();
		  }
		  catch (Throwable t) {}
		  try {
			  if (conn != null)
				  conn.close();
		  }
		  catch (Throwable t) {}
		}
		return show;
	}
	
	@Override
	public boolean checkPrecedencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException {
		String QUERY =
			"select MANU_CSE.DISCIPLINA_TEM_PRECEDENCIAS("
			+ cdCurso + ", " + cdPlano + "," + cdRamo + "," + cdDiscip + ", null) from dual";
		
		boolean show = false;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				show = resSet.getString(1).equals("S");
			}
		}   
		finally
		{
		  try {
			  if (prepStat != null)
				  prepStat.close();
		  }
		  catch (Throwable t) {}
		  try {
			  if (conn != null)
				  conn.close();
		  }
		  catch (Throwable t) {}
		}
		return show;
	}
	
	@Override
	protected String getQuery(Hashtable<String, Object> params) {
		// Without parameters, the query yields a constant 'N' from dual.
		if (params==null)
			return "select 'N' from dual";
		
		Object codCurso=params.get("codCurso");
		Object codPlano=params.get("codPlano");
		Object codRamo=params.get("codRamo");
		Object codDiscip=params.get("codDiscip");
		// Absent codes read back as null and are appended as the SQL literal null.
		Boolean onlyLastYear=(Boolean)params.get("onlyLastYear");
		
		String lastYearCheck =
			"and cd_lectivo in (select distinct cd_lectivo from tbperiodolectivo " +
			 "where to_char(sysdate,'yyyy') between to_char(dt_inicio,'yyyy') and to_char(dt_fim,'yyyy')) ";

		// One select from dual repeats the queries of the four check methods as columns
		// Precedencias, Equivalencias, Horario and Avaliacoes, so a single row carries all four
		// answers.
		return new StringBuilder()
		.append("select MANU_CSE.DISCIPLINA_TEM_PRECEDENCIAS(").append(codCurso).append(", ").append(codPlano).append(",").append(codRamo).append(",").append(codDiscip).append(", null)").append(" as ").append(FIELD_PRECEDENCIAS).append(", ")
		.append(" cse.p_manu_cse.disciplina_tem_equivalencias(").append(codCurso).append(", ").append(codPlano).append(",").append(codRamo).append(",").append(codDiscip).append(", null)").append(" as ").append(FIELD_EQUIVALENCIAS).append(", ")

		.append("( SELECT DECODE(COUNT(*),0,'N','S') FROM CSH.T_DETALHE_HORARIO_REF WHERE CD_DISCIP = ").append(codDiscip).append(" ) as ").append(FIELD_HORARIO).append(", ")
		
		.append("( SELECT DECODE(COUNT(*),0,'N','S') FROM ").append(onlyLastYear ? "avaturma" : "avaluno").append(" WHERE cd_discip = ").append(codDiscip)   .append(onlyLastYear ? lastYearCheck : "").append(" ) as ").append(FIELD_AVALIACOES).append(" ")

		.append(" from dual ").toString();
	}

}
