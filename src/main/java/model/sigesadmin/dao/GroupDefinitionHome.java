package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Home for group definition rows, each keyed by group, profile and item, with a value.
 */
public abstract class GroupDefinitionHome extends DaoHome<GroupDefinitionData> {

	/**
	 * FIELD_ constants are the column names to use when building the OrderByClause for
	 * findByGroup.
	 */
	public static final String FIELD_GROUP_ID = "GroupID";
	public static final String FIELD_PROFILE_ID = "ProfileID";
	public static final String FIELD_ITEM_ID = "ItemID";
	
	public static final String FIELD_SET_ID = "SetID";
	public static final String FIELD_VALUE = "Value";
	public static final String FIELD_ENDVALUE = "EndValue";
	
	/**
	 * Passed to the row mappers so result rows are built as GroupDefinitionData.
	 */
	protected final static Class<GroupDefinitionData> DATA_OBJECT_CLASS = GroupDefinitionData.class;
	
	/**
	 * Takes the profile ID as a Short, while group IDs in this home are passed as String.
	 */
	public abstract ArrayList<GroupDefinitionData> findGroupDefinition(Short profileID) throws SQLException;
	
	/** Encuentra un elemento por su ID
	* @param groupDefinition	Definición de grupo con los identificadores requeridos
	* @return	Registro del elemento encontrado con ese ID
	*/
	public abstract GroupDefinitionData findGroupDefinitionByID(GroupDefinitionData groupDefinition) throws SQLException;
	
	/**
	 * groupID comes in as a String, like the other group-keyed methods here.
	 */
	public abstract int countByGroupID(String groupID) throws SQLException;
	
	/** Encuentra todas las definiciones de grupo existentes.
	* 
	* @param orderBy	Clausula ORDER BY de SQL que se puede construir con los FIELD_... de esta home.
	* 				
	* @return	Lista de Grupos
	*/
	public abstract ArrayList<GroupDefinitionData> findByGroup(String groupID, OrderByClause orderBy) throws SQLException;
	
	/**
	 * groupID comes in as a String; the result is an int.
	 */
	public abstract int getMaxSetID(String groupID) throws SQLException;
	
	/** Crea una definición de grupo. Una definición de grupo tiene el ID del grupo, ID del perfil a aplicar, ID del item al
	* que afecta y el valor para el item.
	* 
	* @param  groupDefinition  Definición de grupo a crear
	*/
	public abstract void createGroupDefinition(GroupDefinitionData groupDefinition) throws SQLException;
	
	/** Actualiza un item de definición de grupo.
	* @param oldGroupDefinition	Item de definición de grupo original
	* @param newGroupDefinition	Item de Definición de grupo con el nuevo contenido
	*/
	public abstract void updateGroupDefinition(GroupDefinitionData oldGroupDefinition, GroupDefinitionData newGroupDefinition)
		throws SQLException;

	/** Cancela el registro correspondiente al item del grupo.
	* 
	* @param groupDefinition	Item de definición de grupo que se desea cancelar.
	*/
	public abstract void deleteGroupDefinition(GroupDefinitionData groupDefinition) throws SQLException;

	/**
	 * Borra todos los items de definicion del grupo dado.
	 * 
	 * @param groupID
	 * 			Identificador de grupo
	 * @throws SQLException
	 */
	public abstract void deleteGroupDefinitions(String groupID) throws SQLException;
}
