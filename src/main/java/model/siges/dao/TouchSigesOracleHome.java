/*
 * Checks that the Siges database responds by running a trivial Oracle query on a fresh connection,
 * reached through one lazily created instance.
 */
package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

public class TouchSigesOracleHome extends TouchSigesHome {

  private static TouchSigesOracleHome instance = null;

  /**
   * The method-level lock serializes callers, so the instance is built on the first call and the
   * same one is returned afterwards.
   */
  public synchronized static TouchSigesOracleHome getHome() {
    if (instance == null) {
      synchronized (TouchSigesOracleHome.class) {
        if (instance == null) {
          synchronized (TouchSigesOracleHome.class) {
            instance = new TouchSigesOracleHome();
          }
        }
      }
    }
    return instance;
  }

  private final String Q_TOUCH =
      "Select SYSDATE FROM DUAL";

  public boolean touchSiges() {
	  boolean result = false;
	  Connection conn	= null;
	  PreparedStatement prepStat= null;
    try {
      conn	= SigesNetDataUtil.getSigesConnection();
      prepStat = conn.prepareStatement(Q_TOUCH);
      ResultSet resSet = prepStat.executeQuery();
      
      // A returned row means both the connection and the query worked; an SQLException yields
      // false instead of propagating.
      if(resSet.next()){
    	  result=true;
      }
      
    } catch (SQLException e) {
  	  result=false;
    }
    finally {
      // Close failures are ignored so they cannot change the result already computed.
      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
      try { if (conn != null) conn.close(); } catch (Throwable t) {}
    }
    
    return result;
    
  }
}
