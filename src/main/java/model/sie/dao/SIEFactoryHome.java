/*
 * Holds one SIEFactoryOracle, built when the class loads, and returns it as the SIEFactory;
 * getUtil returns the Oracle utility singleton.
 */
package model.sie.dao;

import util.sql.OracleUtilDBFunctions;
import util.sql.UtilDBFunctions;

public abstract class SIEFactoryHome
{
  private static SIEFactoryOracle instance = null;
  
  static
  {
    instance = new SIEFactoryOracle();
  }

  public static SIEFactory getFactory()
  {
    return instance;
  }
  
  
  /** Returns utilities class instance
  */
  public static UtilDBFunctions getUtil()
  {
    return OracleUtilDBFunctions.getInstance();
  }

}
