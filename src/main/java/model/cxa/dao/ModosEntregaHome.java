package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ModoEntregaData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Data access object to {@link ModoEntregaData} objects. Data access objects
 * (DAO) are used to execute 'CRUD' (Create, Read, Update and Delete) operations
 * separating its implementation from the application logic.
 * 
 * @see ModoEntregaData
 * @see DaoHome
 */
public abstract class ModosEntregaHome extends DaoHome<ModoEntregaData> {
	/**
	 * These constants must match the column aliases used in the select queries of the
	 * implementations.
	 */
	public static final String FIELD_CD_MODO_ENTREGA   = "CodModoEntrega";
	public static final String FIELD_DESCRICAO  		= "Descricao";
	public static final String FIELD_RESUMO 			= "Resumo";
	public static final String FIELD_SIGLA  			= "Sigla";
	public static final String FIELD_ACRESCIMO			= "Acrescimo";
	public static final String FIELD_DESCONTO			= "Desconto";
	public static final String FIELD_TEMPO_ENTREGA		= "TempoEntrega";

	/**
	 * This is passed to curRowData so that each row is built as a ModoEntregaData.
	 */
	protected final Class<ModoEntregaData> DATA_OBJECT_CLASS = ModoEntregaData.class;

	// METODOS DE ACESSO A PERSISTENCIA ----------------------------------------
	/**
	 * Enumerates all delivery modes.
	 * 
	 * @return List with all "Modos Entrega" in system.
	 * @throws SQLException
	 *             if an error occurs.
	 */
	public abstract ArrayList<ModoEntregaData> findAllModosEntrega(OrderByClause _orderBy) throws SQLException;
	/**
	 * Returns the delivery modes linked to the document's group.
	 */
	public abstract ArrayList<ModoEntregaData> findAllModosEntregaByDocumento(Integer _codDocumento) throws SQLException;
	public abstract ModoEntregaData findModoEntrega(Integer _codModoEntrega) throws SQLException;	
	public abstract void updateModoEntrega(ModoEntregaData _modoEntrega) throws SQLException;
	/**
	 * Returns the code assigned to the new delivery mode.
	 */
	public abstract Integer insertModoEntrega(ModoEntregaData _modoEntrega) throws SQLException;
	public abstract void deleteModoEntrega(Integer _codModoEntrega) throws SQLException;
	public abstract long countAllModosEntrega() throws SQLException;
	// FIM METODOS DE ACESSO A PERSISTENCIA ------------------------------------
}
