package controller;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import model.SigesNetDataUtil;

/**
 * Puts a test's rows in the repository database, and the groups that SigesNetGroupConstants looks up by identifier.
 */
public class RepositoryTestData {

    /** Groups of students (identifier 3) and teachers (identifier 7); {@link #user} joins every group of an identifier. */
    public static void groups() throws SQLException {
        run("insert into sigesnet.difgroup (groupid, name, uniqueidentifier) values (9803, 'T_ALUNOS', 3)"
                + " on conflict do nothing",
                "insert into sigesnet.difgroup (groupid, name, uniqueidentifier) values (9807, 'T_DOCENTES', 7)"
                        + " on conflict do nothing");
    }

    /** A user (its password is its name) with details given as name, value pairs, in the groups of the identifiers. */
    public static void user(long id, String name, short[] groupIdentifiers, String... details) throws SQLException {
        run("delete from sigesnet.userdetail where userid = " + id, "delete from sigesnet.usergroup where userid = " + id,
                "delete from sigesnet.difuser where userid = " + id,
                "insert into sigesnet.difuser (userid, username, password) values (" + id + ", '" + name + "', '" + name + "')");
        for (short identifier : groupIdentifiers)
            run("insert into sigesnet.usergroup select " + id + ", groupid from sigesnet.difgroup where uniqueidentifier = "
                    + identifier);
        for (int i = 0; i < details.length; i += 2)
            run("insert into sigesnet.userdetail values (" + id + ", '" + details[i] + "', '" + details[i + 1] + "')");
    }

    public static void run(String... statements) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection(); Statement st = conn.createStatement()) {
            for (String sql : statements)
                st.execute(sql);
        }
    }
}
