package controller;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.SigesTestData;

/**
 * Puts a test's rows in the repository database and reads them (through SigesTestData's statements, updates with
 * bound values, queries and scripts), and the groups that SigesNetGroupConstants looks up by identifier.
 */
public class RepositoryTestData {

    /** Groups of students (identifier 3) and teachers (identifier 7); {@link #user} joins every group of an identifier. */
    public static void groups() throws SQLException {
        // "on conflict do nothing" lets groups() run again on the same database, for example from
        // several test classes.
        run("insert into sigesnet.difgroup (groupid, name, uniqueidentifier) values (9803, 'T_ALUNOS', 3)"
                + " on conflict do nothing",
                "insert into sigesnet.difgroup (groupid, name, uniqueidentifier) values (9807, 'T_DOCENTES', 7)"
                        + " on conflict do nothing");
    }

    /** A user (its password is its name) with details given as name, value pairs, in the groups of the identifiers. */
    public static void user(long id, String name, short[] groupIdentifiers, String... details) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection()) {
            // The user's details and group rows are deleted before the user row itself, so calling
            // user again with the same id starts from nothing.
            SigesTestData.update(conn, "delete from sigesnet.userdetail where userid = ?", id);
            SigesTestData.update(conn, "delete from sigesnet.usergroup where userid = ?", id);
            SigesTestData.update(conn, "delete from sigesnet.difuser where userid = ?", id);
            SigesTestData.update(conn, "insert into sigesnet.difuser (userid, username, password) values (?, ?, ?)", id,
                    name, name);
            // Each identifier joins every difgroup of that identifier. With no such group
            // (groups() not run), no membership is added and nothing fails.
            for (short identifier : groupIdentifiers)
                SigesTestData.update(conn, "insert into sigesnet.usergroup select ?, groupid from sigesnet.difgroup"
                        + " where uniqueidentifier = ?", id, identifier);
            // Details come in name, value pairs. An odd count makes details[i + 1] throw
            // ArrayIndexOutOfBoundsException, after the earlier pairs are already inserted.
            for (int i = 0; i < details.length; i += 2)
                SigesTestData.update(conn, "insert into sigesnet.userdetail values (?, ?, ?)", id, details[i], details[i + 1]);
        }
    }

    /**
     * Each helper opens its own repository connection, uses it and closes it.
     */
    public static void run(String... statements) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection()) {
            SigesTestData.run(conn, statements);
        }
    }

    public static void update(String sql, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection()) {
            SigesTestData.update(conn, sql, params);
        }
    }

    public static String query(String sql, Object... params) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection()) {
            return SigesTestData.query(conn, sql, params);
        }
    }

    public static void script(String resource) throws SQLException, IOException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection()) {
            SigesTestData.script(conn, resource);
        }
    }
}
