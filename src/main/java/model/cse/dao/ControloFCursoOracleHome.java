/*
 * Reads the course-completion rules in cse.t_controlo_fcur for a course, plan and branch. It can
 * list and count the ciclos, fetch one rule's value, list a ciclo's rules with their limits, and
 * evaluate those rules for one student with functions of CSE.P_FIM_CURSO. Every method borrows a
 * connection from SigesNetDataUtil and binds parameters in the order the placeholders appear in
 * the SQL text. Rows are mapped into ControloFCursoData through the inherited curRowData or
 * curListRowsData, and the statement and then the connection are closed in finally. A null branch
 * is always bound as 0. Course and plan must be non-null because they are unboxed for setInt.
 */
package model.cse.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import model.SigesNetDataUtil;

/**
 * Implementation for Oracle databases of: {@link ControloFCursoHome}.
 */
public class ControloFCursoOracleHome extends ControloFCursoHome {
    
    /**
     * Single shared instance, built on the first getHome call.
     */
    private static ControloFCursoOracleHome instance = null;

    public static synchronized ControloFCursoOracleHome getHome() {
        if (instance == null) {
            synchronized (ControloFCursoOracleHome.class) {
                if (instance == null) {
                    synchronized (ControloFCursoOracleHome.class) {
                        instance = new ControloFCursoOracleHome();
                    }
                }
            }
        }
        return instance;
    }
    
    /**
     * Wraps the same distinct select as Q_FIND_ALL_CICLOS, so the count equals the number of rows
     * findAllCiclos returns for the same arguments. Ordering is left out because it does not
     * change a count.
     */
    private static final String Q_COUNT_ALL_CICLOS =
        "select count(*) from (" +
        " select distinct c.cd_ciclo as " + FIELD_CD_CICLO
            + ", siges.p_calc.ciclo(cd_ciclo) as " + FIELD_CD_CICLO_FORM +
        " from cse.t_controlo_fcur c" +
        " where c.cd_curso = ? and  c.cd_plano = ?" +
        " and c.cd_ramo = ? ) ";

    /**
     * Refers to the alias c, so it can only be appended to a query that names cse.t_controlo_fcur
     * as c, as Q_FIND_ALL_CICLOS does.
     */
    private static final String ORDER_BY_CD_CICLO =
        " order by c.cd_ciclo  ";
    /**
     * distinct applies to the pair of raw and formatted ciclo, so each ciclo of the course appears
     * once however many rules it has.
     */
    private static final String Q_FIND_ALL_CICLOS =
        " select distinct c.cd_ciclo as " + FIELD_CD_CICLO
            + ", siges.p_calc.ciclo(cd_ciclo) as " + FIELD_CD_CICLO_FORM +
        " from cse.t_controlo_fcur c" +
        " where c.cd_curso = ? and  c.cd_plano = ?" +
        " and c.cd_ramo = ? ";
    
    /**
     * Eleven placeholders, bound in text order. The first three are course, plan and branch for
     * ITEM_CONT_FCUR_VALIDO. Next come student, asCurricular and school year for
     * VALOR_ITEM_CONT_FCUR. Last are course, plan, branch and ciclo for the innermost filter. The
     * inner select computes each item's limit and the student's value, and the middle one tests
     * validity. The outer one derives CdMedia: 100 when valido is 'S', otherwise 0 for type 'MAX',
     * otherwise round(valor*100/limite). For example, valor 45 and limite 60 give 75.
     */
    private static final String Q_FIND_ALL_ALUNO_CICLO =
            " select t.cd_item as " + FIELD_CD_ITEM +
            ", t.cd_tipo as " + FIELD_CD_TIPO +","+
            "t.cd_ciclo as " + FIELD_CD_CICLO +
            ", siges.p_calc.ciclo(t.cd_ciclo) as " + FIELD_CD_CICLO_FORM +
            ", t.limite as " + FIELD_CD_LIMITE +
            ", t.valor as " + FIELD_CD_VALOR_ALUNO +
            ", t.valido as " + FIELD_CD_VALIDO +
            "        ," +
            "decode(valido,'S',100,decode( cd_tipo,'MAX',0, " +
            "round(((valor*100)/limite)))) as " + FIELD_CD_MEDIA +
            " from ( select cd_item,cd_ciclo, cd_tipo, limite,valor," +
            " CSE.P_FIM_CURSO.ITEM_CONT_FCUR_VALIDO(?,?,?,cd_ciclo,cd_item,limite,valor) valido"+
            "         from ( select t.cd_item, t.cd_dis_act,t.cd_ciclo,i.cd_tipo,"+
            "               CSE.P_FIM_CURSO.VALOR_LIMITE_ITEM_FIM_CURSO(cd_curso,cd_plano,cd_ramo,cd_ciclo,t.cd_item) limite, "+
            " \t\t\tCSE.P_FIM_CURSO.VALOR_ITEM_CONT_FCUR(?,cd_curso,cd_plano,cd_ramo,cd_ciclo,t.cd_item, cd_dis_act,'VWINSCRI',?,?) valor"+
            "                from cse.t_controlo_fcur t, cse.t_tbitens_fcur i"+
            "               \twhere t.cd_item = i.cd_item " +
            " \t\t\t\t\t  and cd_curso = ? and cd_plano = ? and cd_ramo = ? and  cd_ciclo =?) t ) t"
            ;

