package model.sigesadmin.dao;

import model.dao.ObjectData;

/** Implementación de DynamicGroupData coincidiendo con la tabla dynamicGroup 
 */
public class DynamicGroupData extends ObjectData {

	
	/**
	 * Every field is kept as a String, dates and IDs included. DynamicGroupPostgresqlHome converts
	 * them when binding, and reads dates as dd-MM-yyyy.
	 */
	private String credentialsUpdateMessage = null;
	private String endDate = null;
	
	/**
	 * All fields start as null, so a getter returns null until its setter or a row fills it.
	 */
	private String groupID = null;
	/**
	 * findAllImmediate only returns rows whose value here is 'S'.
	 */
	private String immediate = null;
	private String profileID = null;
	private String startDate = null;
	
	/** @return	Mensaje a mostrar una vez se termina la actualización
	 */
	public String getCredentialsUpdateMessage() { return credentialsUpdateMessage; }
	/** @return	Fecha hasta la que el perfil se hace efectivo */
	public String getEndDate() { return endDate; }

	/** @return	Identificador de grupo */
	public String getGroupID() { return groupID; }
	/** @return	Indica si la ejecución tiene que ser inmediata */
	public String getImmediate() { return immediate; }
	
	/** @return	ID del perfil */
	public String getProfileID() { return profileID; }
	/** @return	Fecha desde la que el perfil se hace efectivo */
	public String getStartDate() { return startDate; }

	/** @param credentialsUpdateMessage	Mensaje a mostrar una vez se termina la actualización */
	public void setCredentialsUpdateMessage(String credentialsUpdateMessage) { this.credentialsUpdateMessage = credentialsUpdateMessage; }
	/** @param endDate 	Fecha hasta la que el perfil se hace efectivo */
	public void setEndDate(String endDate) { this.endDate = endDate; }
	/** @param groupID	Identificador de grupo */
	public void setGroupID(String groupID) { this.groupID = groupID; }
	/** @param immediate	Indica si la ejecución tiene que ser inmediata */
	public void setImmediate(String immediate) { this.immediate = immediate; }
	/** @param profileID	ID del perfil */
	public void setProfileID(String profileID) { this.profileID = profileID; }
	/** @param startDate 	Fecha desde la que el perfil se hace efectivo */
	public void setStartDate(String startDate) { this.startDate = startDate; }

}
