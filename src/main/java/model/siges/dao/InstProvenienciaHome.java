/*
 * Declares the institution-of-origin queries an implementation must provide: listing all
 * institutions with or without an Integer tipo filter, searching by partial description, looking
 * up by id, and counting for the full and partial searches. The FIELD constants match
 * InstProvenienciaData's property names.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class InstProvenienciaHome extends DaoHome<InstProvenienciaData> {

    public static final String FIELD_CD_INSTPROVENIENCIA = "CdInstProveniencia";

    public static final String FIELD_DS_INSTPROVENIENCIA = "DsInstProveniencia";

    public static final String FIELD_CD_PAIS = "CdPais";

    /**
     * The class given to the row-mapping calls of implementations.
     */
    protected final Class<InstProvenienciaData> DATA_OBJECT_CLASS = InstProvenienciaData.class;

    public abstract ArrayList<InstProvenienciaData> findAll(OrderByClause orderBy) throws SQLException;

    public abstract ArrayList<InstProvenienciaData> findAll(OrderByClause orderBy, Integer tipo) throws SQLException;

    public abstract ArrayList<InstProvenienciaData> findAllByPartialDsInstituic(String dsInstProveniencia,
            Integer tipo, OrderByClause orderBy) throws SQLException;

    public abstract InstProvenienciaData findInstituicaoById(Integer id) throws SQLException;

    public abstract long countAllInstProveniencia(Integer tipo) throws SQLException;

    public abstract long countAllByPartialDsInstituic(String dsInstProveniencia, Integer tipo) throws SQLException;

}
