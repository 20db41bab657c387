/*
 * Declares the postal code lookups over CodigoPostalData, with the column names kept as constants
 * and DATA_OBJECT_CLASS for the inherited DaoHome readers. The general finders take the main code,
 * sub-code and description as strings in that order, plus an OrderByClause. Narrower finders take
 * only the main code, or the main code and sub-code.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class CodigoPostalHome extends DaoHome<CodigoPostalData> {

    public static final String  FIELD_COD_POSTAL = "CodPostal";
    public static final String  FIELD_COD_POSTAL_DESC = "CodPostalDesc";
    public static final String  FIELD_COD_POSTAL_SUB = "CodPostalSub";
    protected final Class<CodigoPostalData> DATA_OBJECT_CLASS = CodigoPostalData.class;
    
    public abstract ArrayList<CodigoPostalData> findCodigosPostais(String codigoPostal, String codigoPostalSub, String codigoPostalDesc, OrderByClause orderBy) throws SQLException;
    
    /**
     * This finder takes the same filters and order as findCodigosPostais, plus a
     * considerEmptyFields flag.
     */
    public abstract ArrayList<CodigoPostalData> findExactCodigosPostais(String codigoPostal, String codigoPostalSub, String codigoPostalDesc, OrderByClause orderBy, boolean considerEmptyFields) throws SQLException;
    
    public abstract ArrayList<CodigoPostalData> findCodPostais(String codigoPostal, OrderByClause orderBy) throws SQLException;
    
    public abstract ArrayList<CodigoPostalData> findSubCodPostais(String codigoPostal, String codigoPostalSub, OrderByClause orderBy) throws SQLException;

    /**
     * This takes the same three filter strings as findCodigosPostais but no OrderByClause, and it
     * returns a long count in place of rows.
     */
    public abstract long countCodPostais(String codigoPostal, String codigoPostalSub, String codigoPostalDesc) throws SQLException;
    
    public abstract CodigoPostalData getCodigoPostalDesconhecido() throws SQLException;
}
