/*
 * Abstract DAO contract for RegimeEstudoData: the FIELD_ constants are the column aliases the
 * concrete queries use, DATA_OBJECT_CLASS is passed to curRowData and curListRowsData, and
 * subclasses supply both lookups.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class RegimeEstudoHome extends DaoHome<RegimeEstudoData>{
	
	public static final String FIELD_CD_REGIME = "CdRegime";
	public static final String FIELD_DS_REGIME = "DsRegime";
	public static final String FIELD_CD_TIPO_ALUNO = "CdTipoAluno";

	protected final Class<RegimeEstudoData> DATA_OBJECT_CLASS = RegimeEstudoData.class;
	
	public abstract ArrayList<RegimeEstudoData> findAllActive(String language) throws SQLException;

	public abstract RegimeEstudoData findById(String cdRegime, String language)	throws SQLException;
}
