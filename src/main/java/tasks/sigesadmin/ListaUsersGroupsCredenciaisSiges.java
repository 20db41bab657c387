/*
 * Builds the credential listing for one service configuration, showing which users and groups hold
 * which of its operations. run opens the service and credential sessions, stores the configuration
 * id that every later step reads, and loads the configuration's operations. It then folds user
 * credentials and group credentials into one row per user or group, users first, merging
 * consecutive entries for the same name into one row whose operation names are joined by commas.
 * The rows go into a Datatable placed in the response, and when a configuration id exists a
 * ServiceConfig element describing the service, application and media is added to the context XML
 * document.
 */
package tasks.sigesadmin;

import controller.exceptions.TaskException;

import java.util.ArrayList;
import java.util.Iterator;

import model.ejb.session.CredentialSessionLocal;
import model.ejb.session.CredentialSessionUtil;
import model.ejb.session.ProgramApplicationSessionLocal;
import model.ejb.session.ProgramApplicationSessionUtil;
import model.ejb.session.ServiceSessionLocal;
import model.ejb.session.ServiceSessionUtil;
import model.interfaces.ApplicationData;
import model.interfaces.GroupCredentialData;
import model.interfaces.MediaData;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceConfigurationOperationBMPData;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.UserCredentialData;
import model.interfaces.UserGroupServiceCredentialData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.businessobjects.DIFBOAlterarServico;
import tasks.modules.DIFModules;
import tasks.taglibs.transferobjects.datatable.Datatable;

public class ListaUsersGroupsCredenciaisSiges extends DIFBOAlterarServico {

    /**
     * Joins the seven fields of a group row key built in setListToXML; user row keys use an
     * underscore instead.
     */
    public static String SEPARATOR = "$_$";

    /**
     * Optional configuration id that only getServiceData reads, to swap in the
     * configuration-specific service name and to fill the configID attribute, which is empty when
     * this is null.
     */
    private java.lang.Short configID = null;
    
    /**
     * Created in run before any lookup; getServiceOperations and the credential queries need it
     * set first.
     */
    CredentialSessionLocal credentialSession = null;

    /**
     * Overwritten in run with getServiceConfigurationId(), so a value given through
     * setServConfigID before run does not survive; getServiceData runs only when it is non-null.
     */
    private java.lang.Integer servConfigID = null;

    /**
     * Created in run; getServiceData opens its own session instead of using this one.
     */
    ServiceSessionLocal serviceSession = null;

