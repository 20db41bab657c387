/*
 * Declares two currency lookups: one by code, and one for the abbreviation of the reference
 * currency. The FIELD_ names equal the column aliases MoedaOracleHome selects, and
 * DATA_OBJECT_CLASS is the type those rows become.
 */
package model.cxa.dao;

import java.sql.SQLException;

import model.cxa.MoedaData;
import model.dao.DaoHome;

/**
 * Data access object to {@link MoedaData} objects.
 * 
 * @see MoedaData
 * @see DaoHome
 */
public abstract class MoedaHome extends DaoHome<MoedaData> {
	public static final String FIELD_CD_MOEDA = "CdMoeda";
	public static final String FIELD_DESCRICAO_CENTESIMAS = "DsCentesimas";
	public static final String FIELD_DESCRICAO_MOEDA  = "DsMoeda";
	public static final String FIELD_DESCRICAO_SIGLA  = "DsSigla";
	
	protected static final Class<MoedaData> DATA_OBJECT_CLASS = MoedaData.class;

	public abstract MoedaData getMoedaBycdMoeda(Integer cdMoeda) throws SQLException;
	
	public abstract String findSiglaMoedaRef() throws SQLException;
}
