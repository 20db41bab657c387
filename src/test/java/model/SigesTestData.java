package model;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs a test's SQL on the course database (the stand-in), or on the connection it is given: statements, scripts of
 * the test resources, and updates and queries whose values are bound as parameters. A query answers its rows joined
 * by ";", each row's columns joined by ",".
 */
public class SigesTestData {

    /**
     * These three open and close their own connection to the course database on every call.
     */
    public static void run(String... statements) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
            run(conn, statements);
        }
    }

    public static void update(String sql, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
            update(conn, sql, params);
        }
    }

    public static String query(String sql, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
            return query(conn, sql, params);
        }
    }

    /**
     * Statements run in order on one Statement. The first one that fails throws, and the rest are
     * not run.
     */
    public static void run(Connection conn, String... statements) throws SQLException {
        try (Statement st = conn.createStatement()) {
            for (String sql : statements)
                st.execute(sql);
        }
    }

    public static void update(Connection conn, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = prepare(conn, sql, params)) {
            ps.execute();
        }
    }

    public static String query(Connection conn, String sql, Object... params) throws SQLException {
        StringBuilder rows = new StringBuilder();
        try (PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                // ";" goes only between rows and "," only between columns. Two rows (1, a) and (2,
                // b) give "1,a;2,b", and no rows give "". A null column appears as "null".
                rows.append(rows.length() == 0 ? "" : ";");
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    rows.append(i > 1 ? "," : "").append(rs.getString(i));
            }
        }
        return rows.toString();
    }

    /** Runs a script of the test resources: its statements end with ";", its comments start with "--". */
    public static void script(Connection conn, String resource) throws SQLException, IOException {
        try (InputStream in = SigesTestData.class.getResourceAsStream(resource)) {
            // Comments are cut to the end of their line before the split, so a ";" inside a
            // comment does not end a statement. A "--" or ";" inside a string literal is cut or
            // split too, so scripts must not contain them. Empty pieces, such as the one after the
            // last ";", are skipped.
            for (String command : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("--.*", "").split(";"))
                if (!command.trim().isEmpty())
                    run(conn, command);
        }
    }

    /**
     * Values are bound in order to positions 1 to n, and setObject leaves their SQL type to the
     * driver.
     */
    private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++)
            ps.setObject(i + 1, params[i]);
        return ps;
    }
}
