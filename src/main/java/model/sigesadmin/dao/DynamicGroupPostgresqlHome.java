/*
 * Reads and writes rows of sigesnet.dynamicGroup in PostgreSQL, each method opening its own
 * repository connection and closing it before returning. Caller strings are converted to SQL types
 * here: group IDs are parsed strictly as integers, while profile IDs and dates go through
 * setStringToPstm, which turns empty or unparsable values into NULL. countAll and findAll build
 * their statement in processQuery from Q_BASE_FINDER, and rows become DynamicGroupData through the
 * inherited curRowData and curListRowsData. createDynamicGroup writes only the two key columns and
 * then reads the row back through findByGroupID.
 */
package model.sigesadmin.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.dateutils.DateConverter;
import util.sql.OrderByClause;

public class DynamicGroupPostgresqlHome extends DynamicGroupHome {

	private static DynamicGroupHome instance = null;

  /**
   * Lazily creates the single instance on the first call under the method lock and returns that
   * same object on later calls.
   */
  public synchronized static DynamicGroupHome getHome() {
    if (instance == null) {
      synchronized (DynamicGroupPostgresqlHome.class) {
        if (instance == null) {
          synchronized (DynamicGroupPostgresqlHome.class) {
            instance = new DynamicGroupPostgresqlHome();
          }
        }
      }
    }
    return instance;
  }

  // Claúsulas SQL para findAll y findById
  private static final String Q_BASE_FINDER =
      " select groupID as GroupID " +
      ",profileID as ProfileID " +
      ",startDate as StartDate " +
      ",endDate as EndDate, " +
      "credentialsUpdateMessage as credentialsUpdateMessage , " +
      "immediate as Immediate from sigesnet.dynamicGroup ";

  /**
   * The placeholder is bound as an integer, so callers must pass a numeric groupID.
   */
  private static final String Q_FIND_BY_ID =
		  Q_BASE_FINDER + " where groupID = ?";  
  
  /**
   * Keeps only rows flagged 'S'; findAllImmediate appends an "and profileID IN (...)" condition to
   * this text.
   */
  private static final String Q_FIND_ALL_IMMEDIATE =
		  Q_BASE_FINDER + " where immediate = 'S' ";
  
  /**
   * Left open: processQuery appends the base select and a closing ") t", giving SELECT COUNT(*)
   * FROM ( select ... ) t, since PostgreSQL requires an alias on a subquery in FROM.
   */
  private static final String Q_COUNT = "SELECT COUNT(*) FROM (";
  private static final String Q_INSERT = "insert into sigesnet.dynamicGroup(groupid,profileid) values (?,?)";
  private static final String Q_DELETE = "delete from sigesnet.dynamicGroup where groupID = ?";
  /**
   * Placeholder order is profileid, startDate, endDate, immediate, message, groupID, and
   * updateDynamicGroup binds in exactly this sequence.
   */
  private static final String Q_UPDATE = "update sigesnet.dynamicGroup set profileid = ? , startDate = ?, endDate = ?, immediate = ? ,credentialsupdatemessage = ? where groupID = ?";  

  public int countAll() throws SQLException {
	Connection conn	= null;
    int	res	= 0;
	
	conn	= SigesNetDataUtil.getRepositoryConnection();
	PreparedStatement prepStat = null;
	try {
      // A null orderBy with countOnly true makes processQuery wrap the select in the COUNT
      // subquery, so the single row holds the total; 0 is returned if no row comes back.
      ResultSet resSet = processQuery(conn, prepStat, null, true);
      if(resSet.next()){
		  res = resSet.getInt(1);
	  }
	}
	finally {
	  try { if (conn != null) conn.close(); } catch (Throwable	t) {}
	}
    return res;
  }
  
  public DynamicGroupData createDynamicGroup(String groupID, String profileID) throws SQLException {
  	    
	  Connection conn	= null;
      PreparedStatement prepStat= null;
      try {
        conn = SigesNetDataUtil.getRepositoryConnection();
        prepStat = conn.prepareStatement(Q_INSERT);

        int pos = 1;
        // A non-numeric or empty groupID throws NumberFormatException before anything is written.
        prepStat.setInt(pos++, Integer.parseInt(groupID));
        // profileID is lenient: null, empty or non-numeric text is stored as NULL instead of
        // failing.
        setStringToPstm(pos++, prepStat, profileID, Types.INTEGER);
		
		prepStat.execute();
	    
      }
      finally {
        try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
        try { if (conn != null) conn.close(); } catch (Throwable	t) {}
      }
      
      // Runs only after the insert succeeded, on a new connection, so columns left out of the
      // insert come back as the database stored them; null if no row is found.
      return findByGroupID(groupID);
  }
  
