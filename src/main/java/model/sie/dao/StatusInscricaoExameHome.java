/*
 * Declares the status lookup by type code. It also keeps the column alias names used by the query,
 * which match the data class's properties, plus the data class passed when rows are mapped.
 */
package model.sie.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class StatusInscricaoExameHome extends DaoHome<StatusInscricaoExameData>
{
  public static final String FIELD_CD_STATUS_INSC_EXAME = "CdStaInscExame";
  public static final String FIELD_DS_STATUS_INSC_EXAME = "DsStaInscExame";
  public static final String FIELD_CD_TIPO = "CdTipo";

  protected static final Class<StatusInscricaoExameData> DATA_OBJECT_CLASS = StatusInscricaoExameData.class;
  
  public abstract ArrayList<StatusInscricaoExameData> findStatusInscricaoExames(String cdTipo)
  throws SQLException;
}
