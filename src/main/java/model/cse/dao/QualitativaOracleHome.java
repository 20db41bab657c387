/*
 * Lists every row of CSE.T_TBQUALITA, ordered by code, as QualitativaData. The instance is created
 * on the first getHome call and reused after that. Each findAllQualitativa call opens and closes
 * its own connection.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public final class QualitativaOracleHome extends QualitativaHome {

	private static QualitativaOracleHome	instance					= null;

	public static synchronized QualitativaOracleHome getHome() {
		if (instance == null) {
			synchronized (QualitativaOracleHome.class) {
				if (instance == null) {
					synchronized (QualitativaOracleHome.class) {
						instance = new QualitativaOracleHome();
					}
				}
			}
		}
		return instance;
	}

	
	/**
	 * The aliases come from the inherited FIELD_ constants, so the column labels match the
	 * QualitativaData properties.
	 */
	private final String	FIND_ALL_QUALITATIVAS		= "SELECT  CD_QUALITA AS " + FIELD_CD_QUALITATIVA
																		+ ",  DS_QUALITA AS " + FIELD_DS_QUALITATIVA
																		+ " FROM CSE.T_TBQUALITA "
																		+ " ORDER BY CD_QUALITA ";

	@Override
	public ArrayList<QualitativaData> findAllQualitativa() throws SQLException {
		ArrayList<QualitativaData> res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(FIND_ALL_QUALITATIVAS);
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
			
		} 
		finally {
			// Close failures are printed rather than rethrown, so they do not replace the query's
			// result or its exception.
			try {
				if (prepStat != null)
					prepStat.close();
			} 
			catch (Throwable t) {
				t.printStackTrace();
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	
		return res;
	}
}
