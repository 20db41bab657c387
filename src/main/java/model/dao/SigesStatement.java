package model.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import model.SigesNetDataUtil;

/**
 * Runs one statement on the course database the way the Oracle Homes do: a connection of its own, the values bound
 * in order, statement and connection closed in finally.
 */
public final class SigesStatement {

	public interface Reader<R> {
		R read(ResultSet resSet) throws SQLException;
	}

	private SigesStatement() {
	}

	public static <R> R query(String query, List<?> params, Reader<R> reader) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = prepare(conn, query, params);
			// The result set closes with the statement afterwards, so the reader must take
			// everything it needs here.
			return reader.read(prepStat.executeQuery());
		} finally {
			// Close errors are swallowed so they never replace the result or the exception from
			// try. A failed connection leaves prepStat null, and its NullPointerException is
			// caught here too.
			try { prepStat.close(); } catch (Throwable t) {}
			try { conn.close(); } catch (Throwable t) {}
		}
	}

	/**
	 * The first column of the first row as a number.
	 */
	public static long count(String query, List<?> params) throws SQLException {
		// An empty result gives 0, and so does a NULL first column.
		return query(query, params, resSet -> resSet.next() ? resSet.getLong(1) : 0L).longValue();
	}

	public static int update(String statement, List<?> params) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = prepare(conn, statement, params);
			return prepStat.executeUpdate();
		} finally {
			try { prepStat.close(); } catch (Throwable t) {}
			try { conn.close(); } catch (Throwable t) {}
		}
	}

	private static PreparedStatement prepare(Connection conn, String query, List<?> params) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(query);
		// Values bind in list order from index 1.
		for (int i = 0; i < params.size(); i++)
			prepStat.setObject(i + 1, params.get(i));
		return prepStat;
	}
}
