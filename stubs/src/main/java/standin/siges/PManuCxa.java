/*
 * Stand-in for the course database's PL/SQL package CXA.P_MANU_CXA (treasury), run by H2 as a function
 * alias of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.SQLException;

public class PManuCxa {

    /** An amount with two decimals followed by its currency's symbol (CXA.T_TBMOEDAS), e.g. "150.00 EUR". */
    public static String descMoeda(Connection conn, BigDecimal valor, String moeda) throws SQLException {
        if (valor == null)
            return null;
        Object sigla = SigesStandInDriver.value(conn, "select DS_SIGLA from CXA.T_TBMOEDAS where CD_MOEDA = ?", moeda);
        return valor.setScale(2, RoundingMode.HALF_UP).toPlainString() + (sigla == null ? "" : " " + sigla);
    }
}
