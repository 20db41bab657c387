/*
 * Looks up postal codes in siges.t_tbpostais through Oracle SQL. It counts and lists rows by
 * partial code, sub-code and description, lists distinct codes or sub-codes, runs an exact
 * public-only search, and reads the configured unknown code. Each method starts from a base query
 * and appends only the conditions whose argument is non-null and non-empty, joining the first with
 * where and the rest with and. It then binds values in that same order, wrapping partial-match
 * values in % signs. Every call takes its own connection from SigesNetDataUtil and closes the
 * statement and connection in finally, so calls share no state beyond the singleton.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.sql.OrderByClause;

/**
 * Rows become CodigoPostalData through the inherited curListRowsData and curRowData, using the
 * inherited DATA_OBJECT_CLASS.
 */
public class CodigoPostalOracleHome extends CodigoPostalHome {

    /**
     * Partial match on the code; callers bind %value%, so 12 matches both 1200 and 4120.
     */
    private static final String COND_COD_POSTAL = " cd_postal like ? ";

    /**
     * Has no placeholder, so appending it never shifts parameter positions.
     */
    private static final String COND_COD_POSTAL_PUBLICO = " cd_publico = 'S' ";

    /**
     * Both sides are upper-cased, so lis matches Lisboa and LISBOA alike.
     */
    private static final String COND_DESC_POSTAL = " upper(ds_postal) like upper(?) ";

    /**
     * Exact match used by findExactCodigosPostais when useLike is false; it is bound without %
     * signs.
     */
    private static final String COND_EXACT_COD_POSTAL = " cd_postal = ? ";

    /**
     * Exact sub-code match; findExactCodigosPostais always uses it instead of the LIKE form.
     */
    private static final String COND_EXACT_SUB_COD_POSTAL = " cd_subcod = ? ";

    private static final String COND_SUB_COD_POSTAL = " cd_subcod like ? ";

    /**
     * Created on the first getHome call and returned by every later one.
     */
    private static CodigoPostalOracleHome instance = null;

    /**
     * Conditions are appended directly after the table name, so each must begin with where or and.
     */
    private static final String Q_FIND_COUNT_COD_POSTAL = " select count(*) from siges.t_tbpostais";

    /**
     * The aliases set the column labels of the rows returned by findCodigosPostais and
     * findExactCodigosPostais.
     */
    private static final String Q_SELECT_BASE = " select " +
        "cd_postal as CodPostal, " +
        "  cd_subcod as CodPostalSub, " +
        "  ds_postal as CodPostalDesc " +
        "from siges.t_tbpostais ";

    /**
     * Selects only the code column, each value once.
     */
    private static final String Q_SELECT_BASE_DISTINCT_COD_POSTAL =
        " select distinct cd_postal as CodPostal from siges.t_tbpostais";

    /**
     * Selects only the sub-code column, each value once.
     */
    private static final String Q_SELECT_BASE_DISTINCT_SUB_COD_POSTAL =
        " select distinct cd_subcod as CodPostalSub from siges.t_tbpostais";

    /**
     * Reads the unknown code and sub-code from the configuration table; there is no where clause,
     * so only the first row the database returns is used.
     */
    private static final String Q_SELECT_CODIGO_POSTAL_DESCONHECIDO =
            "SELECT " +
            " CD_POSTAL_UNKNOWN AS  CodPostal, " +
            " CD_SUBPOS_UNKNOWN AS CodPostalSub " +
            "FROM  " +
            "SIGES.T_CONFIG_SIGES ";
            

