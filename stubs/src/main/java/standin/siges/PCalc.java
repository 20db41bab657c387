/*
 * Stand-in for the course database's PL/SQL package SIGES.P_CALC (descriptions of cycles and periods),
 * run by H2 as function aliases of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.sql.Connection;
import java.sql.SQLException;

public class PCalc {

    /** Description of a study cycle (SIGES.T_TBCICLOS) in Portuguese. */
    public static String ciclo(Connection conn, String ciclo) throws SQLException {
        return ciclo(conn, ciclo, "PT");
    }

    /** Description of a study cycle (SIGES.T_TBCICLOS) in the given language. */
    public static String ciclo(Connection conn, String ciclo, String idioma) throws SQLException {
        return ManuSiges.devolveTraducao(conn, "SIGES", "T_TBCICLOS", "DS_CICLO", idioma, ciclo, null, null, null, null,
                "S");
    }

    /** Description of a period (duration) code, e.g. S1, from SIGES.T_TBPERIODOS. */
    public static String periodos(Connection conn, String periodo) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select DS_PERIODO from SIGES.T_TBPERIODOS where CD_PERIODO = ?",
                periodo);
    }
}
