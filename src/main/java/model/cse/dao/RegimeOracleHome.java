/*
 * Reads regimes from cse.t_tbregime_freq with a connection opened per call, translating the
 * description through MANU_SIGES.DEVOLVE_TRADUCAO into the requested language. findById reuses the
 * list query and appends a code condition, so both methods see only active public rows.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import pt.bratevex.utils.common.StringUtils;

public class RegimeOracleHome extends RegimeHome{
	
	private static RegimeOracleHome instance = null;

	/**
	 * Lazily creates the single instance; the method is synchronized, so concurrent first calls
	 * get the same object.
	 */
	public static synchronized RegimeOracleHome getHome() {
		if (instance==null) {
			synchronized (RegimeOracleHome.class) {
				if (instance==null) {
					synchronized (RegimeOracleHome.class) {
						instance = new RegimeOracleHome();
					}
				}
			}
		}
		return instance;
	}
	
	//Queries ------------------------------------------------------------->
	private static final String Q_BY_ID =
		"and cd_regime = ? " ;
	
	/**
	 * Ends in a where clause so that Q_BY_ID can extend it with 'and'; a null or empty language
	 * leaves the 'PT' literal in place.
	 */
	private static final String Q_FIND_ALL =
		"select cd_regime as " + RegimeHome.FIELD_CD_REGIME + ", "+
		" MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBREGIME_FREQ', 'DS_REGIME','PT',CD_REGIME,NULL, NULL, " +
		"NULL,NULL, 'S') as " + RegimeHome.FIELD_DS_REGIME +
		", cd_periodo as "+RegimeHome.FIELD_CD_PERIODO +
		" from cse.t_tbregime_freq " +
		" where cd_activo = 'S' and publico = 'S'";
		
	public ArrayList<RegimeData> findAll(String language) throws SQLException {
		ArrayList<RegimeData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			
			prepStat = conn.prepareStatement(Q_FIND_ALL.replace("'PT'", StringUtils.isNotEmpty(language) ? "'" +language.toUpperCase().replace("'", "''")+ "'" : "'PT'"));
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}
	
	public RegimeData findById(String cdRegime, String language) throws SQLException {
		RegimeData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;	
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			
			// The language swap runs on Q_FIND_ALL before Q_BY_ID is appended, so the only
			// placeholder is the regime code; an inactive or non-public code returns null.
			prepStat = conn.prepareStatement(Q_FIND_ALL.replace("'PT'", StringUtils.isNotEmpty(language) ? "'" +language.toUpperCase().replace("'", "''")+ "'" : "'PT'") + Q_BY_ID);
			prepStat.setString(1, cdRegime);

			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) res = curRowData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}	
	
}
