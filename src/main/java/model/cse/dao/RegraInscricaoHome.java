/*
 * Declares the contract for loading every inscription rule keyed by rule code, plus the column
 * aliases that match RegraInscricaoData's CdRegra, DsRegra and Protegido properties.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.HashMap;

import model.dao.DaoHome;

public abstract class RegraInscricaoHome extends DaoHome<RegraInscricaoData> {
	
	protected static Class<RegraInscricaoData> DATA_OBJECT_CLASS = RegraInscricaoData.class;
	
	public static String FIELD_CD_REGRA = "CdRegra";
	public static String FIELD_DS_REGRA = "DsRegra";
	public static String FIELD_PROTEGIDO = "Protegido";

	public abstract HashMap<String, RegraInscricaoData> findAllRegras () throws SQLException;

}
