/*
 * Reads the course-database settings table through a shared singleton and returns its first row as
 * a ConfiguracaoCseData, mapped by column alias. The query takes no parameters, so the result
 * depends only on what the table holds.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesStatement;

/**
 * The course-database settings (cse.t_config_cse, one row).
 */
public class ConfiguracaoCseOracleHome extends DaoHome<ConfiguracaoCseData> {

	private static ConfiguracaoCseOracleHome instance = new ConfiguracaoCseOracleHome();

	/**
	 * No where clause: every row of the table is read.
	 */
	private static final String Q_FIND = " select mostra_nota_nao_vald_list as MostraNotaNaoValdList from cse.t_config_cse ";

	public static synchronized ConfiguracaoCseOracleHome getHome() {
		return instance;
	}

	/**
	 * The settings, or null when the table has no row.
	 */
	public ConfiguracaoCseData findConfiguracao() throws SQLException {
		ArrayList<ConfiguracaoCseData> res = SigesStatement.query(Q_FIND, Arrays.asList(),
				resSet -> curListRowsData(resSet, ConfiguracaoCseData.class));
		// Only the first row is kept if there are several; none gives null.
		return res.isEmpty() ? null : res.get(0);
	}
}