  public void deleteDynamicGroup(String groupID) throws SQLException {
	  Connection conn	= null;
      PreparedStatement prepStat= null;
      try {
        conn = SigesNetDataUtil.getRepositoryConnection();
        prepStat = conn.prepareStatement(Q_DELETE);

        // The affected-row count is ignored, so deleting a group that does not exist raises no
        // error.
        prepStat.setInt(1, Integer.parseInt(groupID));
   
		prepStat.executeUpdate();
	  }
	  finally {
	    try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
	    try { if (conn != null) conn.close(); } catch (Throwable	t) {}
	  }
  }
  /** Encuentra todos los dynamicgroup existentes.
   * 
   * @param orderBy	Clausula ORDER BY de SQL que se puede construir con los FIELD_... de esta home.
   * 				Ejemplos de clausulas SQL válidas son:
   * 				"" 			sin ordenación
   * 				"a, b" 		ordena por los campos a y b en orden ascendente
   * 				"a DESC" 	ordena por el campo a en orden descenciente
   * 				"a, b DESC" ordena por el campo a en orden ascendente y los elementos
   * 							consecutivos con el mismo valor en a se ordenan por el campo b 
   * 							en orden descendente
   * @return	Lista de dynamicgroup
   */
  public ArrayList<DynamicGroupData> findAll(OrderByClause orderBy) throws SQLException {
	Connection conn	= null;
    ArrayList<DynamicGroupData>	res	= null;
	
	conn	= SigesNetDataUtil.getRepositoryConnection();
	PreparedStatement prepStat = null;
	try {
      // With countOnly false the plain select is sent, passed through orderBy.prepareQuery when
      // orderBy is not null.
      ResultSet resSet = processQuery(conn, prepStat, orderBy, false);
      res =	curListRowsData(resSet, DATA_OBJECT_CLASS);
	}
	finally {
	  try { if (conn != null) conn.close(); } catch (Throwable	t) {}
	}
    return res;
  }
  
  public ArrayList<DynamicGroupData> findAllImmediate(String profileIDs) throws SQLException {
		Connection conn	= null;
	    ArrayList<DynamicGroupData>	res	= null;
	    PreparedStatement prepStat = null;
	    
	    try {
	    	conn	= SigesNetDataUtil.getRepositoryConnection();
	    	// Example: "3, 7" splits into "3" and " 7", producing placeholders "?,?", and each id
	    	// is trimmed and bound as 3 and 7. An empty string still yields one element, whose
	    	// parse throws NumberFormatException.
	    	String[] ids = profileIDs.split(",");
	    	StringBuilder placeholders = new StringBuilder();
	    	for (int i = 0; i < ids.length; i++) {
	    		if (i > 0) placeholders.append(",");
	    		placeholders.append("?");
	    	}
	    	prepStat = conn.prepareStatement(Q_FIND_ALL_IMMEDIATE
	    			+ " and profileID IN (" + placeholders + ") ");
	    	for (int i = 0; i < ids.length; i++) {
	    		prepStat.setInt(i + 1, Integer.parseInt(ids[i].trim()));
	    	}
	    	
	    	ResultSet resSet = prepStat.executeQuery();
	      res =	curListRowsData(resSet, DATA_OBJECT_CLASS);
		}
		finally {
			try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
			try { if (conn != null) conn.close(); } catch (Throwable	t) {}
		}
	    return res;
	  }

  public DynamicGroupData findByGroupID(String groupID) throws SQLException {
	Connection conn	= null;
    DynamicGroupData res	= null;
    PreparedStatement prepStat = null;
    try {
	  conn = SigesNetDataUtil.getRepositoryConnection();
      prepStat = conn.prepareStatement(Q_FIND_BY_ID);
      prepStat.setInt(1, Integer.parseInt(groupID));
      ResultSet resSet = prepStat.executeQuery();
      // Only the first matching row is mapped; null is returned when the group does not exist.
      if(resSet.next()){
		res	= curRowData(resSet, DATA_OBJECT_CLASS);
	  }
    }
    finally {
      try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
      try { if (conn != null) conn.close(); } catch (Throwable	t) {}
    }
    
    return res;
  }

