/*
 * Looks up a client name for a program in SIGES.T_PARAMETROS through a lazily created shared
 * instance. getNomeCliente opens a connection, binds the program name, reads the first row and
 * closes the statement and then the connection in finally.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

public class ParametrosOracleHome extends ParametrosHome {

	private static ParametrosOracleHome	instance	= null;

	/**
	 * The method itself is synchronized, so the nested checks and blocks run with the class lock
	 * already held; the first call creates the instance.
	 */
	public synchronized static ParametrosOracleHome getHome() {
		if (instance == null) {
			synchronized (ParametrosOracleHome.class) {
				if (instance == null) {
					synchronized (ParametrosOracleHome.class) {
						instance = new ParametrosOracleHome();
					}
				}
			}
		}
		return instance;
	};

	/**
	 * Query String para a operação FindNomeClienteQyProgram
	 */
	private final String	Q_FIND_NOME_CLIENTE_QY_PRG	= " select NM_CLIENTE FROM SIGES.T_PARAMETROS WHERE PROGRAMA = ? ";

	@Override
	public String getNomeCliente(String programName) throws SQLException {

		// Returns the empty string when no row matches; if several rows match, the first one read
		// wins.
		String res = "";

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			prepStat = conn.prepareStatement(this.Q_FIND_NOME_CLIENTE_QY_PRG);
			prepStat.setString(1, programName);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = resSet.getString(1);

		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable t) {
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable t) {
			}
		}

		return res;
	}
}