    /**
     * Lists every rule of one ciclo with its stored value, item description, type and computed
     * limit; no student is involved. The inner join drops any rule whose item has no row in
     * cse.t_tbitens_fcur.
     */
    private static final String Q_FIND_ALL_BY_CICLO =
        " select c.vl_valor as " + FIELD_VL_VALOR +
        ", c.cd_item as " + FIELD_CD_ITEM +
        "       ," +
        "CSE.P_FIM_CURSO.DEVOLVE_DS_TBITENS_FCUR(c.cd_item) as " + FIELD_CD_ITEM_FORM +
        "\t     ,"+ "c.cd_dis_act as " + FIELD_CD_DIS_ACT +
        ", i.cd_tipo as " + FIELD_CD_TIPO + " " +
        "\t\t, CSE.P_FIM_CURSO.VALOR_LIMITE_ITEM_FIM_CURSO(c.cd_curso,c.cd_plano,c.cd_ramo,c.cd_ciclo,c.cd_item)" +
        " as " + FIELD_CD_LIMITE +
        " from cse.t_controlo_fcur c, cse.t_tbitens_fcur i  " +
        " where c.cd_item = i.cd_item and c.cd_curso = ? and c.cd_plano = ? and c.cd_ramo = ? and c.cd_ciclo = ?";
    
    /**
     * Matches the full six-part key and returns only the VlValor column.
     */
    private static final String Q_FIND_BY_ID =
        " select c.vl_valor as " + FIELD_VL_VALOR +
        " from cse.t_controlo_fcur c where c.cd_curso = ? and  c.cd_plano = ? " +
        "                          and c.cd_ramo = ? and c.cd_ciclo = ? " +
        "\t\t\t\t\t\t   \tand c.cd_item = ? and c.cd_index = ?";


