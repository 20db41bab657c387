/*
 * Reads rows from the WEB_SIE.T_TBSTATUS_EXAME table into StatusInscricaoExameData objects, either
 * all rows or only those with one CD_TIPO. getHome gives the shared instance.
 * findStatusInscricaoExames obtains its own connection on each call, builds the query, and closes
 * statement and connection before returning.
 */
package model.sie.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

public class StatusInscricaoExameOracleHome extends StatusInscricaoExameHome
{
  private static StatusInscricaoExameOracleHome instance = null;
  /**
   * The aliases match the property names of StatusInscricaoExameData, so rows can be mapped by
   * name.
   */
  private static final String Q_FIND_ALL_STATUS =   " SELECT CD_STA_INSC_EXAM AS CdStaInscExame,  DS_STA_INSC_EXAM AS DsStaInscExame,  CD_TIPO AS CdTipo " +
                                                    " FROM WEB_SIE.T_TBSTATUS_EXAME T ";
  private static final String Q_WHERE_CD_TIPO =   " WHERE CD_TIPO = ?";

  public static synchronized StatusInscricaoExameOracleHome getHome()
  {
    if(instance == null)
    {
      synchronized (StatusInscricaoExameOracleHome.class)
      {
        if(instance == null)
        {
          synchronized (StatusInscricaoExameOracleHome.class)
          {
            instance = new StatusInscricaoExameOracleHome();
          }
        }
      }
    }
    
    return instance;
  }
  
  public ArrayList<StatusInscricaoExameData> findStatusInscricaoExames(String cdTipo)
  throws SQLException
  {
    Connection conn = null;
    PreparedStatement prepStat = null;
    
    ArrayList<StatusInscricaoExameData> result = null;
    
    StringBuffer query = new StringBuffer();
    
    try
    {
      conn    = SigesNetDataUtil.getSigesConnection();

      query.append(Q_FIND_ALL_STATUS);
      
      // The WHERE clause and its bind are added under the same null test, so the placeholder count
      // always matches the values bound; a null cdTipo returns every row.
      if(cdTipo != null)
      {
        query.append(Q_WHERE_CD_TIPO);
      }
      
      prepStat = conn.prepareStatement(query.toString());
      
      if(cdTipo != null)
      {
        prepStat.setString(1, cdTipo);
      }
      
      ResultSet resultSet = prepStat.executeQuery();
      
      result = curListRowsData(resultSet, DATA_OBJECT_CLASS);
    }
    finally
    {
      // Each close sits in its own try, so the connection still closes if closing the statement
      // fails.
      try{prepStat.close();prepStat=null;}catch(Throwable t){}
      try{conn.close();conn=null;}catch(Throwable t){}
    }
    return result;
  }
}
