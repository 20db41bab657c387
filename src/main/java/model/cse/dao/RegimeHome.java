/*
 * Abstract DAO contract for RegimeData, declaring the column aliases CdPeriodo, CdRegime and
 * DsRegime, the class handed to the row mappers, and lookups for all regimes or for one by code.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class RegimeHome extends DaoHome<RegimeData>{
	
	public static final String FIELD_CD_PERIODO = "CdPeriodo";
	public static final String FIELD_CD_REGIME = "CdRegime";
	public static final String FIELD_DS_REGIME = "DsRegime";
		
	protected final Class<RegimeData> DATA_OBJECT_CLASS = RegimeData.class;
	
	public abstract ArrayList<RegimeData> findAll(String language) throws SQLException;
	
	public abstract RegimeData findById(String cdRegime, String language) throws SQLException;
	
}
