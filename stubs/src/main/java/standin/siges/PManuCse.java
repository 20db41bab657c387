/*
 * Stand-in for the course database's PL/SQL package CSE.P_MANU_CSE (disciplines), run by H2 as a function
 * alias of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.sql.Connection;
import java.sql.SQLException;

public class PManuCse {

    /** 'S' when the discipline has public equivalences in the plan (CSE.T_DISEQUIV); the last argument is not used. */
    public static String disciplinaTemEquivalencias(Connection conn, String curso, String plano, String ramo,
            String discip, String lectivo) throws SQLException {
        return SigesStandInDriver.exists(conn, "select 1 from CSE.T_DISEQUIV where CD_CURSO = ? and CD_PLANO = ?"
                + " and CD_RAMO = ? and CD_DISCIP = ? and CD_PUBLICO = 'S'", curso, plano, ramo, discip);
    }
}
