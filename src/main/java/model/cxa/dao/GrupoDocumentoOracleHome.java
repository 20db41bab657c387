/*
 * Stores document groups in the Oracle table CXA.T_GRUPOS_DOCUMENTOS for the GrupoDocumentoHome
 * contract. Every method gets its own connection from SigesNetDataUtil.getSigesConnection,
 * prepares one of the static SQL strings, binds parameters by index, and in a finally block closes
 * the statement and then the connection, ignoring any error from closing. Reads pass each row to
 * curRowData with DATA_OBJECT_CLASS. Writes turn the data object's String fields into integers and
 * send SQL NULL for empty strings. Callers reach the one shared instance through getHome.
 */
package model.cxa.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.cxa.GrupoDocumentoData;

import util.sql.OrderByClause;

public class GrupoDocumentoOracleHome extends GrupoDocumentoHome {

    /**
     * Created once by the static initializer below, and the only instance getHome returns.
     */
    private static GrupoDocumentoOracleHome instance;

    private static String Q_COUNT_ALL = "select count(*) " + "FROM CXA.T_GRUPOS_DOCUMENTOS";

    /**
     * Both the column and the bound value are upper-cased, so matching ignores case, and any % or
     * _ wildcards must already be in the caller's string.
     */
    private static String Q_COUNT_DESCRICAO = "select count(*) " + "FROM CXA.T_GRUPOS_DOCUMENTOS WHERE upper(DESCRICAO) like upper(?)";

    private static String Q_DELETE = "delete from CXA.T_GRUPOS_DOCUMENTOS WHERE CD_GRUPO_DOCUMENTO = ?";

    /**
     * Each column is renamed to the matching FIELD_ constant of GrupoDocumentoHome. Q_FIND_COD and
     * Q_FIND_DESCRICAO append a WHERE clause to this text, so all three share one select list.
     */
    private static String Q_FIND_ALL = "select CD_GRUPO_DOCUMENTO as CodGrupo, DESCRICAO as Descricao, " + "RESUMO as Resumo, SIGLA as Sigla, CD_GRUPO_PAI as CodGrupoPai, "
            + "PUBLICO as Publico, TEMPO_EXECUCAO as TempoExecucao, " + "CD_FUNCIONARIO_NOTIFICAR as CodFuncionarioNotificar, "
            + "LIMITE_DIAS as LimiteDias " + "FROM CXA.T_GRUPOS_DOCUMENTOS";

    private static String Q_FIND_COD = Q_FIND_ALL + " WHERE CD_GRUPO_DOCUMENTO = ?";

    private static String Q_FIND_DESCRICAO = Q_FIND_ALL + " WHERE upper(DESCRICAO) like upper(?)";

    /**
     * Gives 1 on an empty table, because MAX is NULL there and NVL replaces it. With a highest
     * code of 41 it gives 42.
     */
    private static String Q_FIND_NEXT_COD = "select " + "NVL(MAX(CD_GRUPO_DOCUMENTO)+1, 1) " + "from CXA.T_GRUPOS_DOCUMENTOS";

    private static String Q_INSERT = "INSERT INTO CXA.T_GRUPOS_DOCUMENTOS(CD_GRUPO_DOCUMENTO, "
            + "DESCRICAO, RESUMO, SIGLA, CD_GRUPO_PAI, PUBLICO, "
            + "TEMPO_EXECUCAO, CD_FUNCIONARIO_NOTIFICAR, LIMITE_DIAS) " + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * The key is the last placeholder, so it binds as parameter 9 while the eight data columns
     * take 1 to 8.
     */
    private static String Q_UPDATE = "UPDATE CXA.T_GRUPOS_DOCUMENTOS SET " + "DESCRICAO=?, RESUMO=?, SIGLA=?, CD_GRUPO_PAI=?, "
            + "PUBLICO=?, TEMPO_EXECUCAO=?, CD_FUNCIONARIO_NOTIFICAR=?, " + "LIMITE_DIAS=? WHERE CD_GRUPO_DOCUMENTO=?";

    /**
     * No lazy creation happens here: the instance already exists once the class has been
     * initialized.
     */
    public static GrupoDocumentoOracleHome getHome() {
        return instance;
    }

    static {
        instance = new GrupoDocumentoOracleHome();
    }

