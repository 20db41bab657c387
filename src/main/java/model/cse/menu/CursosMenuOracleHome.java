/*
 * Decides, for one course, plan and branch, whether each course-menu option is shown, by calling
 * database functions through single-row selects from dual. Each check method builds its SQL with
 * the arguments concatenated in and opens its own connection. It treats the first column of the
 * first row as true only when it is exactly "S". getQuery builds one select returning all seven
 * answers as columns aliased with the FIELD_ constants.
 */
package model.cse.menu;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import model.SigesNetDataUtil;

public class CursosMenuOracleHome extends CursosMenuHome {
	
	private static CursosMenuOracleHome instance = null;
	
	/**
	 * Synchronized, so only the first call constructs the instance and every later call returns
	 * it.
	 */
	public static synchronized CursosMenuOracleHome getHome() {
		if (instance == null) {
			synchronized(CursosMenuOracleHome.class) {
				if (instance == null) {
					synchronized(CursosMenuOracleHome.class) {
						instance = new CursosMenuOracleHome();
					}
				}
			}
		}
		return instance;
	}

	@Override
	public boolean checkAreas(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		// Arguments are written into the SQL text, and a null Integer becomes the word null. For
		// 10, 2 and 1 the text is select MANU_CSE.AREAS_DEFINIDAS(10,2,1) from dual.
		final String QUERY = "select MANU_CSE.AREAS_DEFINIDAS(" + cdCurso +"," + cdPlano +"," + cdRamo +") from dual";
		boolean show = false;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			ResultSet resSet = prepStat.executeQuery();
			
			// If there is no row, show stays false; any value other than exactly "S" also gives
			// false.
			if(resSet.next()) 
				show = resSet.getString(1).equals("S");
			
		} finally {
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			// Close errors are ignored so they cannot mask the query's own SQLException, which
			// still reaches the caller.
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		
		return show;		
	}

	@Override
	public boolean checkAvaliacoes(Integer cdCurso, Integer cdPlano, Integer cdRamo, Boolean onlyLastYear) throws SQLException {

		// Keeps only lectivo periods whose start-year-to-end-year span includes the current year;
		// a period from year Y to year Y+1 matches during both years.
		final String lastYearCheck =" and cd_lectivo in (select distinct cd_lectivo from tbperiodolectivo where to_char(sysdate,'yyyy') between to_char(dt_inicio,'yyyy') and to_char(dt_fim,'yyyy')) ";
		// Restricts the rows to disciplines of the given course, plan and branch in plandisc.
		final String whereAvaliaCurso = " and a.cd_discip in (select CD_DISCIP from   plandisc  where "+
						        		 " cd_curso = " + cdCurso + 
						        		 " and    cd_plano = " + cdPlano +  
						        		 " and    cd_ramo  = " + cdRamo + " )";
		
		// Counts published evaluations (ep.cd_publica = 'S') of those disciplines. When
		// onlyLastYear is true it reads avaturma with the current-period filter, otherwise avaluno
		// with no period filter. ROWNUM = 1 stops at the first match, so COUNT is 0 or 1 and
		// DECODE maps it to 'N' or 'S'. onlyLastYear is unboxed, so it must not be null.
		final String QUERY  =  "SELECT DECODE(COUNT(*),0,'N','S') from "+
									(onlyLastYear ? "avaturma" : "avaluno")+ " a , tbepoava ep"+
									" where a.cd_avalia = ep.cd_avalia and a.cd_gru_ava = ep.cd_gru_ava and ep.cd_publica = 'S' " +
									whereAvaliaCurso +
									(onlyLastYear ? lastYearCheck :"") +
									" AND ROWNUM = 1 ";
		
		boolean show = false;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			ResultSet resSet = prepStat.executeQuery();
			
			if(resSet.next()) 
				show = resSet.getString(1).equals("S");
			
		} finally {
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		
		return show;		
	}

