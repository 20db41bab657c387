/*
 * Stand-in for the course database's PL/SQL package CSE.P_FIM_CURSO (rules for finishing a course), run
 * by H2 as function aliases of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PFimCurso {

    /** Description of a course-completion item (CSE.T_TBITENS_FCUR). */
    public static String devolveDsTbitensFcur(Connection conn, String item) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select DS_ITEM from CSE.T_TBITENS_FCUR where CD_ITEM = ?", item);
    }

    /** 'S' when the value meets the limit: at most the limit for items of kind MAX, at least it for the others. */
    public static String itemContFcurValido(Connection conn, String curso, String plano, String ramo, String ciclo,
            String item, BigDecimal limite, BigDecimal valor) throws SQLException {
        if (limite == null)
            return "S";
        int cmp = (valor == null ? BigDecimal.ZERO : valor).compareTo(limite);
        Object tipo = SigesStandInDriver.value(conn, "select CD_TIPO from CSE.T_TBITENS_FCUR where CD_ITEM = ?", item);
        return ("MAX".equals(tipo) ? cmp <= 0 : cmp >= 0) ? "S" : "N";
    }

    /** 'S' when course-completion rules are set for the course, plan and branch (CSE.T_CONTROLO_FCUR). */
    public static String regrasTermCursoDefinidas(Connection conn, String curso, String plano, String ramo)
            throws SQLException {
        return SigesStandInDriver.exists(conn, "select 1 from CSE.T_CONTROLO_FCUR where CD_CURSO = ? and CD_PLANO = ?"
                + " and CD_RAMO = ?", curso, plano, ramo);
    }

    /**
     * The student's value for an item: the credits of the enrolments in view vista (e.g. VWINSCRI) in disciplines
     * of the plan's cycle, only discipline disAct when given, up to curricular year asCurricular and school year
     * lectivo when given. Every item counts credits.
     */
    public static BigDecimal valorItemContFcur(Connection conn, String aluno, String curso, String plano, String ramo,
            String ciclo, String item, String disAct, String vista, String asCurricular, String lectivo)
            throws SQLException {
        if (vista == null || !vista.matches("\\w+"))
            return null;
        List<Object> params = new ArrayList<Object>(List.of(aluno, curso, plano, ramo, ciclo));
        StringBuilder sql = new StringBuilder("select nvl(sum(v.NR_CREDITO), 0) from " + vista + " v"
                + " where v.CD_ALUNO = ? and v.CD_CURSO = ? and exists (select 1 from CSE.T_PLANDISC p"
                + " where p.CD_CURSO = v.CD_CURSO and p.CD_DISCIP = v.CD_DISCIP and p.CD_PLANO = ?"
                + " and p.CD_RAMO in (0, ?) and p.CICLO = ?");
        if (asCurricular != null) {
            sql.append(" and p.CD_ANO_CUR <= ?");
            params.add(asCurricular);
        }
        sql.append(")");
        if (disAct != null) {
            sql.append(" and v.CD_DISCIP = ?");
            params.add(disAct);
        }
        if (lectivo != null) {
            sql.append(" and v.CD_LECTIVO <= ?");
            params.add(lectivo);
        }
        return (BigDecimal) SigesStandInDriver.value(conn, sql.toString(), params.toArray());
    }

    /** The limit set for an item of a course, plan, branch and cycle (CSE.T_CONTROLO_FCUR). */
    public static BigDecimal valorLimiteItemFimCurso(Connection conn, String curso, String plano, String ramo,
            String ciclo, String item) throws SQLException {
        return (BigDecimal) SigesStandInDriver.value(conn, "select max(VL_VALOR) from CSE.T_CONTROLO_FCUR"
                + " where CD_CURSO = ? and CD_PLANO = ? and CD_RAMO = ? and CD_CICLO = ? and CD_ITEM = ?", curso, plano,
                ramo, ciclo, item);
    }
}