    public long countAllGruposDocumento() throws SQLException {

        long res = 0;

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            prepStat = conn.prepareStatement(Q_COUNT_ALL);

            ResultSet resSet = prepStat.executeQuery();

            // count(*) always returns exactly one row, so next() is not checked. An empty table
            // yields 0.
            resSet.next();
            res = resSet.getLong(1);

        } finally {

            // Closing the statement also closes its ResultSet. The Throwable is swallowed so that
            // a close failure does not replace an exception from the try block or the result being
            // returned.
            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {

            }

            // The connection is closed after its statement, whether or not the query succeeded.
            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {

            }
        }

        return res;
    }

    public long countGruposDocumentoByDescricao(String descricao_) throws SQLException {

        long res = 0;

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            prepStat = conn.prepareStatement(Q_COUNT_DESCRICAO);

            // The pattern is used as given. For example, "%doc%" counts every description
            // containing "DOC" in any case.
            prepStat.setString(1, descricao_);

            ResultSet resSet = prepStat.executeQuery();

            resSet.next();
            res = resSet.getLong(1);

        } finally {

            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {

            }

            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {

            }
        }

        return res;
    }

    public void deleteGrupoDocumento(Integer codGrupo_) throws SQLException {

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            prepStat = conn.prepareStatement(Q_DELETE);
            // A null codGrupo_ throws NullPointerException here, before any SQL runs, and the
            // finally block still closes the connection.
            prepStat.setInt(1, codGrupo_.intValue());

            prepStat.executeUpdate();

        } finally {

            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {

            }

            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {

            }
        }
    }

    /**
     * Returns every group, in the order given by _orderBy when one is passed. The list is empty,
     * not null, when the table has no rows.
     */
    public ArrayList<GrupoDocumentoData> findAllGruposDocumento(OrderByClause _orderBy) throws SQLException {

        ArrayList<GrupoDocumentoData> res = null;

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            // With an OrderByClause, the text its prepareQuery produces from Q_FIND_ALL is
            // prepared. Without one, the query runs unsorted.
            if (_orderBy != null)
                prepStat = conn.prepareStatement(_orderBy.prepareQuery(Q_FIND_ALL));
            else
                prepStat = conn.prepareStatement(Q_FIND_ALL);

            ResultSet resSet = prepStat.executeQuery();

            // The list is created only after the query succeeds, so an exception propagates and
            // never returns a partial list.
            res = new ArrayList<GrupoDocumentoData>();

            while (resSet.next())
                res.add(curRowData(resSet, DATA_OBJECT_CLASS));

        } finally {

            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {

            }

            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {

            }
        }

        return res;
    }

    public GrupoDocumentoData findGrupoDocumento(Integer codGrupo_) throws SQLException {

        GrupoDocumentoData res = null;

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            prepStat = conn.prepareStatement(Q_FIND_COD);
            prepStat.setInt(1, codGrupo_.intValue());

            ResultSet resSet = prepStat.executeQuery();

            // Only the first row is read. The method returns null when no group has that code.
            if (resSet.next()) {
                res = curRowData(resSet, DATA_OBJECT_CLASS);
            }

        } finally {

            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {

            }

            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {

            }
        }

        return res;
    }

    public ArrayList<GrupoDocumentoData> findGruposDocumentoByDescricao(String descricao_, OrderByClause _orderBy) throws SQLException {

        ArrayList<GrupoDocumentoData> res = null;

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            if (_orderBy != null)
                prepStat = conn.prepareStatement(_orderBy.prepareQuery(Q_FIND_DESCRICAO));
            else
                prepStat = conn.prepareStatement(Q_FIND_DESCRICAO);

            // Bound after either form of the query is prepared, always as parameter 1.
            prepStat.setString(1, descricao_);

            ResultSet resSet = prepStat.executeQuery();

            res = new ArrayList<GrupoDocumentoData>();

            while (resSet.next()) {
                res.add(curRowData(resSet, DATA_OBJECT_CLASS));
            }

        } finally {

            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {
            }

            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {
            }
        }

        return res;
    }

    public Integer insertGrupoDocumento(GrupoDocumentoData grupo_) throws SQLException {

        int codGrupo;

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            // Prepared before taking the lock, so only execution and the insert are serialized.
            prepStat = conn.prepareStatement(Q_FIND_NEXT_COD);

            // The lock is the shared singleton. Among threads in this JVM, one thread's read of
            // the next code and its insert finish before another thread's read starts.
            synchronized (this) {

                ResultSet resSet = prepStat.executeQuery();

                resSet.next();
                codGrupo = resSet.getInt(1);

                // Closed here because prepStat is reassigned just below, and the finally block
                // closes only the last statement assigned to it.
                resSet.close();
                prepStat.close();

                prepStat = conn.prepareStatement(Q_INSERT);

                prepStat.setInt(1, codGrupo);

                prepStat.setString(2, grupo_.getDescricao());

                prepStat.setString(3, grupo_.getResumo());

                prepStat.setString(4, grupo_.getSigla());

                // An empty string stores NULL, and "15" stores 15. Text that is not an integer
                // throws NumberFormatException before executeUpdate, so no row is inserted. The
                // same rule applies to fields 7 to 9.
                if (grupo_.getCodGrupoPai().length() > 0) {
                    prepStat.setInt(5, Integer.parseInt(grupo_.getCodGrupoPai()));
                } else {
                    prepStat.setNull(5, Types.NUMERIC);
                }

                // Publico is stored as the raw string, with no empty-to-NULL conversion.
                prepStat.setString(6, grupo_.getPublico());

                if (grupo_.getTempoExecucao().length() > 0) {
                    prepStat.setInt(7, Integer.parseInt(grupo_.getTempoExecucao()));
                } else {
                    prepStat.setNull(7, Types.NUMERIC);
                }

                if (grupo_.getCodFuncionarioNotificar().length() > 0) {
                    prepStat.setInt(8, Integer.parseInt(grupo_.getCodFuncionarioNotificar()));
                } else {
                    prepStat.setNull(8, Types.NUMERIC);
                }

                if (grupo_.getLimiteDias().length() > 0) {
                    prepStat.setInt(9, Integer.parseInt(grupo_.getLimiteDias()));
                } else {
                    prepStat.setNull(9, Types.NUMERIC);
                }

                prepStat.executeUpdate();
            }

        } finally {

            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {

            }

            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {

            }
        }

        // Returns the code computed from MAX+1 under the lock. Nothing is read back from the
        // table.
        return new Integer(codGrupo);
    }

    public void updateGrupoDocumento(GrupoDocumentoData grupo_) throws SQLException {

        Connection conn = null;
        PreparedStatement prepStat = null;

        try {

            conn = SigesNetDataUtil.getSigesConnection();

            prepStat = conn.prepareStatement(Q_UPDATE);

            // Placeholders are bound by index, so setting the WHERE key first is harmless. An
            // empty or non-numeric code throws NumberFormatException before the update runs.
            prepStat.setInt(9, Integer.parseInt(grupo_.getCodGrupo()));

            prepStat.setString(1, grupo_.getDescricao());

            prepStat.setString(2, grupo_.getResumo());

            prepStat.setString(3, grupo_.getSigla());

            // Same empty-to-NULL rule as insertGrupoDocumento, shifted one index down because
            // CD_GRUPO_DOCUMENTO is not in the SET list.
            if (grupo_.getCodGrupoPai().length() > 0) {
                prepStat.setInt(4, Integer.parseInt(grupo_.getCodGrupoPai()));
            } else {
                prepStat.setNull(4, Types.NUMERIC);
            }

            prepStat.setString(5, grupo_.getPublico());

            if (grupo_.getTempoExecucao().length() > 0) {
                prepStat.setInt(6, Integer.parseInt(grupo_.getTempoExecucao()));
            } else {
                prepStat.setNull(6, Types.NUMERIC);
            }

            if (grupo_.getCodFuncionarioNotificar().length() > 0) {
                prepStat.setInt(7, Integer.parseInt(grupo_.getCodFuncionarioNotificar()));
            } else {
                prepStat.setNull(7, Types.NUMERIC);
            }

            if (grupo_.getLimiteDias().length() > 0) {
                prepStat.setInt(8, Integer.parseInt(grupo_.getLimiteDias()));
            } else {
                prepStat.setNull(8, Types.NUMERIC);
            }

            // The affected-row count is ignored, so a code that matches no row completes without
            // error.
            prepStat.executeUpdate();

        } finally {

            try {
                if (prepStat != null)
                    prepStat.close();
            } catch (Throwable t) {

            }

            try {
                if (conn != null)
                    conn.close();
            } catch (Throwable t) {

            }
        }
    }

}
