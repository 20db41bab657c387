package model.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

/**
 * Runs parameterised SQL on the repository database, each call on its own connection; rows are mapped to Data
 * objects as {@link DaoHome} maps them.
 */
public class RepositorySql extends DaoHome<Object> {

    /**
     * Maps the current row of a result set.
     */
    public interface Row<T> {
        T map(ResultSet rs) throws SQLException;
    }

    /**
     * This stateless instance exists only to reach the protected curListRowsData.
     */
    private static final RepositorySql MAPPER = new RepositorySql();

    /**
     * @return the number of rows changed
     */
    public static int update(String sql, Object... params) throws SQLException {
        // Each call opens and closes its own connection, so consecutive calls do not share a
        // connection.
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement ps = prepare(conn, sql, params)) {
            return ps.executeUpdate();
        }
    }

    /**
     * @return the first row, or null when there is none
     */
    public static <E> E find(Class<E> cls, String sql, Object... params) throws SQLException {
        // Every row is mapped before the first one is taken.
        ArrayList<E> rows = list(cls, sql, params);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <E> ArrayList<E> list(Class<E> cls, String sql, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement ps = prepare(conn, sql, params);
                ResultSet rs = ps.executeQuery()) {
            return MAPPER.curListRowsData(rs, cls);
        }
    }

    public static <T> ArrayList<T> list(String sql, Row<T> row, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement ps = prepare(conn, sql, params);
                ResultSet rs = ps.executeQuery()) {
            ArrayList<T> list = new ArrayList<T>();
            // map is given the result set on the current row and must not move it.
            while (rs.next())
                list.add(row.map(rs));
            return list;
        }
    }

    /**
     * @return the first row, or null when there is none
     */
    public static <T> T first(String sql, Row<T> row, Object... params) throws SQLException {
        ArrayList<T> list = list(sql, row, params);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @return the value of a smallint column, null when it is NULL
     */
    public static Short toShort(ResultSet rs, String column) throws SQLException {
        // getShort returns 0 for NULL, so wasNull separates NULL from a real 0.
        short value = rs.getShort(column);
        return rs.wasNull() ? null : Short.valueOf(value);
    }

    /**
     * @return the value of a number column given as text: null when blank
     */
    public static Long number(String value) {
        // For example, " 42 " gives 42. Text that is not a number throws NumberFormatException.
        return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        // Parameters bind in order from index 1. Passing none binds nothing.
        for (int i = 0; i < params.length; i++)
            ps.setObject(i + 1, params[i]);
        return ps;
    }
}
