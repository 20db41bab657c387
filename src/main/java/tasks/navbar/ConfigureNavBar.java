/*
 * Handles the navigation-bar quick-link actions: insert, update, delete and reorder. Each action
 * first calls loadParameters to copy the request parameters into the instance fields. It then uses
 * the NavBarFactory to change the quick link, its URL and TARGET attributes, its name and
 * description translations and its menu order. It ends by appending a QuickLink element with the
 * resulting ids to the response document's root. getServiceConfigs resolves the configs derived
 * from specificServiceConfId, and callers treat index 0 as the specific config and index 1 as the
 * generic one.
 */
package tasks.navbar;

import controller.exceptions.TaskException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;
import model.interfaces.MessageData;
import model.navbar.dao.NavBarFactory;
import model.navbar.dao.NavBarFactoryHome;
import model.navbar.dao.QuickLinkTranslationsData;
import model.navbar.dao.QuickLinksData;
import model.navbar.dao.ServiceConfigsData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;

import util.Filter;
import util.StringUtil;
import util.collection.FilterIterator;
import util.html.QueryHtmlUtil;

public class ConfigureNavBar extends DIFBusinessLogic {

    /**
     * Position in the getServiceConfigs result that insert and update treat as the generic config;
     * the specific one sits at SPECIFIC_SERVICE_CONFIG_INDEX.
     */
    private static final int GENERIC_SERVICE_CONFIG_INDEX = 1;

    private static final int SPECIFIC_SERVICE_CONFIG_INDEX = 0;

	/**
	 * Message provider under which insertQuickLink creates the name and description messages;
	 * update and delete instead use the provider stored in the link's translation row.
	 */
	private	static final Short DEFAULT_PROVIDER = new Short((short)1);
	
	private Integer serviceConfigId;
	private Integer specificServiceConfId; //Specific service config that the navbar menu is
	private Integer quickLinkId;
	private String type;
	private String name;
	private String description;
	private Short langId;
	private String publicLink;
	private String target;
	/**
	 * Link URL decoded from the request; insert and update append the collected params to this
	 * buffer in place, so afterwards it holds the final stored URL.
	 */
	private StringBuffer url;
    
	//Quick link type: "true" for generic, "false" for specific
	private String generic;
	/**
	 * Link parameters taken from request parameters named param_X, keyed by X and holding the
	 * placeholder name written into the URL.
	 */
	private Map<String, String> params = new HashMap<String, String>();
	
	/**
	 * <p>Executes the tasks pending to do before to load the view</p>
	 */
	public boolean init() {
		return true;
	}
	
	/**
	 * <p>Executes the tasks pending to do then to load the view</p>
	 */
	public boolean run() {
		return true;
	}
    