    /**
     * The whole method is synchronized, so concurrent first calls cannot create two instances.
     */
    public synchronized static CodigoPostalOracleHome getHome() {
        if (instance == null) {
            synchronized(CodigoPostalOracleHome.class) {
                if (instance == null) {
                    synchronized(CodigoPostalOracleHome.class) {
                        instance = new CodigoPostalOracleHome();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Counts the rows findCodigosPostais would list for the same arguments. Null or empty
     * arguments add no filter, so three blank arguments count the whole table. Returns 0 if the
     * query yields no row.
     */
    public long countCodPostais(String codPost, String codPostSub, String codPostDesc) throws SQLException {
        long res = 0;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            StringBuffer query = new StringBuffer(Q_FIND_COUNT_COD_POSTAL);
            // cond switches from where to and after the first condition; with only codPost 10 and
            // codPostDesc lis, the SQL ends with where cd_postal like ? and upper(ds_postal) like
            // upper(?).
            String cond = " where ";
            if (codPost != null && !codPost.equals("")) {
                query.append(cond+COND_COD_POSTAL);
                cond = " and ";
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                query.append(cond+COND_SUB_COD_POSTAL);
                cond = " and ";
            }
            if (codPostDesc != null && !codPostDesc.equals("")) {
                query.append(cond+COND_DESC_POSTAL);
            }
            prepStat = conn.prepareStatement(query.toString());
            // pos advances only for arguments whose condition was appended, keeping the binding in
            // step with the SQL; with only codPostDesc given, %codPostDesc% goes to position 1.
            int pos = 1;
            if (codPost != null && !codPost.equals("")) {
                prepStat.setString(pos++, "%" + codPost + "%");
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                prepStat.setString(pos++, "%" + codPostSub + "%");
            }
            if (codPostDesc != null && !codPostDesc.equals("")) {
                prepStat.setString(pos++, "%" + codPostDesc + "%");
            }
            // The result set is not closed here; closing the statement in finally closes it, as
            // JDBC requires.
            ResultSet resSet = prepStat.executeQuery();
            if (resSet.next()) {
                res = resSet.getLong(1);
            }
        } finally {
            // Each close has its own catch that swallows any Throwable, so a failed statement
            // close still lets the connection close and never replaces an exception thrown by the
            // query.
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {}
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {}
        }
        return res;
    }

    /**
     * Lists code, sub-code and description of the rows matching the partial filters, which behave
     * as in countCodPostais; returns every row when all three are blank.
     */
    public ArrayList<CodigoPostalData> findCodigosPostais(String codPost, String codPostSub,
                                                    String codPostDesc, OrderByClause orderBy)
                                                    throws SQLException {
        ArrayList<CodigoPostalData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            StringBuffer query = new StringBuffer(Q_SELECT_BASE);
            String cond = " where ";
            if (codPost != null && !codPost.equals("")) {
                query.append(cond+COND_COD_POSTAL);
                cond = " and ";
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                query.append(cond+COND_SUB_COD_POSTAL);
                cond = " and ";
            }
            if (codPostDesc != null && !codPostDesc.equals("")) {
                query.append(cond+COND_DESC_POSTAL);
            }
            String queryOrder = "";
            // With an order clause, the built SQL is passed to orderBy.prepareQuery and its result
            // is run; without one, the rows come in whatever order the database returns.
            if (orderBy != null) {
                queryOrder = orderBy.prepareQuery(query.toString());
            } else {
                queryOrder = query.toString();
            }
            prepStat = conn.prepareStatement(queryOrder);
            int pos = 1;
            if (codPost != null && !codPost.equals("")) {
                prepStat.setString(pos++, "%" + codPost + "%");
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                prepStat.setString(pos++, "%" + codPostSub + "%");
            }
            if (codPostDesc != null && !codPostDesc.equals("")) {
                prepStat.setString(pos++, "%" + codPostDesc + "%");
            }
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {}
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {}
        }
        return res;
    }

    /**
     * Lists the distinct codes containing codPost, or all distinct codes when codPost is null or
     * empty.
     */
    public ArrayList<CodigoPostalData> findCodPostais(String codPost, OrderByClause orderBy) throws SQLException {
        ArrayList<CodigoPostalData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            StringBuffer query = new StringBuffer(Q_SELECT_BASE_DISTINCT_COD_POSTAL);
            String cond = " where ";
            if (codPost != null && !codPost.equals("")) {
                query.append(cond+COND_COD_POSTAL);
                cond = " and ";
            }
            String queryOrder = "";
            if (orderBy != null) {
                queryOrder = orderBy.prepareQuery(query.toString());
            } else {
                queryOrder = query.toString();
            }
            prepStat = conn.prepareStatement(queryOrder);
            int pos = 1;
            if (codPost != null && !codPost.equals("")) {
                prepStat.setString(pos++, "%" + codPost + "%");
            }
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {}
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {}
        }
        return res;
    }

    /**
     * Unlike findCodigosPostais, the sub-code must match exactly, the code matches exactly unless
     * useLike is true, and only rows with cd_publico = 'S' are returned; the description is still
     * a case-insensitive partial match.
     */
    public ArrayList<CodigoPostalData> findExactCodigosPostais(String codPost, String codPostSub,
                                                    String codPostDesc, OrderByClause orderBy, boolean useLike)
                                                    throws SQLException {
        ArrayList<CodigoPostalData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            StringBuffer query = new StringBuffer(Q_SELECT_BASE);
            String cond = " where ";
            if (codPost != null && !codPost.equals("")) {
                if (useLike) {
                    query.append(cond+COND_COD_POSTAL);
                } else {
                    query.append(cond+COND_EXACT_COD_POSTAL);
                }
                cond = " and ";
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                query.append(cond+COND_EXACT_SUB_COD_POSTAL);
                cond = " and ";
            }
            if (codPostDesc != null && !codPostDesc.equals("")) {
                query.append(cond+COND_DESC_POSTAL);
                // cond is updated here too because the public-only condition is appended after it.
                cond = " and ";
            }
            // Always appended: with no filters the SQL gets where cd_publico = 'S', otherwise and
            // cd_publico = 'S'.
            query = query.append(cond+COND_COD_POSTAL_PUBLICO);
            String queryOrder = "";
            if (orderBy != null) {
                queryOrder = orderBy.prepareQuery(query.toString());
            } else {
                queryOrder = query.toString();
            }
            prepStat = conn.prepareStatement(queryOrder);
            int pos = 1;
            if (codPost != null && !codPost.equals("")) {
                if (useLike) {
                    prepStat.setString(pos++, "%" + codPost + "%");
                } else {
                    // Bound as given, so 1000 matches only 1000 and not 10001.
                    prepStat.setString(pos++, codPost);
                }
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                // The sub-code is always bound without % signs, matching the exact condition
                // appended above.
                prepStat.setString(pos++, codPostSub);
            }
            if (codPostDesc != null && !codPostDesc.equals("")) {
                prepStat.setString(pos++, "%" + codPostDesc + "%");
            }
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {}
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {}
        }
        return res;
    }

    /**
     * Lists distinct sub-codes, narrowed by partial matches on code and sub-code when given; with
     * codPost 1000 alone, it returns each sub-code used by any code containing 1000.
     */
    public ArrayList<CodigoPostalData> findSubCodPostais(String codPost, String codPostSub,
            OrderByClause orderBy) throws SQLException {
        ArrayList<CodigoPostalData> res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            StringBuffer query = new StringBuffer(Q_SELECT_BASE_DISTINCT_SUB_COD_POSTAL);
            String cond = " where ";
            if (codPost != null && !codPost.equals("")) {
                query.append(cond+COND_COD_POSTAL);
                cond = " and ";
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                query.append(cond+COND_SUB_COD_POSTAL);
                cond = " and ";
            }
            String queryOrder = "";
            if (orderBy != null) {
                queryOrder = orderBy.prepareQuery(query.toString());
            } else {
                queryOrder = query.toString();
            }
            prepStat = conn.prepareStatement(queryOrder);
            int pos = 1;
            if (codPost != null && !codPost.equals("")) {
                prepStat.setString(pos++, "%" + codPost + "%");
            }
            if (codPostSub != null && !codPostSub.equals("")) {
                prepStat.setString(pos++, "%" + codPostSub + "%");
            }
            ResultSet resSet = prepStat.executeQuery();
            res = curListRowsData(resSet, DATA_OBJECT_CLASS);
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {}
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {}
        }
        return res;
    }
    
    
    /**
     * Returns the unknown code and sub-code held in configuration, or null when the configuration
     * table has no row; the description is never selected.
     */
    public CodigoPostalData getCodigoPostalDesconhecido()
            throws SQLException {
        CodigoPostalData res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            StringBuffer query = new StringBuffer(Q_SELECT_CODIGO_POSTAL_DESCONHECIDO);
            prepStat = conn.prepareStatement(query.toString());
            ResultSet resSet = prepStat.executeQuery();
            if (resSet.next()) {
                res  = curRowData(resSet, DATA_OBJECT_CLASS);
            }
        } finally {
            try {
                if (prepStat != null) {
                    prepStat.close();
                }
            } catch (Throwable t) {}
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Throwable t) {}
        }
        return res;
    }

}
