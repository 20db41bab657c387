/*
 * Looks up currencies over JDBC through an instance created eagerly at class load. One query
 * fetches a currency row by code and maps it to MoedaData. The other joins the cash configuration
 * to the currency table to read the abbreviation of the reference currency.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.cxa.MoedaData;

/**
 * Oracle (JDBC) implementation of {@link MoedaHome}.
 */
public class MoedaOracleHome extends MoedaHome {
	private static MoedaOracleHome instance = new MoedaOracleHome();

	// statements
	private static final String Q_FIND = 
		"SELECT CD_MOEDA as CdMoeda,DS_MOEDA as DsMoeda,DS_CENTESIMAS as DsCentesimas,DS_SIGLA as DsSigla FROM TBMOEDAS ";

	/**
	 * The CD_MOEDA of the configuration row selects the currency. Only the first row is read, and
	 * null is returned when no configuration row matches.
	 */
	private static final String Q_FIND_SIGLA_MOEDA = 
		"SELECT tm.DS_SIGLA as cSigla FROM CXA.T_CONFIG_CXA cc, CXA.T_TBMOEDAS tm where tm.CD_MOEDA = cc.CD_MOEDA ";

	private static final String Q_WHERE_CD_MOEDA			= " WHERE CD_MOEDA=?";
	

	public static MoedaOracleHome getHome() {
		return instance;
	}

	// busca sigla da Moeda de referência
	@Override
	public String findSiglaMoedaRef() throws SQLException {
		String res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_SIGLA_MOEDA);
			ResultSet resSet = prepStat.executeQuery();
			if(resSet.next()) {
				res = resSet.getString(1);
			}
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
		return res;
	}

	@Override
	public MoedaData getMoedaBycdMoeda(Integer cdMoeda) throws SQLException{
		MoedaData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			// The base query ends in a space, so appending the WHERE clause gives valid SQL. A
			// null cdMoeda fails while unboxing, before the query runs, and an unknown code
			// returns null.
			prepStat = conn.prepareStatement(Q_FIND+Q_WHERE_CD_MOEDA);
			prepStat.setInt(1, cdMoeda);
			ResultSet resSet = prepStat.executeQuery();
			if(resSet.next()) {
				res = curRowData(resSet, MoedaHome.DATA_OBJECT_CLASS);
			}
		}
		finally {
			try { prepStat.close(); } catch(Throwable t) { }
			try { conn.close(); } catch(Throwable t) { }
		}		
		return res;
	}
}