    /**
     * Creates a quick link under the generic or specific config chosen by the generic flag and
     * stores its URL and TARGET attributes. It creates name and description messages in langId,
     * links them through a translation row, then places the link in the order of menu
     * menuServConfigId.
     */
    public void insertQuickLink(HttpServletRequest request, Document dom) {
        this.loadParameters(request);
        
        // Parsed outside the try, so a missing or non-numeric menuServConfigId surfaces as
        // NumberFormatException rather than TaskException.
        Short menuServConfigId = new Short(request.getParameter("menuServConfigId"));
        
        try {
            NavBarFactory fact = NavBarFactoryHome.getFactory();
            ArrayList<ServiceConfigsData> srvConfs = this.getServiceConfigs();
            Integer servConfigId;
            // generic is null when absent or not true/false, so this call throws and the failure
            // is wrapped as TaskException; the value false selects the specific config.
            if(generic.equals("true")) {
                servConfigId = new Integer(srvConfs.get(GENERIC_SERVICE_CONFIG_INDEX).getServiceConfigId());
            } else {
                servConfigId = new Integer(srvConfs.get(SPECIFIC_SERVICE_CONFIG_INDEX).getServiceConfigId());
            }
            String user = this.getContext().getDIFUser().getName();
            quickLinkId = new Integer(fact.newQuickLink(servConfigId.intValue(), type, user, user, publicLink).getQuikLinkId());
            
            Element qLinkElem = dom.createElement("QuickLink");
            qLinkElem.setAttribute("serviceConfigId",servConfigId.toString());
            qLinkElem.setAttribute("quickLinkId", quickLinkId.toString());
            dom.getDocumentElement().appendChild(qLinkElem);			
            
            // Chooses the separator for the first appended pair. Example: url page.jsp?a=1& with
            // params {id=uid} drops the trailing & and becomes page.jsp?a=1&id=${uid}; url
            // page.jsp becomes page.jsp?id=${uid}, and any later pairs use &.
            char modifier;
            if (url.indexOf("?")==-1) 
                modifier = '?';
            else {
                modifier = '&';
                if (url.charAt(url.length()-1)=='&') url.setLength(url.length()-1);
            }
            
            // Pairs follow HashMap iteration order, so their order within the URL is not fixed.
            Iterator<String> keys = params.keySet().iterator();
            while(keys.hasNext()){
                String key = keys.next();
                url.append(modifier+key+"=${"+params.get(key)+"}");
                if (modifier=='?') modifier = '&';				
            }
            
            fact.newAttribute(servConfigId, quickLinkId, "URL", url.toString());
            fact.newAttribute(servConfigId, quickLinkId, "TARGET", target);
            MessageSessionLocal msgSes = MessageSessionUtil.getLocalHome().create();
            
            // Each text gets its own message definition; the two generated ids are what the
            // translation row stores.
            MessageData msgNameData = msgSes.createMessageDefinition(DEFAULT_PROVIDER, false);
            msgSes.createMessage(DEFAULT_PROVIDER,msgNameData.getMessageId(), langId, name);
            
            MessageData msgDescData = msgSes.createMessageDefinition(DEFAULT_PROVIDER, false);
            msgSes.createMessage(DEFAULT_PROVIDER,msgDescData.getMessageId(), langId, description);			
            
            fact.newTranslation(servConfigId, quickLinkId, DEFAULT_PROVIDER,
                    msgNameData.getMessageId(), msgDescData.getMessageId());
            // The order rows take short ids, so both the config id and the link id are narrowed
            // with shortValue here.
            fact.createQuickLinkOrder(menuServConfigId, servConfigId.shortValue(), quickLinkId.shortValue());
        } catch(Exception e) {
            throw new TaskException(e);
        }
    }
    
