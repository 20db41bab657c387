package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/** DataObject home para la tabla dynamicgroup
 */
public abstract class DynamicGroupHome extends DaoHome<DynamicGroupData> {

  /**
   * Passed to the row mappers so result rows are built as DynamicGroupData.
   */
  protected final static Class<DynamicGroupData> DATA_OBJECT_CLASS = DynamicGroupData.class;

  // Campos de nombre de columna
  public static final String FIELD_PROFILE_ID = "ProfileID";
  /**
   * This and the other FIELD_ names equal the column aliases in the Postgresql finder query. An
   * OrderByClause built from them refers to columns that query actually selects.
   */
  public static final String FIELD_START_DATE = "StartDate";
  public static final String FIELD_END_DATE = "EndDate";
  public static final String FIELD_IMMEDIATE = "Immediate";
  /**
   * Unlike its neighbours this name starts in lower case, and it must stay identical to the alias
   * in the finder query.
   */
  public static final String FIELD_CREDENTIALS_UPDATE_MESSAGE = "credentialsUpdateMessage";
  public static final String FIELD_GROUP_ID = "GroupID";
  
  /** Cuenta el número de registros que tiene la tabla dynamicgroup
  * @return	El número de registros en la tabla  
  */
  public abstract int countAll() throws SQLException;

  /** Crea un dynamicgroup
  * @param groupID	Identificador de grupo
  * @param profileID	Identificador de perfil
  */
  public abstract DynamicGroupData createDynamicGroup(String groupID, String profileID) throws SQLException;
  
  /** Cancela un dynamicgroup
  * @param groupID	Identificador de grupo
  */
  public abstract void deleteDynamicGroup(String groupID) throws SQLException;
  
  /** Encuentra todos los dynamicgroup existentes.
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
  public abstract ArrayList<DynamicGroupData> findAll(OrderByClause orderBy)	throws	SQLException;
  
  /** Encuentra dynamicgroup inmediatos
  * @param profileIDs	Lista de IDs de perfil para la cláusula IN
  * @return	Lista de dynamicgroup
  */
  public abstract ArrayList<DynamicGroupData> findAllImmediate(String profileIDs)	throws	SQLException;
  
  /** Encuentra un elemento por su ID
   * @param groupID	Identificador de grupo
   * @return dynamicgroup encontrado
   */
  public abstract DynamicGroupData findByGroupID(String groupID) throws SQLException;
  
  /** Actualiza un registro de dynamicGroup.
  * @param groupID	Identificador de grupo
  * @param profileID	Identificador de perfil
  * @param startDate	Fecha de inicio
  * @param endDate	Fecha de fin
  * @param immediate	Indica si la ejecución es inmediata
  * @param credentialsupdatemessage	Mensaje tras la actualización
  */  
  public abstract void updateDynamicGroup(String groupID, String profileID,	String startDate, String endDate,
	      String immediate, String credentialsupdatemessage) throws SQLException;
}
