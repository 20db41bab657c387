/*
 * Reads the deficiency-type and support-kind lookup lists from the Oracle siges schema through one
 * lazily created shared instance. Each finder opens its own connection from SigesNetDataUtil and
 * runs a fixed query with no parameters. It then passes the result set to the inherited
 * curListRowsData together with AlunoDeficienciasData. The statement and connection are closed in
 * finally blocks whether the query succeeds or throws. Errors raised while closing are caught and
 * dropped, so they never replace an SQLException thrown by the query.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class AlunoDeficienciasOracleHome extends AlunoDeficienciasHome {

    private static AlunoDeficienciasOracleHome instance = null;

    /**
     * Returns the single instance and creates it on the first call. The method is static
     * synchronized, so it locks the class, and concurrent first calls still produce only one
     * instance.
     */
    public static synchronized AlunoDeficienciasOracleHome getHome() {
        if (instance == null) {
            synchronized (AlunoDeficienciasOracleHome.class) {
                if (instance == null) {
                    synchronized (AlunoDeficienciasOracleHome.class) {
                        if (instance == null) {
                            instance = new AlunoDeficienciasOracleHome();
                        }
                    }
                }
            }
        }
        return instance;
	}
	
    /**
     * Lists only deficiencies marked public (cd_publico = 'S'), sorted by description. The aliases
     * CdTipoDef and DescTipoDef give the row names, which must stay equal to the Home constants.
     */
    private static final String Q_SELECT_BASE_DEFICIENCIAS = " select cd_deficiencia as CdTipoDef,"+
                                                             "   ds_deficiencia as DescTipoDef "+                    
                                                             " from siges.t_tbdeficiencia where cd_publico = 'S'"+
                                                             " order by ds_deficiencia ";

    /**
     * Lists every support kind with no public filter, sorted by description, under the aliases
     * CdApoio and DescApoio.
     */
    private static final String Q_SELECT_BASE_APOIO_DEFICIENCIAS = " select cd_apoio as CdApoio,"+
                                                                   "   ds_apoio as DescApoio "+                    
                                                                   " from siges.t_tbapoio_defic order by ds_apoio";
    @Override
    public ArrayList<AlunoDeficienciasData> findAllApoioDeficiencias () throws SQLException {
        ArrayList<AlunoDeficienciasData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;

        try {
            conn = SigesNetDataUtil.getSigesConnection();

            StringBuffer query = new StringBuffer(Q_SELECT_BASE_APOIO_DEFICIENCIAS);
            prepStat = conn.prepareStatement(query.toString());
            ResultSet resSet = prepStat.executeQuery();
            // The ResultSet is not closed directly. Closing the statement in the finally block
            // also closes its result set under JDBC, so the rows must be read before that point,
            // as happens here.
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            // The statement is closed before the connection. Each close is wrapped on its own, so
            // a failure closing the statement still lets the connection close.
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
    public ArrayList<AlunoDeficienciasData> findAllDeficiencias () throws SQLException {
        ArrayList<AlunoDeficienciasData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;

        try {
            conn = SigesNetDataUtil.getSigesConnection();

            StringBuffer query = new StringBuffer(Q_SELECT_BASE_DEFICIENCIAS);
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
}
