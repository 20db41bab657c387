/*
 * Reads BI file entries from the Oracle siges schema through a lazily created singleton. Both
 * finders share Q_SELECT_BASE, which keeps only public entries. The single-entry finder appends a
 * code filter to it and binds the code. Each call opens and closes its own connection, and close
 * errors are ignored.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class ArquivoBIOracleHome extends ArquivoBIHome {

    private static ArquivoBIOracleHome instance = null;

    /**
     * Static synchronized, so it locks the class; concurrent first calls create a single instance.
     */
    public static synchronized ArquivoBIOracleHome getHome() {
        if (instance == null) {
            synchronized (ArquivoBIOracleHome.class) {
                if (instance == null) {
                    synchronized (ArquivoBIOracleHome.class) {
                        if (instance == null) {
                            instance = new ArquivoBIOracleHome();
                        }
                    }
                }
            }
        }
        return instance;
    }

    /**
     * This string has no ORDER BY, so findAllArquivoBI returns rows in whatever order the database
     * chooses. It ends in a space so that text can be appended after it.
     */
    private static final String Q_SELECT_BASE = " select cd_arq_bi as CdArqBI,"+
                                                "   ds_arq_bi as DescArqBI "+                    
                                                " from siges.t_tbarqbi where cd_publico = 'S' ";

    /**
     * This fragment is meant to follow Q_SELECT_BASE and an AND. It supplies the one bind position
     * and the sort order for the lookup by code.
     */
    private static final String WHERE_CD_ARQ_BI = " cd_arq_bi = ? ORDER BY ds_arq_bi ";
    
    @Override
    public ArrayList<ArquivoBIData> findAllArquivoBI() throws SQLException {
        ArrayList<ArquivoBIData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;

        try {
            conn = SigesNetDataUtil.getSigesConnection();

            StringBuffer query = new StringBuffer(Q_SELECT_BASE);
            prepStat = conn.prepareStatement(query.toString());
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) prepStat.close();
            } catch (Throwable t) {
            }
            try {
                if (conn != null) conn.close();
            } catch (Throwable t) {
            }
        }

        return res;
    }
    
    @Override
    public ArquivoBIData findArquivoIdentificacaoById(Integer cdArquivo)
            throws SQLException {

        ArquivoBIData arquivo = null;
        Connection conn = null;
        PreparedStatement prepStat = null;

        // The connection is obtained before the try. If getSigesConnection throws, the method
        // exits at once and nothing needs closing.
        conn = SigesNetDataUtil.getSigesConnection();
        try {
            // This builds "... where cd_publico = 'S'  AND cd_arq_bi = ? ORDER BY ds_arq_bi". As a
            // result, a code whose entry is not public matches no rows.
            StringBuffer query = new StringBuffer(Q_SELECT_BASE + " AND" + WHERE_CD_ARQ_BI);
            prepStat = conn.prepareStatement(query.toString());

            int pos = 1;
            // cdArquivo is unboxed for setInt, so a null code throws NullPointerException before
            // the query runs. The connection is still closed in finally.
            prepStat.setInt(pos++, cdArquivo);

            ResultSet resSet = prepStat.executeQuery();
            arquivo = curRowData(resSet, DATA_OBJECT_CLASS);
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

        return arquivo;
    }
}
