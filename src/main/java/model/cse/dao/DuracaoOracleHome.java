/*
 * Reads duration codes and their text descriptions from Oracle, each method opening and closing
 * its own connection. findAll lists each distinct duration code in the plan-discipline attribute
 * table together with the description that SIGES.P_CALC.PERIODOS gives for it. findById calls that
 * same function for a single code through an anonymous PL/SQL block.
 */
package model.cse.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class DuracaoOracleHome extends DuracaoHome {
	/**
	 * :res is the first parameter and receives the function's result; the ? after it is the
	 * second, the duration code.
	 */
	private static final String F_FIND_DESC_DURACAO = "BEGIN :res:=SIGES.P_CALC.PERIODOS(?);"
			+ "END; ";

	private static DuracaoOracleHome instance=null;
	
	/**
	 * Returns the single shared instance, created on the first call under the method's lock.
	 */
	public synchronized static DuracaoOracleHome getHome()
	{
		if (instance == null)
		{
			synchronized(DuracaoOracleHome.class)
			{
				if (instance == null)
				{
					synchronized(DuracaoOracleHome.class)
					{
						instance = new DuracaoOracleHome();
					}
				}
			}
		}
		return instance;
	}

	/** Queries */
	private static final String Q_FIND_ALL
		= " SELECT DISTINCT CD_DURACAO AS " + FIELD_CD_DURACAO + ", "
		+ " SIGES.P_CALC.PERIODOS(CD_DURACAO) AS " + FIELD_DS_DURACAO + " "
		+ " FROM CSE.T_PLANDISC_ATRIB P "
		;

	/***************************************************************************
	 * Devolve todas as duracoes...
	 * 
	 * @return todas as duracoes
	 * @throws SQLException
	 *             em qualquer erro
	 */
	@Override
	public ArrayList<DuracaoData> findAll() throws SQLException{
		ArrayList<DuracaoData> res=null;
		Connection conn=null;
		PreparedStatement prepStat=null;
		try {
			conn=SigesNetDataUtil.getSigesConnection();
			// DISTINCT leaves one row per code, and the aliases are the FIELD_ names, which match
			// DuracaoData's codDuracao and descDuracao properties.
			prepStat=conn.prepareStatement(Q_FIND_ALL);
			ResultSet resSet=prepStat.executeQuery();
			// use util method to copy the cursor
			res=curListRowsData(resSet,DATA_OBJECT_CLASS);
		} finally {
			try {
				if(prepStat!=null)
					prepStat.close();
			} catch(Throwable t) {
				// silent...
			}
			try {
				if(conn!=null)
					conn.close();
			} catch(Throwable t) {
				// silent...
			}
		}
		return res;	
	}
	
	/***************************************************************************
	 * Devolve a descricao de uma duracao...
	 * 
	 * @return a descricao da duracao
	 * @throws SQLException
	 *             em qualquer erro
	 */
	@Override
	public String findById(String idDur) throws SQLException{
		String res=null;
		Connection conn=null;
		CallableStatement callStat = null;
		try {
			conn=SigesNetDataUtil.getSigesConnection();
			int i = 1;
			callStat=conn.prepareCall(F_FIND_DESC_DURACAO);
			// Index 1 is the :res out parameter, registered as VARCHAR, and index 2 is the code;
			// getString(1) reads the function's result after execute.
			callStat.registerOutParameter(i++, Types.VARCHAR);
			callStat.setString(i++, idDur);
			
			callStat.execute();
			res = callStat.getString(1);
		} finally {
			try {
				if(callStat!=null)
					callStat.close();
			} catch(Throwable t) {
				// silent...
			}
			try {
				if(conn!=null)
					conn.close();
			} catch(Throwable t) {
				// silent...
			}
		}
		return res;	
	}	
}