	@Override
	public boolean checkPrescricoes(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException {
		
		// The third argument here is a student number (Long), not a branch as in the other checks.
		final String QUERY = "select MANU_CSE.PRESCRICOES_DEFINIDAS("+cdCurso+","+cdPlano+","+cdAluno+") from dual";
		boolean show = false;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			ResultSet resSet = prepStat.executeQuery();
		
			if(resSet.next()) 
				show = resSet.getString(1).equals("S");
			
		} finally {
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		
		return show;
	}

	@Override
	public boolean checkPropinas() throws SQLException {
		// Takes no course arguments, so the answer is the same for every course.
		final String QUERY = "select MANU_CSE.MOSTRAOPTPROPINAS from dual";
		boolean show = false;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			ResultSet resSet = prepStat.executeQuery();
			
			if(resSet.next()) 
				show = resSet.getString(1).equals("S");
			
		} finally {
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		
		return show;	
	}

	@Override
	public boolean checkRegrasInscricao(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		// The literal 0 is passed as the third function argument, between plan and branch;
		// getQuery passes it the same way.
		final String QUERY = "select CSE.P_TRANS_ANO.REGRAS_INSCRICOES_DEFINIDAS(" + cdCurso +"," + cdPlano + ",0," + cdRamo + ") from dual";
		boolean show = false;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			ResultSet resSet = prepStat.executeQuery();
			
			if(resSet.next()) 
				show = resSet.getString(1).equals("S");
			
		} finally {
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		
		return show;	
	}

	@Override
	public boolean checkRegrasPassagemAno(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		
		// Same argument layout as checkRegrasInscricao, with 0 in the third position.
		final String QUERY = "select CSE.P_TRANS_ANO.REGRAS_PASSAGEM_ANO_DEFINIDAS(" + cdCurso +"," + cdPlano + ",0," + cdRamo + ") from dual";
		boolean show = false;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			ResultSet resSet = prepStat.executeQuery();
			
			if(resSet.next()) 
				show = resSet.getString(1).equals("S");
			
		} finally {
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		
		return show;	
	}

	@Override
	public boolean checkRegrasTerminarCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException {
		
		// This function takes three arguments, with no 0 inserted.
		final String QUERY = "select CSE.P_FIM_CURSO.REGRAS_TERM_CURSO_DEFINIDAS(" + cdCurso +"," + cdPlano + "," + cdRamo + ") from dual";
		boolean show = false;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(QUERY);
			ResultSet resSet = prepStat.executeQuery();
			
			if(resSet.next()) 
				show = resSet.getString(1).equals("S");
			
		} finally {
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		
		return show;
	}
	
	@Override
	protected String getQuery(Hashtable<String, Object> params) {
		Object codCurso = params.get("codCurso");
		Object codPlano = params.get("codPlano");
		Object codRamo = params.get("codRamo");
		Object codAluno = params.get("codAluno");
		Boolean onlyLastYear=(Boolean) params.get("onlyLastYear");
		
		final String lastYearCheck =" and cd_lectivo in (select distinct cd_lectivo from tbperiodolectivo where to_char(sysdate,'yyyy') between to_char(dt_inicio,'yyyy') and to_char(dt_fim,'yyyy')) ";
		final String whereAvaliaCurso = " and a.cd_discip in (select CD_DISCIP from   plandisc  where "+
						        		 " cd_curso = " + codCurso + 
						        		 " and    cd_plano = " + codPlano +  
						        		 " and    cd_ramo  = " + codRamo + " )";
		
		// One row from dual carries all seven answers, each aliased with its FIELD_ name to line
		// up with the matching CursosMenuData setter. The evaluation subquery matches
		// checkAvaliacoes except that it has no ROWNUM limit, so COUNT covers every matching row;
		// DECODE still gives 'S' for any nonzero count.
		return "select MANU_CSE.PRESCRICOES_DEFINIDAS("+ codCurso + "," + codPlano + "," + codAluno + ")"
				+ " as " + FIELD_TBL_PRESCRICOES + 
				" ,MANU_CSE.AREAS_DEFINIDAS("+ codCurso + "," + codPlano + "," + codRamo +")"
				+ " as " + FIELD_AREAS_CIENTIFICAS + 
				" ,CSE.P_FIM_CURSO.REGRAS_TERM_CURSO_DEFINIDAS(" + codCurso +"," + codPlano + "," + codRamo + ")"
				+ " as " + FIELD_REGRAS_TERMINAR_CURSO + 
				" ,CSE.P_TRANS_ANO.REGRAS_PASSAGEM_ANO_DEFINIDAS(" + codCurso +"," + codPlano + ",0," + codRamo + ")"
				+ " as " + FIELD_REGRAS_TRANSICAO_ANO + 
				" ,CSE.P_TRANS_ANO.REGRAS_INSCRICOES_DEFINIDAS(" + codCurso +"," + codPlano + ",0," + codRamo + ")"
				+ " as " + FIELD_REGRAS_INSCRICAO_DISC +
				" ,MANU_CSE.MOSTRAOPTPROPINAS()"
				+ " as " + FIELD_PROPINAS +
				" , ( SELECT DECODE(COUNT(*),0,'N','S') from "+
					(onlyLastYear ? "avaturma" : "avaluno")+ " a , tbepoava ep"+
					" where a.cd_avalia = ep.cd_avalia and a.cd_gru_ava = ep.cd_gru_ava and ep.cd_publica = 'S' " +
					whereAvaliaCurso +
					(onlyLastYear ? lastYearCheck :"") +
					" )"
				+ " as " + FIELD_AVALIACOES +
				" from dual ";
	}

}
