package model;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Puts a test's rows in the course database (the stand-in).
 */
public class SigesTestData {

    public static void run(String... statements) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getSigesConnection(); Statement st = conn.createStatement()) {
            for (String sql : statements)
                st.execute(sql);
        }
    }
}