  /**
   * Builds the text from three cases: countOnly with no orderBy gives the COUNT wrapper, any
   * non-null orderBy hands the plain select to orderBy.prepareQuery, and otherwise the plain
   * select is used. The ResultSet is returned open and is read through the caller's connection, so
   * callers must consume it before closing conn.
   */
  private ResultSet processQuery(Connection	conn, PreparedStatement	prepStat, OrderByClause orderBy, Boolean countOnly)
      throws SQLException {
    try {
      String query = "";
      // Para 'count' con orderBy se usará la consulta completa
      if (countOnly && orderBy == null) {
        query += Q_COUNT;
      }
      query += Q_BASE_FINDER;
      if (orderBy != null) {
        query = orderBy.prepareQuery(query);
      }
      else if (countOnly) {
        query += ") t";
      }
      prepStat = conn.prepareStatement(query);
      return prepStat.executeQuery();
    }
    catch (Throwable e) {
      throw e;
    }
  }
  
  /**
   * Binds a string at pos as the given SQL type, treating null and "" as SQL NULL. Parse failures
   * are swallowed: "abc" with Types.INTEGER, or a date not in dd-MM-yyyy form with
   * Types.TIMESTAMP, becomes NULL rather than an exception.
   */
  private void setStringToPstm (int pos, PreparedStatement pStm, String value, int sqlType) throws SQLException {
    try { 
      if (value == null || value.equals("")) pStm.setNull(pos, sqlType);
      else {
        switch (sqlType) {
          case Types.INTEGER:
            pStm.setInt(pos, Integer.parseInt(value));
            break;
          case Types.FLOAT:
            pStm.setFloat(pos, Float.parseFloat(value));
            break;
          case Types.BIGINT:
            pStm.setLong(pos, Long.parseLong(value));
            break;
          case Types.TIMESTAMP:
            pStm.setTimestamp(pos, DateConverter.stringToTimestamp(value,"dd-MM-yyyy"));
          // Otros tipos no asignan valor
        }
      }
    }
    catch (NumberFormatException nfe) {
      pStm.setNull(pos, sqlType);
    } catch (ParseException par) {
    	pStm.setNull(pos, sqlType);
	}
  }
  
  /** Actualiza un registro de dynamicGroup.
   * @param groupID	Identificador del dynamicGroup a actualizar
   * @param profileID	Identificador de perfil
   * @param startDate	Fecha de inicio
   * @param endDate	Fecha de fin
   * @param immediate	Indica si la ejecución es inmediata
   * @param credentialsupdatemessage	Mensaje tras la actualización
   */
  public void updateDynamicGroup(String groupID, String profileID,
		  String startDate, String endDate, String immediate,
		  String credentialsupdatemessage) throws SQLException {

	  Connection conn	= null;
	  PreparedStatement prepStat= null;
	  try {
	    conn = SigesNetDataUtil.getRepositoryConnection();
	    prepStat = conn.prepareStatement(Q_UPDATE);
	
	    int pos = 1;
	    setStringToPstm(pos++, prepStat, profileID, Types.INTEGER);
	    setStringToPstm(pos++, prepStat, startDate, Types.TIMESTAMP);
	    setStringToPstm(pos++, prepStat, endDate, Types.TIMESTAMP);
	    // immediate and the message are bound as plain strings with no empty-to-NULL conversion;
	    // findAllImmediate matches only rows where immediate is 'S'.
	    prepStat.setString(pos++, immediate);
	    prepStat.setString(pos++, credentialsupdatemessage);
	    // groupID fills the WHERE placeholder last; a non-numeric value throws
	    // NumberFormatException before execute, leaving the row unchanged.
	    prepStat.setInt(pos++, Integer.parseInt(groupID));
	    
		prepStat.execute();
	  }
	  finally {
	    try { if (prepStat != null) prepStat.close(); } catch (Throwable t) {}
	    try { if (conn != null) conn.close(); } catch (Throwable	t) {}
	  }
	}

}
