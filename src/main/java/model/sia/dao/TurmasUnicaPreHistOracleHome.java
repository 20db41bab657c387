/*
 * Looks up rows of sia_optico.T_PRE_HIST_TUR_UNICA by year code, course and student, optionally
 * narrowed by duration, and returns them as TurmaUnicaPreHistData lists. getHome hands out one
 * shared instance. Each find call opens its own connection through SigesNetDataUtil, binds the
 * keys, maps the rows with the inherited curListRowsData, and then closes the statement before the
 * connection.
 */
package model.sia.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import model.SigesNetDataUtil;

public class TurmasUnicaPreHistOracleHome extends TurmasUnicaPreHistHome {

    private static TurmasUnicaPreHistOracleHome instance = null;
    private static final String Q_QUERY_BASE = "SELECT t.cd_lectivo AS CdLectivo, t.cd_curso AS CdCurso, t.cd_aluno AS CdAluno, t.cd_duracao AS CdDuracao, t.TURMA_UNICA AS TurmaUnica from sia_optico.T_PRE_HIST_TUR_UNICA t ";
    private static final String WHERE_BY_ID = "t.cd_lectivo = ? and t.cd_curso = ? and t.cd_aluno = ? and t.cd_duracao = ?";
    /**
     * Placeholders are bound in the order they appear, so the bind calls must follow lectivo,
     * curso and aluno, and then duracao for WHERE_BY_ID.
     */
    private static final String WHERE_BY_ID_WITHOUT_DURACAO = "t.cd_lectivo = ? and t.cd_curso = ? and t.cd_aluno = ?";

    /**
     * The method is synchronized on the class, so concurrent first calls create only one instance
     * and every later call gets that same object.
     */
    public static synchronized TurmasUnicaPreHistOracleHome getHome() {
        if (instance == null) {
            synchronized (TurmasUnicaPreHistOracleHome.class) {
                if (instance == null) {
                    synchronized (TurmasUnicaPreHistOracleHome.class) {
                        instance = new TurmasUnicaPreHistOracleHome();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * setInt and setLong unbox cdCurso and cdAluno, so a null for either throws
     * NullPointerException before the query runs. pos goes 1, 2, 3, matching the three
     * placeholders in order.
     */
    @Override
    public List<TurmaUnicaPreHistData> findTurmaUnicaById(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException {
        List<TurmaUnicaPreHistData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            String query = Q_QUERY_BASE + " WHERE " + WHERE_BY_ID_WITHOUT_DURACAO;
            conn = SigesNetDataUtil.getSigesConnection();
            int pos = 1;
            prepStat = conn.prepareStatement(query);
            prepStat.setString(pos++, cdLectivo);
            prepStat.setInt(pos++, cdCurso);
            prepStat.setLong(pos++, cdAluno);
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            // Close failures are swallowed so they cannot replace an exception from the query or
            // keep the connection below from being closed.
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
            }
            try {
                if (conn != null) { conn.close(); }
            } catch (Throwable t) {
            }
        }
        return res;
    }
    
    /**
     * Adds duracao as a String at position 4, so only rows of that one duration come back.
     */
    @Override
    public List<TurmaUnicaPreHistData> findTurmaUnicaById(String cdLectivo, Integer cdCurso, Long cdAluno, String duracao) throws SQLException {
        List<TurmaUnicaPreHistData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            String query = Q_QUERY_BASE + " WHERE " + WHERE_BY_ID;
            conn = SigesNetDataUtil.getSigesConnection();
            int pos = 1;
            prepStat = conn.prepareStatement(query);
            prepStat.setString(pos++, cdLectivo);
            prepStat.setInt(pos++, cdCurso);
            prepStat.setLong(pos++, cdAluno);
            prepStat.setString(pos++, duracao);
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {
            }
            try {
                if (conn != null) { conn.close(); }
            } catch (Throwable t) {
            }
        }
        return res;
    }
    
}
