/*
 * Stand-in for the course database (SIGES, an Oracle server with PL/SQL packages) and its Oracle JDBC
 * driver: a java.sql.Driver for URLs "jdbc:sigesstandin:<rest>" that opens H2 at "jdbc:h2:<rest>" in
 * Oracle mode, runs the course schema (siges.sql) and registers the stored functions (the classes of
 * this package, one per Oracle package) on first open, and rewrites the few Oracle forms H2 does not
 * take (3-part SCHEMA.PACKAGE.F( names, BEGIN :res := f(..); END; blocks, insert with a table alias,
 * a function named without ()) and gives NUMBER values as strings as Oracle's driver does.
 */
package standin.siges;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SigesStandInDriver implements Driver {

    public static final String PREFIX = "jdbc:sigesstandin:";

    /** The classes whose public static methods are the stored functions; class PCalc is package P_CALC. */
    static final Class<?>[] PACKAGES = { PCalc.class, PStrings.class, ManuSiges.class, ManuCse.class, ManuCsh.class,
            PFimCurso.class, PTransAno.class, PManuCse.class, PValidacaoRegras.class, PManuCsp.class, PManuCxa.class,
            PManuWebSie.class };

    private static final Pattern PLSQL_BLOCK = Pattern.compile("(?is)^\\s*BEGIN\\s*:\\w+\\s*:=\\s*(.*?)\\s*;\\s*END\\s*;\\s*$");
    private static final Pattern THREE_PART = Pattern.compile("\\b\\w+\\.(\\w+\\.\\w+\\s*\\()");
    private static final Pattern INSERT_ALIAS = Pattern.compile("(?i)(\\binsert\\s+into\\s+[\\w.$]+)\\s+(?!values\\b|select\\b)\\w+\\s*\\(");
    private static final Pattern NO_PARENS;

    static {
        Set<String> noArgs = new LinkedHashSet<String>();
        for (Class<?> pkg : PACKAGES)
            for (Method m : pkg.getDeclaredMethods())
                if (isFunction(m) && m.getParameterCount() == (m.getParameterCount() > 0 && m.getParameterTypes()[0] == Connection.class ? 1 : 0))
                    noArgs.add(oracleName(pkg.getSimpleName()) + "\\." + oracleName(m.getName()));
        NO_PARENS = Pattern.compile("(?i)\\b(" + String.join("|", noArgs) + ")\\b(?!\\s*\\()");
        try {
            DriverManager.registerDriver(new SigesStandInDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Rewrites the Oracle forms H2 cannot take; everything else is passed unchanged. */
    static String translate(String sql) {
        Matcher block = PLSQL_BLOCK.matcher(sql);
        if (block.matches())
            sql = "{? = call " + block.group(1) + "}";
        sql = THREE_PART.matcher(sql).replaceAll("$1");
        sql = INSERT_ALIAS.matcher(sql).replaceAll("$1(");
        return NO_PARENS.matcher(sql).replaceAll("$1()");
    }

    /** PCalc -> P_CALC, devolveASCurDiscip -> DEVOLVE_A_S_CUR_DISCIP. */
    static String oracleName(String javaName) {
        return javaName.replaceAll("(?<=.)(?=[A-Z])", "_").toUpperCase();
    }

    private static boolean isFunction(Method m) {
        return Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers());
    }

    /** Oracle's EMPTY_BLOB(). */
    public static byte[] emptyBlob() {
        // This gives a zero-length byte array, unlike Oracle's EMPTY_BLOB(), which gives an empty
        // LOB locator that is later filled through the LOB.
        return new byte[0];
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        Connection h2 = DriverManager.getConnection("jdbc:h2:" + url.substring(PREFIX.length())
                + ";MODE=Oracle;DB_CLOSE_DELAY=-1;DEFAULT_NULL_ORDERING=HIGH", info);
        synchronized (SigesStandInDriver.class) {
            try (Statement st = h2.createStatement();
                 ResultSet rs = st.executeQuery("select count(*) from information_schema.schemata where schema_name = 'CSE'")) {
                rs.next();
                if (rs.getInt(1) == 0)
                    createSchema(st);
            }
        }
        return (Connection) wrap(h2, Connection.class);
    }

    private static void createSchema(Statement st) throws SQLException {
        String ddl;
        try (InputStream in = SigesStandInDriver.class.getClassLoader().getResourceAsStream("siges.sql")) {
            ddl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new SQLException("cannot read siges.sql", e);
        }
        for (String command : ddl.split(";\\s*(\n|$)"))
            if (!command.trim().isEmpty())
                st.execute(command);
        st.execute("CREATE ALIAS EMPTY_BLOB FOR '" + SigesStandInDriver.class.getName() + ".emptyBlob'");
        for (Class<?> pkg : PACKAGES) {
            String schema = oracleName(pkg.getSimpleName());
            st.execute("CREATE SCHEMA IF NOT EXISTS " + schema);
            Set<String> done = new LinkedHashSet<String>();
            for (Method m : pkg.getDeclaredMethods())
                if (isFunction(m) && done.add(m.getName()))
                    st.execute("CREATE ALIAS " + schema + "." + oracleName(m.getName()) + " FOR '" + pkg.getName()
                            + "." + m.getName() + "'");
        }
    }

    /** Proxies a JDBC object so that the SQL it is given is translated and what it hands back is wrapped too. */
    private static Object wrap(Object target, Class<?> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (args != null && args.length > 0 && args[0] instanceof String
                    && method.getName().matches("prepareStatement|prepareCall|nativeSQL|execute\\w*|addBatch"))
                args[0] = translate((String) args[0]);
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> returnType = method.getReturnType();
            if (result != null && (returnType == Statement.class || returnType == PreparedStatement.class
                    || returnType == CallableStatement.class || returnType == ResultSet.class || returnType == Array.class))
                return wrap(result, returnType);
            if (method.getName().equals("getString") && result != null) {
                // Oracle's driver gives a NUMBER as plain digits without trailing zeros (10, 7.5)
                Object value = target.getClass().getMethod("getObject", method.getParameterTypes()).invoke(target, args);
                if (value instanceof BigDecimal)
                    return ((BigDecimal) value).stripTrailingZeros().toPlainString();
            }
            if (type == Array.class && method.getName().equals("getArray") && result instanceof Object[])
                return stringArray((Object[]) result);
            return result;
        };
        return Proxy.newProxyInstance(SigesStandInDriver.class.getClassLoader(), new Class<?>[] { type }, handler);
    }

    /** Oracle hands a VARCHAR collection back as String[]; H2 as Object[]. */
    private static Object stringArray(Object[] values) {
        for (Object v : values)
            if (v != null && !(v instanceof String))
                return values;
        return Arrays.copyOf(values, values.length, String[].class);
    }

    /** First column of the first row of a query, or null: what the stored functions read the tables with. */
    static Object value(Connection conn, String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++)
                ps.setObject(i + 1, params[i]);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }

    /** 'S' when the query finds a row, else 'N'. */
    static String exists(Connection conn, String sql, Object... params) throws SQLException {
        return value(conn, sql, params) != null ? "S" : "N";
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
