package model.siges.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

/**
 * Contract for reading client parameters keyed by program name.
 */
public abstract class ParametrosHome extends DaoHome<ParametrosData> {

	/**
	 * Home API para operação GetNomeCliente.
	 * 
	 * @param programName
	 *            O argumento de entrada <I>programName</I> do tipo <I>String</I>.
	 * @return String
	 * @throws SQLException
	 */
	public abstract String getNomeCliente(String programName) throws SQLException;

}
