/*
 * Looks up one configuration row of CSE.T_CONFIG_EPO_AVA by its CONFIG_ID over the connection from
 * SigesNetDataUtil. getHome hands out a single shared instance. findConfigEpoAvaById binds the id
 * into a fixed query whose column aliases come from the parent home's field constants, then turns
 * the first matching row into a ConfigEpoAvaData.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

/**
 * Implementation for Oracle databases of: {@link ConfigEpoAvaHome}.
 */
public class ConfigEpoAvaOracleHome extends ConfigEpoAvaHome {

    /**
     * Created on the first getHome call and reused afterwards; the class keeps no other state, so
     * one instance serves every caller.
     */
    private static ConfigEpoAvaOracleHome instance = null;

    public static synchronized ConfigEpoAvaOracleHome getHome() {
        if (instance == null) {
            synchronized (ConfigEpoAvaOracleHome.class) {
                if (instance == null) {
                    synchronized (ConfigEpoAvaOracleHome.class) {
                        instance = new ConfigEpoAvaOracleHome();
                    }
                }
            }
        }
        return instance;
    }


    /**
     * The description is not a table column: MANU_CSE.DEVOLVE_DS_AVALIA_AVA computes it in the
     * database from the group and evaluation codes. CONFIG_ID is the only placeholder.
     */
    private static final String Q_CONFIG_BY_ID =
        " SELECT\n" +
        "                CONFIG_ID AS " + FIELD_CONFIG_ID +",\n"+
        "                CD_GRU_AVA AS " + FIELD_CD_GRU_AVA +",\n"+
        "                CD_AVALIA AS " + FIELD_CD_AVALIA +",\n"+
        "                VALIDA_INSCRICAO_SIENET AS " + FIELD_VALIDA_INSCRICAO_SIENET +",\n"+
        "                VALIDA_VALIDACAO_SIENET AS " + FIELD_VALIDA_VALIDACAO_SIENET +",\n"+
        "                VALIDA_ANULACAO_SIENET AS " + FIELD_VALIDA_ANULACAO_SIENET +",\n"+
        "                REVISAO_NOTA AS " + FIELD_REVISAO_NOTA +",\n"+
        "                MANU_CSE.DEVOLVE_DS_AVALIA_AVA(CD_GRU_AVA, CD_AVALIA) AS " + FIELD_DS_AVALIA + "\n" +
        "                FROM CSE.T_CONFIG_EPO_AVA\n" +
        "                WHERE\n" +
        "                CONFIG_ID = ?\n" +
        "";

    @Override
    public ConfigEpoAvaData findConfigEpoAvaById(final String id) throws SQLException {
        ConfigEpoAvaData res = null;
        Connection conn = null;
        PreparedStatement prepStat = null;
        int npos = 1;
        try {
            conn = SigesNetDataUtil.getSigesConnection();
            prepStat = conn.prepareStatement(Q_CONFIG_BY_ID);
            prepStat.setString(npos++, id);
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
}
