/*
 * Reads regimes from cse.t_tbregimes_estudo, opening a SIGES connection for each call and closing
 * it in a finally block. Both queries take the description from MANU_SIGES.DEVOLVE_TRADUCAO and
 * swap its 'PT' literal for the caller's upper-cased language, keeping 'PT' when the language is
 * null or empty.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import pt.bratevex.utils.common.StringUtils;

public class RegimeEstudoOracleHome extends RegimeEstudoHome {
	
	private static RegimeEstudoOracleHome instance = null;

	/**
	 * Lazily builds the single instance inside a synchronized method, so concurrent first calls
	 * share one object.
	 */
	public static synchronized RegimeEstudoOracleHome getHome() {
		if (instance==null) {
			synchronized (RegimeEstudoOracleHome.class) {
				if (instance==null) {
					synchronized (RegimeEstudoOracleHome.class) {
						instance = new RegimeEstudoOracleHome();
					}
				}
			}
		}
		return instance;
	}
	
	/**
	 * Lists only rows with cd_activo and publico set to 'S' and selects no student type, so
	 * CdTipoAluno stays unset in the listed objects.
	 */
	private static final String Q_FIND_ALL =
		"select cd_regime_estudo as " + RegimeEstudoHome.FIELD_CD_REGIME + ", "+
		" MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBREGIMES_ESTUDO', 'DS_REGIME_ESTUDO','PT',CD_REGIME_ESTUDO,NULL, NULL, "+
		"NULL,NULL, 'S') as " + RegimeEstudoHome.FIELD_DS_REGIME +
		" from cse.t_tbregimes_estudo " +
		" where cd_activo = 'S' and publico = 'S'";
	
	/**
	 * Unlike Q_FIND_ALL, no active or public filter applies here, so an inactive regime is still
	 * found by its code.
	 */
	private static final String Q_FIND_BY_ID =
		"select cd_regime_estudo as " + RegimeEstudoHome.FIELD_CD_REGIME + ", "+
		" MANU_SIGES.DEVOLVE_TRADUCAO('CSE', 'T_TBREGIMES_ESTUDO', 'DS_REGIME_ESTUDO','PT',CD_REGIME_ESTUDO,NULL, NULL, "+
		"NULL,NULL, 'S') as " + RegimeEstudoHome.FIELD_DS_REGIME + ", " +
		" cd_tip_alu as " + RegimeEstudoHome.FIELD_CD_TIPO_ALUNO +
		" from cse.t_tbregimes_estudo " +
		" where cd_regime_estudo = ?";
	
	@Override
	public ArrayList<RegimeEstudoData> findAllActive(String language) throws SQLException {
		ArrayList<RegimeEstudoData> res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			
			// Single quotes in language are doubled, so 'en' yields the single SQL literal 'EN'.
			prepStat = conn.prepareStatement(Q_FIND_ALL.replace("'PT'", StringUtils.isNotEmpty(language) ? "'" +language.toUpperCase().replace("'", "''")+ "'" : "'PT'"));
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}

	@Override
	public RegimeEstudoData findById(String cdRegime, String language) throws SQLException {
		RegimeEstudoData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;	
		try{
			conn = SigesNetDataUtil.getSigesConnection();
			
			prepStat = conn.prepareStatement(Q_FIND_BY_ID.replace("'PT'", StringUtils.isNotEmpty(language) ? "'" +language.toUpperCase().replace("'", "''")+ "'" : "'PT'"));
			prepStat.setString(1, cdRegime);		
			
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is read, and null is returned when the code matches nothing.
			if (resSet.next()) res = curRowData(resSet, DATA_OBJECT_CLASS);
		}finally{
			try{if (prepStat!=null) prepStat.close();}catch(Throwable t){}
			try{if (conn!=null) conn.close();}catch(Throwable t){}
		}
		return res;
	}
}
