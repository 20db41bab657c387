/*
 * Stand-in for the course database's PL/SQL package MANU_CSE (students, plans and disciplines), run by
 * H2 as function aliases of the stand-in driver SigesStandInDriver.
 */
package standin.siges;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class ManuCse {

    /** 'S' when scientific areas are set for the course, plan and branch (CSE.T_PLANAREA). */
    public static String areasDefinidas(Connection conn, String curso, String plano, String ramo) throws SQLException {
        return SigesStandInDriver.exists(conn, "select 1 from CSE.T_PLANAREA where CD_CURSO = ? and CD_PLANO = ?"
                + " and CD_RAMO = ?", curso, plano, ramo);
    }

    /** Curricular year of a discipline in a course plan (CSE.T_PLANDISC); the last argument is not used. */
    public static BigDecimal devolveASCurDiscip(Connection conn, String curso, String plano, String ramo, String discip,
            String semestre) throws SQLException {
        return (BigDecimal) SigesStandInDriver.value(conn, "select CD_ANO_CUR from CSE.T_PLANDISC where CD_CURSO = ? and CD_PLANO = ?"
                + " and CD_RAMO = ? and CD_DISCIP = ?", curso, plano, ramo, discip);
    }

    /** Description of an evaluation season (CSE.T_TBEPOAVA). */
    public static String devolveDsAvaliaAva(Connection conn, String gruAva, String avalia) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select DS_AVALIA from CSE.T_TBEPOAVA where CD_GRU_AVA = ?"
                + " and CD_AVALIA = ?", gruAva, avalia);
    }

    /** Name of a discipline (CSE.T_TBDISCIP). */
    public static String devolveDsDiscip(Connection conn, String discip) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select DS_DISCIP from CSE.T_TBDISCIP where CD_DISCIP = ?", discip);
    }

    /** Description of a student type (CSE.T_TBTIPALU). */
    public static String devolveDsTipalu(Connection conn, String tipAlu) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select DS_TIP_ALU from CSE.T_TBTIPALU where CD_TIP_ALU = ?", tipAlu);
    }

    /** 'S' when the discipline has precedences in the plan (CSE.T_PRECEDENCIAS); the last argument is not used. */
    public static String disciplinaTemPrecedencias(Connection conn, String curso, String plano, String ramo,
            String discip, String lectivo) throws SQLException {
        return SigesStandInDriver.exists(conn, "select 1 from CSE.T_PRECEDENCIAS where CD_CURSO = ? and CD_PLANO = ?"
                + " and CD_RAMO = ? and CD_DISCIP = ?", curso, plano, ramo, discip);
    }

    /** The last school year the student was in the course (CSE.T_HISTALUN). */
    public static String lastLectivo(Connection conn, String curso, String aluno) throws SQLException {
        return (String) SigesStandInDriver.value(conn, "select max(CD_LECTIVO) from CSE.T_HISTALUN where CD_CURSO = ?"
                + " and CD_ALUNO = ?", curso, aluno);
    }

    /** 'S' when the fees option is to be shown (CXA.T_CONFIG_CXA). */
    public static String mostraoptpropinas(Connection conn) throws SQLException {
        return SigesStandInDriver.exists(conn, "select 1 from CXA.T_CONFIG_CXA where MOSTRA_OPT_PROPINAS = 'S'");
    }

    /** 'S' when lapse rules are set for the course and plan and the student is in that course and plan. */
    public static String prescricoesDefinidas(Connection conn, String curso, String plano, String aluno)
            throws SQLException {
        return SigesStandInDriver.exists(conn, "select 1 from CSE.T_PRESCRICOES p, CSE.T_HISTALUN h"
                + " where p.CD_CURSO = ? and p.CD_PLANO = ? and h.CD_ALUNO = ? and h.CD_CURSO = p.CD_CURSO"
                + " and h.CD_PLANO = p.CD_PLANO", curso, plano, aluno);
    }

    /** The student's branch in a school year (CSE.T_HISTALUN). */
    public static BigDecimal ramoDoAluno(Connection conn, String lectivo, String curso, String aluno) throws SQLException {
        return (BigDecimal) SigesStandInDriver.value(conn, "select CD_RAMO from CSE.T_HISTALUN where CD_LECTIVO = ? and CD_CURSO = ?"
                + " and CD_ALUNO = ?", lectivo, curso, aluno);
    }
}
