/*
 * Extends group editing with dynamic-group settings: start and end dates, an immediate flag and a
 * credentials-update message. fillGroupInformation reads these from the request. getGroupData and
 * getGroupsToXML write them into the XML and the response. saveGroupData persists them after the
 * base save, creating, updating or removing the dynamic record. When the group id is null,
 * groupDynamic must already be set, since its equals call is reached.
 */
package tasks.sigesadmin;

import java.sql.SQLException;
import java.util.Date;

import controller.exceptions.TaskException;

import model.sigesadmin.dao.DynamicGroupData;
import model.sigesadmin.dao.RepositoryFactory;
import model.sigesadmin.dao.RepositoryFactoryHome;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFRequest;
import tasks.businessobjects.DIFBOCommonTasks;
import tasks.businessobjects.DIFBOEditarGrupo;

import util.dateutils.DateConverter;

public class ChangeGrupo extends DIFBOEditarGrupo{	
	
	private String credentialsupdatemessage = null;
	private String endDate = null;
	private String groupDynamic = null;
	/**
	 * Kept as the text "true" or "false", and stored as "S" or "N".
	 */
	private String immediate = "false";
	private String startDate = null;
	
	public ChangeGrupo() {
	}

	/**
	 * The error type is "update" for an existing group with a positive id, and "create" otherwise.
	 */
	protected void addError(Document dom, Element root) {
		Element errorElem = dom.createElement("Error");
		root.appendChild(errorElem);
		Element list = dom.createElement("L");
		errorElem.appendChild(list);
		if (getIdGrupo() != null && getIdGrupo().shortValue() > 0) {
			list.setAttribute("type", "update");
		}
		else {
			list.setAttribute("type", "create");
		}
	}
	
	/**
	 * Shows the stored record for a known id, or a blank record for a new group marked "S". With
	 * no record, GroupDynamic is "N" and both dates are empty. Exceptions are printed and
	 * swallowed, so the element may be left without attributes.
	 */
	private void addGroupDynamicXML(Document dom,Element root) {
	    try{
	    Element rootElement = dom.createElement("DynamicGroups");
	    root.appendChild(rootElement);
	    DynamicGroupData dynGrp =  null;
	    if (getIdGrupo() != null){
	        dynGrp = RepositoryFactoryHome.getFactory().getDynamicByGroupID(getIdGrupo().toString());
	    }
	    else if (getGroupDynamic().equals("S")){
	        dynGrp = new DynamicGroupData();
	    }
		Element elementLine = dom.createElement("L");
		rootElement.appendChild(elementLine);
		elementLine.setAttribute("GroupDynamic",dynGrp!=null?"S":"N");
		elementLine.setAttribute("startDate",dynGrp!=null?formatDate(dynGrp.getStartDate()):"");
		elementLine.setAttribute("endDate", dynGrp!=null?formatDate(dynGrp.getEndDate()):"");
	    }
	    catch (Exception e){
	        e.printStackTrace();
	    }
	}
	
	/**
	 * groupDynamic becomes "S" only for a case-insensitive "S", so null or any other value gives
	 * "N". immediate defaults to "false".
	 */
	protected void fillGroupInformation(DIFRequest request) {
        super.fillGroupInformation(request);
        setStartDate(request.parseDateFromRequest("startDate"));
        setEndDate(request.parseDateFromRequest("endDate"));
        setImmediate(request.getStringAttribute("immediate","false"));
        String aux = (String) request.getAttribute("groupDynamic");
        setGroupDynamic(aux != null && aux.equalsIgnoreCase("S")?"S":"N");
        setCredentialsupdatemessage(request.getStringAttribute("credentialsupdatemessage"));
    }
	/**
	 * Converts yyyy-MM-dd to dd-MM-yyyy. Null and empty strings are returned unchanged.
	 */
	protected String formatDate(String date)throws Exception {
	    if (date != null && !date.equals("")){
	        Date dataVal = DateConverter.stringToDate(date,"yyyy-MM-dd");
	        return DateConverter.dateToString(dataVal,"dd-MM-yyyy");
	    }
	    return date;
	}
	/**
	 * @return the credentialsupdatemessage
	 */
	public String getCredentialsupdatemessage() {
		return credentialsupdatemessage;
	}
	
	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	protected void getGroupData(Document dom, Element root) {
		super.getGroupData(dom, root);
		addGroupDynamicXML(dom,root);
    }

