/*
 * Declares lookup of a single StatusEpocaData by Integer code and of a list for a publica string,
 * plus the aliases CdStatusEpo, DsStatusEpo and CdPublica, which match StatusEpocaData's
 * properties.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class StatusEpocaHome extends DaoHome<StatusEpocaData> {

	protected static final Class<StatusEpocaData> DATA_OBJECT_CLASS = StatusEpocaData.class;
	public static final String FIELD_CD_STA_EPO = "CdStatusEpo";
	public static final String FIELD_DS_STA_EPO = "DsStatusEpo";
	public static final String FIELD_CD_PUBLICA = "CdPublica";

	public abstract StatusEpocaData findStatusEpocaById(Integer cd) throws SQLException;

	public abstract ArrayList<StatusEpocaData> findAllStatusEpoca(String publica) throws SQLException;

}
