package model.cse.menu;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import model.SigesNetDataUtil;
import model.dao.DaoHome;

/**
 * Default dao home object responsible for every menu operation which is getting
 * a boolean result from a query. This boolean is then used in the menu in order
 * to enabled/disabled a specific menu option.<br>
 * Subclasses are responsible for overwriting the abstract method which should
 * return the proper <code>Menu</code> data object.
 */
public abstract class MenuHome<P extends MenuData> extends DaoHome<P> {
	protected abstract Class<P> getDataObjectClass();
	protected abstract String getQuery(Hashtable<String, Object> params);
	
	/**
	 * Process Menu
	 * @param params - params to built the query
	 * @return Returns a menu data object
	 * @throws SQLException database errors
	 */
	public MenuData processMenu(Hashtable<String, Object> params) throws SQLException {
		MenuData res = null;
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement( getQuery(params) );
			
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				// getDataObjectClass tells curRowData which data type to fill from the row's
				// columns.
				res = curRowData( resSet , getDataObjectClass());
			}
		}   
		finally
		{
		  try {
			  if (prepStat != null)
				  prepStat.close();
		  }
		  catch (Throwable t) {}
		  try {
			  if (conn != null)
				  conn.close();
		  }
		  catch (Throwable t) {}
		}
		return res;
	}
}
