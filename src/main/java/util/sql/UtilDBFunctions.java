package util.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Database helpers whose SQL depends on the database product.
 */
public abstract class UtilDBFunctions {

    /**
     * Writes bytes into the BLOB column of the row of table whose key columns hold the values of keys.
     */
    public abstract void putBlobByID(Connection conn, String table, HashMap<String, ?> keys, String column,
            byte[] bytes) throws SQLException;
}