    /**
	 * @return the groupDynamic
	 */
	public String getGroupDynamic() {
		return groupDynamic;
	}
	
	  /**
	   * For a dynamic group, immediate and credentialsupdatemessage are overwritten from the
	   * stored record, and only the base groups are listed instead of the base class's list. Both
	   * values are always put into the response, with immediate falling back to "false".
	   */
	  protected void getGroupsToXML(Document dom, Element root) {
	        try{
		        DynamicGroupData dynGrp =  null;
		        if(getIdGrupo() != null) {
		            dynGrp = RepositoryFactoryHome.getFactory().getDynamicByGroupID(getIdGrupo().toString());
		        }
		        else if (getGroupDynamic().equals("S")){
		            immediate="false";
		            dynGrp = new DynamicGroupData();
		        }
		        if (dynGrp != null){
		            // A stored "S" maps to "true", and anything else to "false".
		            immediate = "S".equals(dynGrp.getImmediate())?"true":"false";
		            credentialsupdatemessage = dynGrp.getCredentialsUpdateMessage();
                    DIFBOCommonTasks.getBaseGroups(dom, root, "Groups");
		        }
		        else
		            super.getGroupsToXML(dom,root);
		        
                getContext().putResponse("immediate",immediate!=null?immediate:"false");
                getContext().putResponse("credentialsupdatemessage", credentialsupdatemessage);
	        }
	        catch (Exception e) {
                e.printStackTrace();
                // Any failure is rethrown as a TaskException.
                throw new TaskException("Erro na leitura dos grupos", e);
            }
	    }

	/**
	 * @return the immediate
	 */
	public String getImmediate() {
		return immediate;
	}

	

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * Runs only after a successful base save with a known id. Marked "S", the record is created if
	 * missing and then updated with the parent id, dates, flag and message. Otherwise an existing
	 * record is removed.
	 */
	protected boolean saveGroupData(){
	    boolean result = super.saveGroupData();
	    if (result && getIdGrupo() != null){
	        try {
        	    RepositoryFactory fact = RepositoryFactoryHome.getFactory();
        	    DynamicGroupData dynGrp = fact.getDynamicByGroupID(getIdGrupo().toString());
        	    if (getGroupDynamic().equals("S")){
                    if (dynGrp == null){
                        dynGrp = fact.newDynamicGroup(getIdGrupo().toString(),getIdGrupoPai()!=null?getIdGrupoPai().toString():null);
                    }
                    // "true" is stored as "S", and any other value as "N".
                    fact.updateDynamicGroup(getIdGrupo().toString(),getIdGrupoPai()!=null?getIdGrupoPai().toString():null,getStartDate(),getEndDate(),"true".equals(immediate)?"S":"N",credentialsupdatemessage);
        	   
        	    }
        	    else if (dynGrp != null){
        	        // As in group deletion, definitions are removed before the record.
        	        fact.deleteGroupDefinitions(getIdGrupo().toString());
        	        fact.removeDynamicGroup(getIdGrupo().toString());
        	    }
        	    result = true;
	        }
	        catch(SQLException e){
	            e.printStackTrace();
	            // The trace prefers the cause's message when there is a cause.
	            this.getContext().getDIFTrace().doTrace("...."+(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
	            result = false;
	        }
	    }
		return result;
	}
	
	/**
	 * @param credentialsupdatemessage the credentialsupdatemessage to set
	 */
	public void setCredentialsupdatemessage(String credentialsupdatemessage) {
		this.credentialsupdatemessage = credentialsupdatemessage;
	}
	
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	/**
	 * @param groupDynamic the groupDynamic to set
	 */
	public void setGroupDynamic(String groupDynamic) {
		this.groupDynamic = groupDynamic;
	}

	/**
	 * @param immediate the immediate to set
	 */
	public void setImmediate(String immediate) {
		this.immediate = immediate;
	}
	
	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
}
