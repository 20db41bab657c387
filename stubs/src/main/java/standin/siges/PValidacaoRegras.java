/*
 * Stand-in for the course database's PL/SQL package CSE.P_VALIDACAO_REGRAS (rule checks), run by H2 as a
 * function alias of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PValidacaoRegras {

    /**
     * 'S' when the student meets every course-completion item of the course, plan, branch and cycle (see
     * P_FIM_CURSO), counting enrolments of view vista up to school year lectivo.
     */
    public static String validarItensContFcur(Connection conn, String aluno, String curso, String plano, String ramo,
            String vista, String ciclo, String lectivo) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement("select CD_ITEM, CD_DIS_ACT from CSE.T_CONTROLO_FCUR"
                + " where CD_CURSO = ? and CD_PLANO = ? and CD_RAMO = ? and CD_CICLO = ?")) {
            ps.setString(1, curso);
            ps.setString(2, plano);
            ps.setString(3, ramo);
            ps.setString(4, ciclo);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    String item = rs.getString(1);
                    BigDecimal limite = PFimCurso.valorLimiteItemFimCurso(conn, curso, plano, ramo, ciclo, item);
                    BigDecimal valor = PFimCurso.valorItemContFcur(conn, aluno, curso, plano, ramo, ciclo, item,
                            rs.getString(2), vista, null, lectivo);
                    if ("N".equals(PFimCurso.itemContFcurValido(conn, curso, plano, ramo, ciclo, item, limite, valor)))
                        return "N";
                }
            }
        }
        return "S";
    }
}