    /**
     * Appends a credential row, or replaces the list's last row when it has the same name. The new
     * row's credName already holds the earlier operation names, so it supersedes that row. Groups
     * are compared by getName and any other type by getUserName. Only the last row is checked, so
     * entries for one name that are not adjacent give separate rows. Any failure, such as a null
     * ugType or a last row with a null name, is rethrown as TaskException.
     */
    protected ArrayList<UserGroupServiceCredentialData> addPubRes(ArrayList<UserGroupServiceCredentialData> PubRes, String credName,
            String name, String ugType, java.lang.Short grID, java.lang.Long usID) {

        try {

            boolean flag = false;

            UserGroupServiceCredentialData ugCred = new UserGroupServiceCredentialData();

            ugCred.setCredName(credName);
            ugCred.setUserGroupType(ugType);

            if (ugType.equals("G")) {
                ugCred.setName(name);
                ugCred.setGrID(grID);

                System.out.print(name);

                // An empty list has no last row, so the new row is simply appended.
                if (PubRes.size() != 0) {
                    flag = PubRes.get(PubRes.size() - 1).getName().equals(name);
                }

            } else {

                ugCred.setUserName(name);
                ugCred.setUsID(usID);

                if (PubRes.size() != 0) {
                    flag = PubRes.get(PubRes.size() - 1).getUserName().equals(name);
                }

            }

            // flag
            // true if the last element of the result list has the same
            // name as the new element
            if (flag) {

                // Example: the list [staff: A] and a new staff row carrying "A,B" becomes [staff:
                // A,B] rather than two rows.
                PubRes.set(PubRes.size() - 1, ugCred);
                

            } else {
                PubRes.add(ugCred);
            }

            return PubRes;

        } catch (Exception e) {

            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);

        }

    }

    public java.lang.Short getConfigID() {
        return this.configID;
    }

    public java.lang.Integer getServConfigID() {
        return this.servConfigID;
    }

    /**
     * Appends a ServiceConfig element describing the current configuration to the document root,
     * and needs servConfigID set, since its toString fails on null. Nothing is added unless the
     * configuration list and the service list are both non-empty and the application and media
     * lookups both return data. Only the first configuration and the first service are used, and
     * errors become TaskException.
     */
    protected void getServiceData(Document dom) {

        try {

            String servConfID = getServConfigID().toString();
            ServiceSessionLocal servLocal = ServiceSessionUtil.getLocalHome().create();
            ArrayList<ServiceConfigurationData> listConfig = servLocal.getServiceConfigurations(servConfID);
            // Service names and descriptions are fetched in the request's language.
            ArrayList<ServiceBMPData> listServ = servLocal.getAllServices(servConfID, getContext().getDIFRequest().getLanguageId().shortValue());

            if ((listConfig != null && listConfig.size() > 0) && (listServ != null && listServ.size() > 0)) {

                ServiceConfigurationData servConf = listConfig.get(0);
                String serviceName = listServ.get(0).getName();
                String serviceDesc = listServ.get(0).getDescriptionMessage();

                // With a configuration id, the configuration-specific name replaces the service's
                // own name, but the description still comes from the service.
                if (getConfigID() != null) {

                    serviceName = servLocal.getServiceConfigName(getServConfigID(), getConfigID(), getContext().getDIFRequest().getLanguage());
                }

                ProgramApplicationSessionLocal progAppSession = ProgramApplicationSessionUtil.getLocalHome().create();

                // The application is found by the provider and application ids of the first
                // configuration.
                ApplicationData appData = progAppSession.getApplication(servConf.getProviderId(), servConf.getApplicationId());
                MediaData media = progAppSession.getMedia(servConf.getMediaId());

                if (appData != null && media != null) {
                    Element root = dom.getDocumentElement();

                    Element rootElement = dom.createElement("ServiceConfig");
                    root.appendChild(rootElement);

                    rootElement.setAttribute("servConfID", servConfID);
                    // A missing configID yields an empty attribute rather than no attribute.
                    rootElement.setAttribute("configID", getConfigID() != null ? getConfigID().toString() : "");
                    rootElement.setAttribute("ServiceName", serviceName);
                    rootElement.setAttribute("ServiceDescri", serviceDesc);
                    rootElement.setAttribute("AppName", appData.getName());
                    rootElement.setAttribute("MediaName", media.getName());
                }

            }

        } catch (Exception e) {

            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);

        }

    }

    /**
     * Reads the operations of servConfigID through credentialSession, so run must have created the
     * session and set the id first; failures become TaskException.
     */
    protected ArrayList<ServiceConfigurationOperationData> getServiceOperations() {

        ArrayList<ServiceConfigurationOperationData> listServOper = null;

        try {

            listServOper = credentialSession.getServiceOperations(servConfigID);

        } catch (Exception e) {

            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);

        }

        return listServOper;
    }

    /**
     * Turns group credential entries into one row per run of consecutive entries with the same
     * group name, each carrying the comma-joined names of the matching operations in ListaOpera.
     * The GroupPubRes argument is discarded and a fresh list is built, so the caller's list is
     * untouched. The result is null when groups is empty, and usID stays null for group rows.
     */
    protected ArrayList<UserGroupServiceCredentialData> groupsPubResult(ArrayList<GroupCredentialData> groups,
            ArrayList<ServiceConfigurationOperationData> ListaOpera, ArrayList<UserGroupServiceCredentialData> GroupPubRes)
                    throws LDAPOperationException {

        String credName = "";
        String grName = "";
        java.lang.Short grID = null;
        java.lang.Long usID = null;
        GroupPubRes = null;

        for (GroupCredentialData group : groups) {

            // A change of group name starts a new accumulation, while the same name keeps adding
            // to the previous row's names. Example: entries staff/A then staff/B give credName "A"
            // then "A,B".
            if (!grName.equals(DIFModules.identityManager().group().getById(group.getGroupId()).getName())) {
                credName = "";
            }

            // The name is looked up again from the directory; an LDAPOperationException propagates
            // to the caller.
            grName = DIFModules.identityManager().group().getById(group.getGroupId()).getName();
            grID = group.getGroupId();

            ServiceConfigurationOperationData servOper = null;

            // Each operation whose id equals the entry's operation id adds its name. An entry with
            // no match leaves credName unchanged, so a first entry without a match gives a row
            // with an empty operation list.
            for (int i = 0; i < ListaOpera.size(); i++) {

                servOper = ListaOpera.get(i);
                if (servOper.getServiceConfigurationOperationId().equals(group.getServiceConfigurationOperationId())) {

                    if (credName.equals("")) {
                        // The cast requires the operations from the credential session to be
                        // ServiceConfigurationOperationBMPData; any other type throws
                        // ClassCastException.
                        credName = ((ServiceConfigurationOperationBMPData) servOper).getName();
                    } else {
                        credName += "," + ((ServiceConfigurationOperationBMPData) servOper).getName();
                    }

                }

            }
            // The first row creates the list, and later rows go through addPubRes, which merges by
            // name.
            if (GroupPubRes == null) {
                GroupPubRes = newPubRes(credName, grName, "G", grID, usID);
            } else {
                GroupPubRes = addPubRes(GroupPubRes, credName, grName, "G", grID, usID);
            }

        }

        return GroupPubRes;

    }

    @Override
    public boolean init() {

        return super.init();
    }

    /**
     * Starts a result list with one row built as in addPubRes: type "G" fills the group name and
     * id, and any other type fills the user name and id.
     */
    protected ArrayList<UserGroupServiceCredentialData> newPubRes(String credName, String name, String ugType, java.lang.Short grID,
            java.lang.Long usID) {
        ArrayList<UserGroupServiceCredentialData> PubRes = new ArrayList<UserGroupServiceCredentialData>();

        try {

            UserGroupServiceCredentialData ugCred = new UserGroupServiceCredentialData();

            ugCred.setCredName(credName);
            ugCred.setUserGroupType(ugType);

            if (ugType.equals("G")) {
                ugCred.setName(name);
                ugCred.setGrID(grID);
            } else {
                ugCred.setUserName(name);
                ugCred.setUsID(usID);
            }

            PubRes.add(ugCred);

        } catch (Exception e) {

            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);

        }

        return PubRes;
    }

    /**
     * Drives the whole listing, and the order matters because getServiceOperations reads the
     * session and id set just before it. Any failure, including those already wrapped by the
     * helpers, is rethrown as a TaskException with this method's message. Returns true when no
     * exception occurs.
     */
    @Override
    public boolean run() {

        try {

            ArrayList<ServiceConfigurationOperationData> ListaOpera = null;
            ArrayList<UserGroupServiceCredentialData> PubRes = null;

            serviceSession = ServiceSessionUtil.getLocalHome().create();
            credentialSession = CredentialSessionUtil.getLocalHome().create();
            servConfigID = getServiceConfigurationId();
            ListaOpera = getServiceOperations();

            ArrayList<GroupCredentialData> groups = credentialSession.getServiceGroupCredentials(servConfigID);
            ArrayList<UserCredentialData> users = credentialSession.getServiceUserCredentials(servConfigID);

            // PubRes is still null here, and usersPubResult ignores the list it is given anyway.
            PubRes = usersPubResult(users, ListaOpera, PubRes);

            // groupsPubResult builds its own list, so the user rows are kept and the group rows
            // are appended after them. If one side is null the other is used alone, and if both
            // are null PubRes stays null.
            ArrayList<UserGroupServiceCredentialData> groupsRes = groupsPubResult(groups, ListaOpera, PubRes);
            if (PubRes == null) PubRes = groupsRes;
            else if (groupsRes != null) PubRes.addAll(groupsRes);

            // A null list still puts an empty table in the response.
            setListToXML(getContext().getXMLDocument(), PubRes);

            // Without a configuration id no ServiceConfig element is written.
            if (getServConfigID() != null) {
                getServiceData(getContext().getXMLDocument());
            }

        } catch (Exception e) {
            throw new TaskException("Erro no processamento da lista de credenciais .", e);
        }

        return true;
    }

    public void setConfigID(java.lang.Short configID) {
        this.configID = configID;
    }

    /**
     * Builds a Datatable with a delete column and three data columns, and puts it in the response
     * under ListaUsersGroupsCredenciaisSiges whether or not there are rows.
     */
    protected void setListToXML(Document dom, ArrayList<UserGroupServiceCredentialData> listaCredenciais) {

        // One page whenever a list exists, even an empty one; zero pages only for null.
        int totalSize = listaCredenciais == null ? 0 : 1;

        Datatable listaCredenciaisTable = new Datatable();

        listaCredenciaisTable.setTotalPages(totalSize);
        listaCredenciaisTable.addHeader("remove", false);
        listaCredenciaisTable.addHeader("descUG", new Integer(4), false);
        listaCredenciaisTable.addHeader("isUserOrGroup", new Integer(7), false);
        listaCredenciaisTable.addHeader("operacoes", new Integer(6), false);

        if (listaCredenciais != null && listaCredenciais.size() > 0) {
            Iterator<UserGroupServiceCredentialData> iter = listaCredenciais.iterator();

            UserGroupServiceCredentialData ugCredData = null;

            while (iter.hasNext()) {

                ugCredData = iter.next();

                // Type "G" marks a group row; every other type is treated as a user row.
                if (ugCredData.getUserGroupType().equals("G")) {
                    try {
                        // Group row key: type, id, name, description, parent id, a fixed marker
                        // and parent name, joined by SEPARATOR; a group without a parent (a base
                        // group) gets an empty parent name.
                        listaCredenciaisTable.startRow(ugCredData.getUserGroupType() + SEPARATOR + ugCredData.getGrID() + SEPARATOR
                                + ugCredData.getName() + SEPARATOR + DIFModules.identityManager().group().getById(ugCredData.getGrID()).getDescription()
                                + SEPARATOR + DIFModules.identityManager().group().getById(ugCredData.getGrID()).getParentGroupId() + SEPARATOR + "DYNAMICGROUP" + SEPARATOR
                                + (DIFModules.identityManager().group().getById(ugCredData.getGrID()).getParentGroupId() == null ? ""
                                        : DIFModules.identityManager().group().getById(DIFModules.identityManager().group().getById(ugCredData.getGrID()).getParentGroupId()).getName()));
                    } catch (LDAPOperationException e) {
                        // A directory failure fails the listing, as no row can be started for it.
                        e.printStackTrace();
                        throw new TaskException("Erro no processamento da lista de credenciais ", e);
                    }
                } else {
                    // User rows are keyed by type and user id joined with an underscore, for
                    // example "U_42" for user id 42.
                    listaCredenciaisTable.startRow(ugCredData.getUserGroupType() + "_" + ugCredData.getUsID());
                }

                listaCredenciaisTable.addDeleteColumn("remove");

                if (ugCredData.getUserGroupType().equals("G")) {

                    // Groups show their name and users their user name in the same descUG column.
                    listaCredenciaisTable.addColumn("descUG", true, ugCredData.getName(), null);
                    listaCredenciaisTable.addColumn("isUserOrGroup", false, ugCredData.getUserGroupType(), null);
                } else {

                    listaCredenciaisTable.addColumn("descUG", true, ugCredData.getUserName(), null);

                    listaCredenciaisTable.addColumn("isUserOrGroup", false, ugCredData.getUserGroupType(), null);

                }

                // The operacoes column shows the comma-joined operation names, possibly empty.
                listaCredenciaisTable.addColumn("operacoes", false, ugCredData.getCredName(), null);

            } // end_while

        } // end_if

        getContext().putResponse("ListaUsersGroupsCredenciaisSiges", listaCredenciaisTable);

    }

    public void setServConfigID(java.lang.Integer servConfigID) {
        this.servConfigID = servConfigID;
    }

    /**
     * Applies the same merging as groupsPubResult, keyed by user name and filling usID instead of
     * grID, which stays null. The UsersPubRes argument is discarded, and the result is null when
     * users is empty.
     */
    protected ArrayList<UserGroupServiceCredentialData> usersPubResult(ArrayList<UserCredentialData> users, ArrayList<ServiceConfigurationOperationData> ListaOpera,
            ArrayList<UserGroupServiceCredentialData> UsersPubRes) throws LDAPOperationException {

        String usName = "";
        String credName = "";
        java.lang.Long usID = null;
        java.lang.Short grID = null;
        UsersPubRes = null;

        for (UserCredentialData user : users) {

            // Both the comparison and the stored name use the directory's user name for the
            // entry's user id, which is looked up twice per entry.
            if (!usName.equals(DIFModules.identityManager().user().getById(user.getUserId()).getUserName())) {
                credName = "";
            }

            usName = DIFModules.identityManager().user().getById(user.getUserId()).getUserName();
            usID = user.getUserId();
            ServiceConfigurationOperationData servOper = null;

            for (int i = 0; i < ListaOpera.size(); i++) {

                servOper = ListaOpera.get(i);

                if (servOper.getServiceConfigurationOperationId().equals(user.getServiceConfigurationOperationId())) {

                    if (credName.equals("")) {
                        credName = ((ServiceConfigurationOperationBMPData) servOper).getName();
                    } else {
                        credName += "," + ((ServiceConfigurationOperationBMPData) servOper).getName();
                    }

                }

            }
            if (UsersPubRes == null) {
                UsersPubRes = newPubRes(credName, usName, "U", grID, usID);
            } else {
                UsersPubRes = addPubRes(UsersPubRes, credName, usName, "U", grID, usID);
            }
        }

        return UsersPubRes;

    }

}
