package model;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import util.system.SystemUtil;

/**
 * Connections to the program's two databases: the repository (users, groups, services, messages...) and the course
 * database (SIGES). Their settings are "repository.*" and "siges.*" (driver, url, user, password, schema) in
 * SigesNet.properties. The repository's schema script is run on its first connection.
 */
public class SigesNetDataUtil {

    private static final String PROPERTIES_FILE = "SigesNet.properties";

    /**
     * Names of the scripts already run in this run of the program. Reads and changes hold its own
     * lock.
     */
    private static final Set<String> SCHEMAS_APPLIED = new HashSet<String>();

    public static Connection getSigesConnection() throws SQLException {
        return connect("siges");
    }

    public static Connection getRepositoryConnection() throws SQLException {
        return connect("repository");
    }

    private static Connection connect(String database) throws SQLException {
        Properties settings;
        try {
            // The settings are read again on every connection.
            settings = SystemUtil.getResourceAsProperties(PROPERTIES_FILE);
        } catch (IOException e) {
            throw new SQLException("cannot read " + PROPERTIES_FILE, e);
        }
        String driver = settings.getProperty(database + ".driver");
        try {
            // With no driver setting, DriverManager must find a driver for the url by itself.
            if (driver != null)
                Class.forName(driver);
        } catch (ClassNotFoundException e) {
            throw new SQLException("no JDBC driver " + driver, e);
        }
        Connection connection = DriverManager.getConnection(settings.getProperty(database + ".url"),
                settings.getProperty(database + ".user"), settings.getProperty(database + ".password"));
        // The script runs before the connection is returned, so even the first caller gets its
        // tables.
        applySchema(connection, settings.getProperty(database + ".schema"));
        return connection;
    }

    /**
     * Runs a schema script (statements separated by ";" at a line's end) once per run of the program.
     */
    private static void applySchema(Connection connection, String script) throws SQLException {
        if (script == null)
            return;
        synchronized (SCHEMAS_APPLIED) {
            // add is false when another connection already ran or is running the script.
            if (!SCHEMAS_APPLIED.add(script))
                return;
            String sql;
            try (InputStream in = SigesNetDataUtil.class.getClassLoader().getResourceAsStream(script)) {
                sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException | NullPointerException e) {
                SCHEMAS_APPLIED.remove(script);
                throw new SQLException("cannot read " + script, e);
            }
            try (Statement statement = connection.createStatement()) {
                // A ";" ends a statement only when nothing but whitespace follows it before the
                // line's end. "create table a (x int);\ncreate table b (y int);" gives two
                // statements.
                for (String command : sql.split(";\\s*(\n|$)"))
                    if (!command.trim().isEmpty())
                        statement.execute(command);
            } catch (SQLException e) {
                // The name is removed so a later connection runs the script again from its first
                // statement.
                SCHEMAS_APPLIED.remove(script);
                throw e;
            }
        }
    }
}
