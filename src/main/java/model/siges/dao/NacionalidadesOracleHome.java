/*
 * Reads nationality rows from the siges.t_tbnaciona Oracle table through JDBC, using one shared
 * instance created when the class loads. Each method opens its own connection from
 * SigesNetDataUtil, prepares one statement and reads the result. It then closes the statement and
 * the connection in finally, ignoring any close failure so that the query's own SQLException is
 * what propagates. Rows become NacionalidadesData objects through the inherited curListRowsData
 * and curRowData helpers, which are handed the column aliases set in the query strings. The
 * count-by-partial and find-by-partial methods run the same query text, so their filters cannot
 * drift apart.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.sql.OrderByClause;

public class NacionalidadesOracleHome extends NacionalidadesHome {

	/**
	 * The static block assigns the field during class initialization, which finishes before this
	 * method can run.
	 */
	public static NacionalidadesOracleHome getHome() {
		return instance;
	}

	private static NacionalidadesOracleHome			instance = null;

	static {

		instance = new NacionalidadesOracleHome();
	}

	/**
	 * Public, so callers can still build instances besides the one getHome returns.
	 */
	public NacionalidadesOracleHome() {
		super();
	}

	/**
	 * 
	 * Query String do countAll
	 */
	private final String	Q_COUNT_ALL										= "SELECT COUNT(*) FROM siges.t_tbnaciona where cd_publico = 'S'";

	/**
	 * 
	 * First Query String do findAll
	 */
	private final String	Q_FIND_ALL										= " select i.cd_naciona as CdNacionalidade, "
																					+ "i.ds_naciona as DsNacionalidade, "
																					+ "nvl(i.ds_pais,i.ds_naciona) as DsPais from siges.t_tbnaciona i where cd_publico = 'S' "
																					+ "order by i.DS_PAIS asc";

	/**
	 * Unlike the other queries this one has no cd_publico = 'S' filter, so a non-public
	 * nationality is still found by its code; it also adds the ISO column, and nvl makes DsPais
	 * fall back to ds_naciona when ds_pais is null.
	 */
	private final String	Q_FIND_BY_ID									= " select i.cd_naciona as CdNacionalidade, "
																					+ "i.ds_naciona as DsNacionalidade, "
																					+ "nvl(i.ds_pais,i.ds_naciona) as DsPais,  "
																					+ "ISO AS  ISO from siges.t_tbnaciona i where i.cd_naciona = ?";

	/**
	 * The single bind variable is a LIKE pattern matched against the lowercased country name, or
	 * the nationality name when the country is null, over public rows only.
	 */
	private final String	Q_FIND_BY_PARTIAL_DS							= " select i.cd_naciona as CdNacionalidade, "
																					+ "i.ds_naciona as DsNacionalidade, "
																					+ "nvl(i.ds_pais,i.ds_naciona) as DsPais from siges.t_tbnaciona i where lower(nvl(i.ds_pais,i.ds_naciona)) like ? and cd_publico = 'S' "
																					+ "order by i.DS_PAIS asc ";

	@Override
	public long countAll() throws SQLException {

		// Stays 0 only if the result set has no row.
		long res = 0;

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			// The ResultSet is not closed directly; under JDBC, closing its statement in finally
			// closes it too.
			prepStat = conn.prepareStatement(this.Q_COUNT_ALL);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = resSet.getLong(1);

		} finally {
			// Each close has its own try, so a failing statement close still lets the connection
			// close.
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

	@Override
	public long countAllByPartialNacionalidade(String partialDsNacionalidade) throws SQLException {

		long res = 0;

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			// Wrapping the partial query as an inline view makes the count use exactly the same
			// filter as findAllByPartialNacionalidade.
			prepStat = conn.prepareStatement("select count(*) from (" + this.Q_FIND_BY_PARTIAL_DS + ")");
			// Prefix match that ignores case, since both sides are lowercased: "Port" binds as
			// "port%" and matches "portugal". A null argument throws NullPointerException here,
			// after the connection is opened; finally still closes it.
			prepStat.setString(1, partialDsNacionalidade.toLowerCase() + "%");
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = resSet.getLong(1);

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

	@Override
	public ArrayList<NacionalidadesData> findAll(OrderByClause orderBy) throws SQLException {

		ArrayList<NacionalidadesData> res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			if (orderBy != null) {
				// The base query already ends in ORDER BY DS_PAIS; how the clause combines with it
				// is decided by OrderByClause.prepareQuery.
				prepStat = conn.prepareStatement(orderBy.prepareQuery(this.Q_FIND_ALL));
			} else {
				prepStat = conn.prepareStatement(this.Q_FIND_ALL);
			}
			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, this.DATA_OBJECT_CLASS);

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

	@Override
	public ArrayList<NacionalidadesData> findAllByPartialNacionalidade(String partialDsNacionalidade, OrderByClause orderBy)
			throws SQLException {

		ArrayList<NacionalidadesData> res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			if (orderBy != null) {
				// Changes the caller's OrderByClause by adding a descending DsNacionalidade
				// property before the query is built. With a null orderBy only the query's own
				// ordering applies.
				orderBy.addProperty("DsNacionalidade", "DESC");
				prepStat = conn.prepareStatement(orderBy.prepareQuery(this.Q_FIND_BY_PARTIAL_DS));
			} else {
				prepStat = conn.prepareStatement(this.Q_FIND_BY_PARTIAL_DS);
			}

			prepStat.setString(1, partialDsNacionalidade.toLowerCase() + "%");

			ResultSet resSet = prepStat.executeQuery();

			res = curListRowsData(resSet, this.DATA_OBJECT_CLASS);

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

	@Override
	public NacionalidadesData findNacionalidadeById(Integer codNacionalidade) throws SQLException {

		NacionalidadesData res = null;

		Connection conn = null;
		PreparedStatement prepStat = null;

		try {

			conn = SigesNetDataUtil.getSigesConnection();

			prepStat = conn.prepareStatement(this.Q_FIND_BY_ID);
			// Unboxes the Integer, so a null code throws NullPointerException before the query
			// runs.
			prepStat.setInt(1, codNacionalidade);
			ResultSet resSet = prepStat.executeQuery();
			// Returns null when no row has the code.
			if (resSet.next())
				res = curRowData(resSet, this.DATA_OBJECT_CLASS);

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
