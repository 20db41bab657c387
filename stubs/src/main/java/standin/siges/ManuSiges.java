/*
 * Stand-in for the course database's PL/SQL package MANU_SIGES (general lookups), run by H2 as a
 * function alias of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ManuSiges {

    /**
     * The value of column campo of the row of esquema.tabela whose primary key is chave1..chave5 (as many as
     * the key has), in language idioma: its entry in SIGES.T_TRADUCOES, else, when devolveOriginal is 'S',
     * the column's own value.
     */
    public static String devolveTraducao(Connection conn, String esquema, String tabela, String campo, String idioma,
            String chave1, String chave2, String chave3, String chave4, String chave5, String devolveOriginal)
            throws SQLException {
        Object traducao = SigesStandInDriver.value(conn, "select DS_TRADUCAO from SIGES.T_TRADUCOES where NM_ESQUEMA = ?"
                + " and NM_TABELA = ? and NM_CAMPO = ? and CD_IDIOMA = ? and decode(CHAVE_1, ?, 1, 0) = 1"
                + " and decode(CHAVE_2, ?, 1, 0) = 1 and decode(CHAVE_3, ?, 1, 0) = 1 and decode(CHAVE_4, ?, 1, 0) = 1"
                + " and decode(CHAVE_5, ?, 1, 0) = 1", esquema, tabela, campo, idioma, chave1, chave2, chave3, chave4,
                chave5);
        if (traducao != null || !"S".equals(devolveOriginal))
            return (String) traducao;
        for (String name : new String[] { esquema, tabela, campo })
            if (name == null || !name.matches("\\w+"))
                return null;
        List<String> key = new ArrayList<String>();
        try (PreparedStatement ps = conn.prepareStatement("select k.COLUMN_NAME from INFORMATION_SCHEMA.KEY_COLUMN_USAGE k,"
                + " INFORMATION_SCHEMA.TABLE_CONSTRAINTS c where c.CONSTRAINT_SCHEMA = k.CONSTRAINT_SCHEMA"
                + " and c.CONSTRAINT_NAME = k.CONSTRAINT_NAME and c.CONSTRAINT_TYPE = 'PRIMARY KEY'"
                + " and k.TABLE_SCHEMA = ? and k.TABLE_NAME = ? order by k.ORDINAL_POSITION")) {
            ps.setString(1, esquema.toUpperCase());
            ps.setString(2, tabela.toUpperCase());
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next())
                    key.add(rs.getString(1));
            }
        }
        if (key.isEmpty())
            return null;
        Object[] values = { chave1, chave2, chave3, chave4, chave5 };
        StringBuilder sql = new StringBuilder("select " + campo + " from " + esquema + "." + tabela + " where 1 = 1");
        for (String column : key)
            sql.append(" and ").append(column).append(" = ?");
        Object value = SigesStandInDriver.value(conn, sql.toString(), java.util.Arrays.copyOf(values, key.size()));
        return value == null ? null : value.toString();
    }
}
