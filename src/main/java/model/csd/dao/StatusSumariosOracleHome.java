/*
 * Reads the summary state table through one base query, either by code, giving the single matching
 * state or null, or as the whole list ordered by code.
 */
package model.csd.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesStatement;

/**
 * The summary states (csd.t_tbstatus_sumarios).
 */
public class StatusSumariosOracleHome extends DaoHome<StatusSumariosData> {

	private static final Class<StatusSumariosData> DATA_OBJECT_CLASS = StatusSumariosData.class;

	private static StatusSumariosOracleHome instance = new StatusSumariosOracleHome();

	private static final String Q_FIND_ALL = " select cd_estado as CdEstado, ds_estado as DsEstado "
			+ " from csd.t_tbstatus_sumarios ";

	public static synchronized StatusSumariosOracleHome getHome() {
		return instance;
	}

	public StatusSumariosData findStatusSumariosById(Integer cdEstado) throws SQLException {
		// The code is the only param; when no row matches, the list is empty and null is returned.
		ArrayList<StatusSumariosData> res = SigesStatement.query(Q_FIND_ALL + " where cd_estado = ? ", Arrays.asList(cdEstado),
				resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
		return res.isEmpty() ? null : res.get(0);
	}

	public ArrayList<StatusSumariosData> findAllStatusSumarios() throws SQLException {
		// Arrays.asList() gives an empty param list because this query has no placeholders.
		return SigesStatement.query(Q_FIND_ALL + " order by cd_estado ", Arrays.asList(),
				resSet -> curListRowsData(resSet, DATA_OBJECT_CLASS));
	}
}
