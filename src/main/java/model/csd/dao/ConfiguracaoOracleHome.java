/*
 * Reads the launch-days setting from csd.t_config_csd with one query and maps the row onto a
 * ConfiguracaoData. getHome creates the shared instance on its first call, under the class lock.
 */
package model.csd.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

public class ConfiguracaoOracleHome extends ConfiguracaoHome {

	private static ConfiguracaoOracleHome instance		= null;
	
	/**
	 * The column is aliased to FIELD_DIAS_LANCAMENTO, the field name the parent class defines for
	 * this value.
	 */
	private final String Q_FIND_DIAS_LANCAMENTO = 
		" select dias_lancamento_sum as "+FIELD_DIAS_LANCAMENTO+" " +
		" from csd.t_config_csd ";
	
	public static synchronized ConfiguracaoOracleHome getHome() {
		if ( instance == null ) {
			synchronized ( ConfiguracaoOracleHome.class ) {
				if ( instance == null ) {
					synchronized (ConfiguracaoOracleHome.class) {
						instance	= new ConfiguracaoOracleHome();
					}
				}
			}
		}
		return(instance);
	}
	
	
	
	/* (non-Javadoc)
	 * @see model.csd.dao.ConfiguracaoHome#findDiasLancamento()
	 */
	public ConfiguracaoData findDiasLancamento() throws SQLException {
		ConfiguracaoData res = null;	
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(Q_FIND_DIAS_LANCAMENTO);
			ResultSet resSet = prepStat.executeQuery();
			// The query has no filter, so only the first row returned is read. An empty table
			// makes the method return null.
			if ( resSet.next() ) {
				res = curRowData (resSet, DATA_OBJECT_CLASS);
			}
		}
		finally {
			// Close failures are swallowed so they cannot replace the query's result or exception.
			// Catching Throwable also covers a null prepStat when the connection or prepare step
			// failed.
			try { prepStat.close(); } catch (Throwable t) {}
			try { conn.close(); } catch (Throwable t) {}
		}
		return res;
	}

	

	
}
