package model.ejb.session;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

/**
 * The session beans' statements on the repository database, each on its own connection.
 */
class RepositorySql {

    interface Row<T> {
        T map(ResultSet rs) throws SQLException;
    }

    static <T> ArrayList<T> list(String sql, Row<T> row, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stmt = prepare(conn, sql, params); ResultSet rs = stmt.executeQuery()) {
            ArrayList<T> list = new ArrayList<T>();
            while (rs.next())
                list.add(row.map(rs));
            return list;
        }
    }

    static <T> T first(String sql, Row<T> row, Object... params) throws SQLException {
        ArrayList<T> list = list(sql, row, params);
        return list.isEmpty() ? null : list.get(0);
    }

    static int update(String sql, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stmt = prepare(conn, sql, params)) {
            return stmt.executeUpdate();
        }
    }

    static Short toShort(ResultSet rs, String column) throws SQLException {
        short value = rs.getShort(column);
        return rs.wasNull() ? null : Short.valueOf(value);
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++)
            stmt.setObject(i + 1, params[i]);
        return stmt;
    }
}