    @Override
    public long countCiclos(final Integer codCurso, final Integer codPlano,
                            final Integer codRamo) throws SQLException {
        // Stays 0 if the query yields no row.
        long res = 0;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            String query = Q_COUNT_ALL_CICLOS;
            prepStat = conn.prepareStatement(query);
            prepStat.setInt(1, codCurso);
            prepStat.setInt(2, codPlano);
            if (codRamo == null) {
                prepStat.setInt(3, 0);
            } else {
                prepStat.setInt(3, codRamo);
            }
            ResultSet resSet = prepStat.executeQuery();
            if (resSet.next()) {
                res = resSet.getLong(1);
            }
        } finally {
            // Closing the statement before the connection keeps the release order. Each close sits
            // in its own catch, so a failure on the first does not stop the second or hide an
            // exception thrown by the query.
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
        }
        return res;
    }    
    
    @Override
    public ArrayList<ControloFCursoData> findAllCiclos(final Integer codCurso, final Integer codPlano,
                                      final Integer codRamo) throws SQLException {
        ArrayList<ControloFCursoData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            // findAllCiclos is the only lookup that appends ORDER_BY_CD_CICLO, so the ciclos come
            // back sorted by their raw code.
            String query = Q_FIND_ALL_CICLOS + ORDER_BY_CD_CICLO;
            prepStat = conn.prepareStatement(query);
            prepStat.setInt(1, codCurso);
            prepStat.setInt(2, codPlano);
            if (codRamo == null) {
                prepStat.setInt(3, 0);
            } else {
                prepStat.setInt(3, codRamo);
            }
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
        }
        return res;
    }
    
    @Override
    public ControloFCursoData findControloFCursoById(final Integer codCurso,
            final Integer codPlano, final Integer codRamo, final String codCiclo, final Integer codItem,
            final Integer codIndex) throws SQLException {
        // Stays null when no row has that key; if several match, only the first is mapped.
        ControloFCursoData res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            String query = Q_FIND_BY_ID;
            prepStat = conn.prepareStatement(query);
            prepStat.setInt(1, codCurso);
            prepStat.setInt(2, codPlano);
            if (codRamo == null) {
                prepStat.setInt(3, 0);
            } else {
                prepStat.setInt(3, codRamo);
            }
            prepStat.setString(4, codCiclo);
            // codItem and codIndex are unboxed as well, so both must be non-null.
            prepStat.setInt(5, codItem);
            prepStat.setInt(6, codIndex);
            ResultSet resSet = prepStat.executeQuery();
            if (resSet.next()) {
                res = curRowData(resSet, DATA_OBJECT_CLASS);
            }
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
        }
        return res;
    } 

    @Override
    public ArrayList<ControloFCursoData> findRegrasTCursoAlunoByCiclo(final Long codAluno, final Integer codCurso,
                                                                     final Integer codPlano, final Integer codRamo,
                                                               final String codCiclo, final String asCurricular,
                                                               final String codeLectivo) throws SQLException {
        ArrayList<ControloFCursoData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            String query = Q_FIND_ALL_ALUNO_CICLO;
            prepStat = conn.prepareStatement(query);
            // pos advances after each bind, so these calls must follow the placeholder order of
            // Q_FIND_ALL_ALUNO_CICLO exactly; reordering them would shift every later value.
            int pos = 1;
            prepStat.setInt(pos++, codCurso);
            prepStat.setInt(pos++, codPlano);
            if (codRamo == null) {
                prepStat.setInt(pos++, 0);
            } else {
                prepStat.setInt(pos++, codRamo);
            }
            // The student and the two period filters feed VALOR_ITEM_CONT_FCUR. codAluno is
            // unboxed for setLong, so it must be non-null.
            prepStat.setLong(pos++, codAluno);
            prepStat.setString(pos++, asCurricular);
            prepStat.setString(pos++, codeLectivo);
            // Course, plan and branch are bound a second time, now for the WHERE clause of the
            // innermost select.
            prepStat.setInt(pos++, codCurso);
            prepStat.setInt(pos++, codPlano);
            if (codRamo == null) {
                prepStat.setInt(pos++, 0);
            } else {
                prepStat.setInt(pos++, codRamo);
            }
            prepStat.setString(pos++, codCiclo);
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
        }
        return res;
    }

    @Override
    public ArrayList<ControloFCursoData> findRegrasTCursoByCiclo(final Integer codCurso, final Integer codPlano,
                                                               final Integer codRamo, final String codCiclo) throws SQLException {
        ArrayList<ControloFCursoData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            // No student binding is needed here, so the four keys map straight onto indexes 1 to
            // 4.
            String query = Q_FIND_ALL_BY_CICLO;
            prepStat = conn.prepareStatement(query);
            prepStat.setInt(1, codCurso);
            prepStat.setInt(2, codPlano);
            if (codRamo == null) {
                prepStat.setInt(3, 0);
            } else {
                prepStat.setInt(3, codRamo);
            }
            prepStat.setString(4, codCiclo);
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {
                /* ignore */
            }
        }
        return res;
    }

    /**
     * The :res slot is parameter 1, so the seven ? placeholders take indexes 2 to 8.
     */
    @Deprecated
    private static final String F_VALIDAR_ITEMS_CICLO =
        "BEGIN :res:=CSE.P_VALIDACAO_REGRAS.VALIDAR_ITENS_CONT_FCUR(?,?,?,?,?,?,?); END;";

    /**
     * Checks (on database) if the rules for the given course
     * completion rate are valid or not.
     * Uses function:
     * CSE.P_VALIDACAO_REGRAS.VALIDAR_ITENS_CONT_FCUR
     * @param codAluno cd_aluno about to test
     * @param codCurso cd_curso course to check
     * @param codPlano cd_plano
     * @param codRamo cd_ramo
     * @param codCiclo cd_ciclo completion for this ciclo
     * @return TRUE for valid/complete items
     * @throws SQLException on server error
     * @see #findRegrasTCursoAlunoByCiclo(java.lang.Long, java.lang.Integer, java.lang.Integer, java.lang.Integer, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    @Deprecated
    public boolean validarItemsCiclo(final Long codAluno, final Integer codCurso,
                                     final Integer codPlano, final Integer codRamo,
                                     final String codCiclo) throws SQLException {
        // Becomes true only when the function returns text starting with S in either case; a null
        // result leaves it false.
        boolean res = false;
        Connection conn = null;
        CallableStatement callStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            callStat = conn.prepareCall(F_VALIDAR_ITEMS_CICLO);
            // Registers the function result at index 1 so it can be read back as text after
            // execute.
            callStat.registerOutParameter(1, Types.CHAR);
            callStat.setLong(2, codAluno);
            callStat.setInt(3, codCurso);
            callStat.setInt(4, codPlano);
            if (codRamo == null) {
                callStat.setInt(5, 0);
            } else {
                callStat.setInt(5, codRamo);
            }
            // The same fixed source name appears in Q_FIND_ALL_ALUNO_CICLO for computing the
            // student's value.
            callStat.setString(6, "VWINSCRI");
            callStat.setString(7, codCiclo);
            // No school year: the enrolments of every year count.
            callStat.setNull(8, Types.VARCHAR);
            callStat.execute();
            String callRes = callStat.getString(1);
            res = (callRes != null && (callRes.charAt(0) == 'S' || callRes.charAt(0) == 's'));
        } finally {
            try {
                if (callStat != null) {
                    callStat.close();
                }
            } catch (Throwable t) {
                /* NOP */
            }
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {
                /* NOP */
            }
        }
        return res;
    }
}
