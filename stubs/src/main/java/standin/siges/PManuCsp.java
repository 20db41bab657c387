/*
 * Stand-in for the course database's PL/SQL package CSP.P_MANU_CSP (staff), run by H2 as function aliases
 * of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.sql.Connection;
import java.sql.SQLException;

public class PManuCsp {

    /** Description of a qualitative grade (CSP.T_TBCLASS_QUAL). */
    public static String devolveDsTbclassQual(Connection conn, String classQual) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select DS_CLASS_QUAL from CSP.T_TBCLASS_QUAL"
                + " where CD_CLASS_QUAL = ?", classQual);
    }

    /** Name of a country (SIGES.T_TBNACIONA). */
    public static String devolveDsTbpais(Connection conn, String pais) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select nvl(DS_PAIS, DS_NACIONA) from SIGES.T_TBNACIONA"
                + " where CD_NACIONA = ?", pais);
    }

    /** Description of a kind of training (CSP.T_TBTIPO_FORMACAO). */
    public static String tipoFormacao(Connection conn, String tipo) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select DS_TIPO from CSP.T_TBTIPO_FORMACAO where CD_TIPO = ?", tipo);
    }
}
