/*
 * Stand-in for the course database's PL/SQL package WEB_SIE.P_MANU_WEB_SIE (exam enrolments on the web),
 * run by H2 as a function alias of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PManuWebSie {

    static final String ERROR = "ERROR_INSC_EPOCA-";

    /**
     * Checks a student's enrolments in an exam season. Each enrolment is "period;discipline;season group;season;
     * school year;class;config;info;discipline kind;". Answers one ";"-separated row per finding: for an
     * enrolment in a season that is not published, ERROR_INSC_EPOCA-text;period;its name;discipline;its name;
     * season group;season;season name; for each rule of WEB_SIE.T_REGRAS_EPOCA broken by the number of
     * enrolments in a period of a season, period;its name;discipline;its name;season group;season;season name;
     * rule;rule text (CSE.T_TBITEMSCONT);enrolments;maximum;rule kind.
     */
    public static String[] processaInscricoesEpoca(Connection conn, String lectivo, String curso, String aluno,
            String[] inscricoes) throws SQLException {
        List<String> result = new ArrayList<String>();
        for (String inscricao : inscricoes) {
            String[] fields = inscricao.split(";", -1);
            String head = fields[0] + ";" + nvl(PCalc.periodos(conn, fields[0]), fields[0]) + ";" + fields[1] + ";"
                    + nvl(ManuCse.devolveDsDiscip(conn, fields[1]), fields[1]) + ";" + fields[2] + ";" + fields[3] + ";"
                    + nvl(ManuCse.devolveDsAvaliaAva(conn, fields[2], fields[3]), fields[2] + "-" + fields[3]);
            if ("N".equals(SigesStandInDriver.exists(conn, "select 1 from CSE.T_TBEPOAVA where CD_GRU_AVA = ?"
                    + " and CD_AVALIA = ? and CD_PUBLICA = 'S'", fields[2], fields[3]))) {
                result.add(ERROR + "Época de avaliação não publicada;" + head);
                continue;
            }
            int noPeriodo = 0;
            for (String other : inscricoes) {
                String[] otherFields = other.split(";", -1);
                if (otherFields[0].equals(fields[0]) && otherFields[2].equals(fields[2]) && otherFields[3].equals(fields[3]))
                    noPeriodo++;
            }
            try (PreparedStatement ps = conn.prepareStatement("select r.CD_REGRA, nvl(i.DS_ITEM, to_char(r.CD_REGRA)),"
                    + " r.NR_MAXIMO, r.TP_REGRA from WEB_SIE.T_REGRAS_EPOCA r left join CSE.T_TBITEMSCONT i"
                    + " on i.CD_ITEM = r.CD_REGRA where nvl(r.CD_CURSO, ?) = ? and r.CD_GRU_AVA = ? and r.CD_AVALIA = ?"
                    + " and r.NR_MAXIMO < ? order by r.CD_REGRA")) {
                ps.setString(1, curso);
                ps.setString(2, curso);
                ps.setString(3, fields[2]);
                ps.setString(4, fields[3]);
                ps.setInt(5, noPeriodo);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next())
                        result.add(head + ";" + rs.getString(1) + ";" + rs.getString(2) + ";" + noPeriodo + ";"
                                + rs.getString(3) + ";" + rs.getString(4));
                }
            }
        }
        return result.toArray(new String[0]);
    }

    private static String nvl(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
