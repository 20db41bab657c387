/*
 * Stand-in for the course database's PL/SQL package CSE.P_TRANS_ANO (enrolment and year-passing rules),
 * run by H2 as function aliases of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.sql.Connection;
import java.sql.SQLException;

public class PTransAno {

    /** 'S' when enrolment rules are set for the course, plan, curricular year (0: any) and branch. */
    public static String regrasInscricoesDefinidas(Connection conn, String curso, String plano, String ano,
            String ramo) throws SQLException {
        return definidas(conn, "CSE.T_CONTROLO_INSC", curso, plano, ano, ramo);
    }

    /** 'S' when year-passing rules are set for the course, plan, curricular year (0: any) and branch. */
    public static String regrasPassagemAnoDefinidas(Connection conn, String curso, String plano, String ano,
            String ramo) throws SQLException {
        return definidas(conn, "CSE.T_CONTROLO_TRANS", curso, plano, ano, ramo);
    }

    private static String definidas(Connection conn, String table, String curso, String plano, String ano,
            String ramo) throws SQLException {
        String sql = "select 1 from " + table + " where CD_CURSO = ? and CD_PLANO = ? and CD_RAMO = ?";
        if (ano == null || "0".equals(ano))
            return SigesStandInDriver.exists(conn, sql, curso, plano, ramo);
        return SigesStandInDriver.exists(conn, sql + " and CD_ANO = ?", curso, plano, ramo, ano);
    }
}