	/**
	 * Rewrites an existing link identified by serviceConfigId and quickLinkId. It may move the
	 * link to the other config when the generic flag no longer matches where the link lives.
	 */
	public void updateQuickLink(HttpServletRequest request, Document dom) {
		this.loadParameters(request);
		try {
			NavBarFactory fact = NavBarFactoryHome.getFactory();
			fact.updateQuickLink(serviceConfigId, quickLinkId, type, this.getContext().getDIFUser().getName(), publicLink);
			
			// Same URL building as in insertQuickLink, applied to the URL sent with this request.
			char modifier;
			if (url.indexOf("?")==-1) 
				modifier = '?';
			else {
				modifier = '&';
				if (url.charAt(url.length()-1)=='&') url.setLength(url.length()-1);
			}
			Iterator<String> keys = params.keySet().iterator();
			while(keys.hasNext()){
				String key = keys.next();
				url.append(modifier+key+"=${"+params.get(key)+"}");
				if (modifier=='?') modifier = '&';				
			}
			
			fact.updateAttribute(serviceConfigId, quickLinkId, "URL", url.toString());
			fact.updateAttribute(serviceConfigId, quickLinkId, "TARGET", target);
			
			// The translation row supplies the provider and message ids; the texts are written for
			// langId only, so other languages keep their texts.
			QuickLinkTranslationsData qTranslation = fact.findTranslationByQuickLink(serviceConfigId, quickLinkId);
			Short provider = new Short(qTranslation.getProviderId());
			
			MessageSessionLocal msgSes = MessageSessionUtil.getLocalHome().create();
			Long messageNameId = new Long(qTranslation.getNameMessageId());
			// A language with no text yet gets a new message under the existing id instead of an
			// update.
			if (msgSes.getMessage(provider, langId, messageNameId)!=null)
				msgSes.updateMessage(provider, messageNameId, langId, name);
			else
				msgSes.createMessage(provider, messageNameId, langId, name);
			
			Long messageDescId = new Long(qTranslation.getDescriptionMessageId());
			if (msgSes.getMessage(provider, langId, messageDescId)!=null)
				msgSes.updateMessage(provider, messageDescId, langId, description);
			else
				msgSes.createMessage(provider, messageDescId, langId, description);
			
			ArrayList<ServiceConfigsData> srvConf = this.getServiceConfigs();
			Integer specificServConfId = new Integer(srvConf.get(SPECIFIC_SERVICE_CONFIG_INDEX).getServiceConfigId());
			Integer genericServConfId = new Integer(srvConf.get(GENERIC_SERVICE_CONFIG_INDEX).getServiceConfigId());
			QuickLinksData qLink = null;
			//If there exists any change in the quicklink type, this business method realocates it.
			if(generic.equals("true")) {
				//The quick link is assigned to a generic service config and it isn't allocated to it
				if(!serviceConfigId.equals(genericServConfId))
                    qLink = fact.realocateQuickLink(serviceConfigId, quickLinkId, genericServConfId, true);
				
			} else { //The quick link is assigned to a specific service config and it isn't allocated to it
			    if(!serviceConfigId.equals(specificServConfId))
			        qLink = fact.realocateQuickLink(serviceConfigId, quickLinkId, specificServConfId, false);
			}
			/*  Generate the xml with the quick link's ids in order to set it for the client that it was executed
			 *  this business method.
			 */
			Element qLinkElem = dom.createElement("QuickLink");
			// After a move the ids come from the reallocated link, so the client can follow it to
			// its new config.
			if(qLink != null) {
				qLinkElem.setAttribute("serviceConfigId", qLink.getServiceConfigId());
				qLinkElem.setAttribute("quickLinkId", qLink.getQuikLinkId());
			} else {
				qLinkElem.setAttribute("serviceConfigId",serviceConfigId.toString());
				qLinkElem.setAttribute("quickLinkId", quickLinkId.toString());
			}	
			dom.getDocumentElement().appendChild(qLinkElem);
		} catch(Exception e) {
			throw new TaskException(e);
		}
	}

	/**
	 * Removes a link and the rows that depend on it. The translation is read first because its
	 * message ids are needed to delete the messages. The translation, attributes and order rows
	 * are then removed before the link itself.
	 */
	public void deleteQuickLink(HttpServletRequest request, Document dom) {
		this.loadParameters(request);
		
		try {
			NavBarFactory fact = NavBarFactoryHome.getFactory();
			QuickLinkTranslationsData qTranslation = fact.findTranslationByQuickLink(serviceConfigId, quickLinkId);
			MessageSessionLocal msgSes = MessageSessionUtil.getLocalHome().create();
			
			Short provider = new Short(qTranslation.getProviderId());
			msgSes.deleteMessage(provider, new Long(qTranslation.getNameMessageId()) );
			msgSes.deleteMessage(provider,new Long(qTranslation.getDescriptionMessageId()));
			fact.deleteTranslation(serviceConfigId, quickLinkId);
			fact.deleteAttributes(serviceConfigId, quickLinkId);
			fact.deleteQuickLinkOrder(serviceConfigId.shortValue(), quickLinkId.shortValue());
			fact.deleteQuickLink(serviceConfigId, quickLinkId);
			
			Element qLinkElem = dom.createElement("QuickLink");
			qLinkElem.setAttribute("quickLinkId",quickLinkId.toString());
			qLinkElem.setAttribute("serviceConfigId", serviceConfigId.toString());
			dom.getDocumentElement().appendChild(qLinkElem);
        }catch(Exception e){
            throw new TaskException(e);
        }
	}
	
