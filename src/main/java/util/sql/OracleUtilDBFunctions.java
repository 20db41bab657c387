package util.sql;

import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;

/**
 * The course database's helpers (Oracle, or its stand-in).
 */
public class OracleUtilDBFunctions extends UtilDBFunctions {

    /**
     * A single shared instance; it holds no state.
     */
    private static final OracleUtilDBFunctions INSTANCE = new OracleUtilDBFunctions();

    public static OracleUtilDBFunctions getInstance() {
        return INSTANCE;
    }

    /**
     * The values as an array of the named collection type, for a PL/SQL parameter: an Oracle ARRAY on the Oracle
     * driver, the connection's own array on any other.
     */
    public Array getInputArray(Connection conn, String typeName, String[] values) throws SQLException {
        // Checking the wrapper lets a connection that wraps the Oracle driver's still produce an
        // Oracle ARRAY.
        if (conn.isWrapperFor(OracleConnection.class))
            return conn.unwrap(OracleConnection.class).createOracleArray(typeName, values);
        return conn.createArrayOf(typeName, values);
    }

    @Override
    public void putBlobByID(Connection conn, String table, HashMap<String, ?> keys, String column, byte[] bytes)
            throws SQLException {
        StringBuilder sql = new StringBuilder("update " + table + " set " + column + " = ?");
        List<Object> values = new ArrayList<Object>();
        for (Map.Entry<String, ?> key : keys.entrySet()) {
            // Keys {ID: 7, ANO: 2} give "update T set C = ? where ID = ? and ANO = ?".
            sql.append(values.isEmpty() ? " where " : " and ").append(key.getKey()).append(" = ?");
            values.add(key.getValue());
        }
        try (PreparedStatement statement = conn.prepareStatement(sql.toString())) {
            // The bytes are parameter 1. Key values follow from 2 in the iteration order that
            // built the where clause.
            statement.setBytes(1, bytes);
            for (int i = 0; i < values.size(); i++)
                statement.setObject(i + 2, values.get(i));
            statement.executeUpdate();
        }
    }
}
