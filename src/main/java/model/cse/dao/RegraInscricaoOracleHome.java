/*
 * Loads all inscription rules from CSE.t_Tbitemscont through one lazily created shared instance.
 * findAllRegras opens a connection, runs the fixed select and turns the rows into
 * RegraInscricaoData objects. It then indexes them by code in a HashMap and closes the statement
 * and connection in finally.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.SigesNetDataUtil;

public class RegraInscricaoOracleHome extends RegraInscricaoHome{
	
	private static RegraInscricaoOracleHome instance = null;
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards; the method
	 * is synchronized, so two concurrent first calls cannot build two instances.
	 */
	public static synchronized RegraInscricaoOracleHome getHome() {
		if (instance == null) {
			synchronized(RegraInscricaoOracleHome.class) {
				if (instance == null) {
					synchronized(RegraInscricaoOracleHome.class) {
						instance = new RegraInscricaoOracleHome();
					}
				}
			}
		}
		return instance;
	}
	
	/**
	 * There is no WHERE clause, so every row of the table is read.
	 */
	private final String Q_BASE_SELECT_REGRA =
			"SELECT" + 
			" R.CD_ITEM" + " AS " + FIELD_CD_REGRA + ", " +
			" R.DS_ITEM" + " AS " + FIELD_DS_REGRA + ", " +
			" R.PROTEGIDO" + " AS " + FIELD_PROTEGIDO +
			" FROM CSE.t_Tbitemscont R ";
	
	@Override
	public HashMap<String, RegraInscricaoData> findAllRegras() throws SQLException {
		HashMap<String, RegraInscricaoData> res = new HashMap<String, RegraInscricaoData>();
		ArrayList<RegraInscricaoData> regras = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(this.Q_BASE_SELECT_REGRA);
			ResultSet resSet = prepStat.executeQuery();
			// curListRowsData may return null, hence the check below.
			regras = this.curListRowsData(resSet, RegraInscricaoOracleHome.DATA_OBJECT_CLASS);
			
			if(regras != null){
				for (RegraInscricaoData regraObj : regras) {
					// Appending "" turns a null code into the key "null"; when rows share a code,
					// only the last one stays in the map.
					res.put(regraObj.getCdRegra()+"", regraObj);
				}
			}
		} finally {
			// Close errors are swallowed so they cannot replace an SQLException already thrown by
			// the query.
			try { if (prepStat != null) prepStat.close(); }	catch (Throwable t) {}
			try { if (conn != null) conn.close(); }	catch (Throwable t) {}
		}
		return res;
	}

}