	public void moveQuickLink(HttpServletRequest request, Document dom) {
		this.loadParameters(request);
		// parseBoolean gives true only for true in any letter case; a missing or any other value
		// moves the link down.
		boolean moveUp = Boolean.parseBoolean(request.getParameter("up"));
        
        Short menuServConfigId = new Short(request.getParameter("menuServConfigId"));
		
		try {
			NavBarFactory fact = NavBarFactoryHome.getFactory();
			fact.moveQuickLink(menuServConfigId, serviceConfigId.shortValue(), quickLinkId.shortValue(), moveUp);
			
			Element qLinkElem = dom.createElement("QuickLink");
			qLinkElem.setAttribute("quickLinkId",quickLinkId.toString());
			qLinkElem.setAttribute("serviceConfigId", serviceConfigId.toString());
			qLinkElem.setAttribute("up",(moveUp)?"true":"false");
			dom.getDocumentElement().appendChild(qLinkElem);
		}catch(SQLException sqle){
			throw new TaskException(sqle);
		}
	}
    
	/**
	 * Copies request parameters into fields. A missing or non-numeric id leaves that field with
	 * its previous value, and url keeps its previous value if building it throws
	 * NullPointerException. The string fields are overwritten, with null when absent.
	 */
	protected void loadParameters(HttpServletRequest request) {
        try {
			serviceConfigId = Integer.parseInt(request.getParameter("serviceConfigId"));
        } catch(NumberFormatException nfe) {}
		try {
			specificServiceConfId = Integer.parseInt(request.getParameter("specificServiceConfId"));
        } catch(NumberFormatException nfe) {}
		try {
			quickLinkId = Integer.parseInt(request.getParameter("quickLinkId"));
        } catch(NumberFormatException nfe) {}	
        name = request.getParameter("name");
        generic = request.getParameter("generic");
        // Any value other than true or false is treated as absent.
        if(generic != null && !(generic.equals("true") || generic.equals("false"))) {
            generic = null;
        }
		type = request.getParameter("type");
		description = request.getParameter("description");
		if(description != null) {
			description = QueryHtmlUtil.decodeParameter(description);
		}
		publicLink = request.getParameter("public");
		target = request.getParameter("target");
    	try {
    		langId = new Short(request.getParameter("langId"));		
    	} catch(NumberFormatException e) {
    		// Without a usable langId, the language of the current request is used.
    		langId = this.getContext().getDIFRequest().getLanguageId();
    	}

		try {
			url = new StringBuffer(QueryHtmlUtil.decodeURL(request.getParameter("url")));
		} catch(NullPointerException npe) {}
		
		Iterator<String> paramNames = request.getParameterMap().keySet().iterator();
		// Only parameters prefixed param_ become link parameters; for example, param_id=userId
		// stores id -> userId, later appended as id=${userId}.
		Iterator<String> linkParamsIter = new FilterIterator(paramNames,
        new Filter<String>() {
            public boolean accept(String _objToCheck) {
                return _objToCheck.startsWith("param_");
            }
        });
		while(linkParamsIter.hasNext()){
			String paramName = linkParamsIter.next();
			String paramNameReal = StringUtil.subString("param_(.*)", paramName, 1);
			params.put(paramNameReal,request.getParameter(paramName));
		}
	}

	/**
	 * Loads the config named by specificServiceConfId and looks up the configs sharing its
	 * provider, application, media, service and instance, plus its config id when one is set.
	 * loadParameters must have set specificServiceConfId first, otherwise shortValue throws
	 * NullPointerException.
	 */
	protected ArrayList<ServiceConfigsData> getServiceConfigs() throws SQLException {
		
		NavBarFactory fact = NavBarFactoryHome.getFactory();	
		ServiceConfigsData servData = fact.getServiceConfig(specificServiceConfId.shortValue());
		
		Short configId = null;
		// A null or empty config id is passed to the lookup as null.
		if(servData.getConfigid()!= null && !servData.getConfigid().equals("")) {
			configId = new Short(servData.getConfigid());
		}
		
		return fact.findConfigByService(new Short(servData.getProviderId()), new Short(servData.getApplicationID()),
				new Short(servData.getMediaID()), servData.getServiceID(),
				servData.getInstanceID(), configId);
	}
}
