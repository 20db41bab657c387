/*
 * Declares the lookup that lists code/description pairs, the column aliases matching
 * QualitativaData's property names, and the data class given to the row mapper.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class QualitativaHome extends DaoHome<QualitativaData> {

	public final static String			FIELD_CD_QUALITATIVA	= "CdQualitativa";
	public final static String			FIELD_DS_QUALITATIVA	= "DsQualitativa";

	protected static Class<QualitativaData>	DATA_OBJECT_CLASS	= QualitativaData.class;

	public abstract ArrayList<QualitativaData> findAllQualitativa() throws SQLException;
	
}
