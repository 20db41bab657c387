/*
 * Declares the lookups for student deficiency types and support kinds. The result column names are
 * kept as constants, and DATA_OBJECT_CLASS is the row class that subclasses hand to the DaoHome
 * row readers.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class AlunoDeficienciasHome extends DaoHome<AlunoDeficienciasData> {

    /**
     * Each value equals a column alias in AlunoDeficienciasOracleHome's queries and, apart from
     * the case of its first letter, a field name of AlunoDeficienciasData.
     */
    public static final String  FIELD_CD_TIPO_DEF = "CdTipoDef";
    public static final String  FIELD_DESC_TIPO_DEF = "DescTipoDef";
    public static final String  FIELD_CD_APOIO_DEF = "CdApoio";
    public static final String  FIELD_DESC_APOIO_DEF = "DescApoio";
    protected final Class<AlunoDeficienciasData> DATA_OBJECT_CLASS = AlunoDeficienciasData.class;

    public abstract ArrayList<AlunoDeficienciasData> findAllDeficiencias () throws SQLException ;
    public abstract ArrayList<AlunoDeficienciasData> findAllApoioDeficiencias () throws SQLException ;
    
}
