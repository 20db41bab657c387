/*
 * Second step of the user import: creates external identity-manager groups for internal groups, or
 * links internal groups to existing ones, from per-group choices in the request. init reads a
 * radio choice and a text value for each group into inputGroups. Under a hierarchy structure, init
 * also keeps each base group's DN in the session. run handles the base groups, then the remaining
 * choices, then lists the groups that getByUsersWithoutExternalId returns and flags whether user
 * details can be exported. init must run before run, and createBaseGroups must run before
 * createGroups because it removes the entries it handles.
 */
package tasks.sigesadmin.importutilizadores;

import controller.exceptions.TaskException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.ejb.session.UserGroupSessionUtil;
import model.interfaces.GroupData;
import model.interfaces.UserDetailData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.SigesNetSessionKeys;
import tasks.modules.DIFModules;

public class ImportacaoGrupos extends DIFBusinessLogic {

    /**
     * One group's choice from the request: create is true for C, and value holds the text field,
     * used as the external DN when the group is linked rather than created.
     */
    private class InputGroupData {
        public boolean create;

        public Short groupId;

        public String value;

        public InputGroupData(Short groupId, String value, boolean create) {
            setGroupId(groupId);
            setValue(value);
            setCreate(create);
        }

        public Short getGroupId() {
            return groupId;
        }

        public String getValue() {
            return value;
        }

        public boolean isCreate() {
            return create;
        }

        public void setCreate(boolean create) {
            this.create = create;
        }

        public void setGroupId(Short groupId) {
            this.groupId = groupId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Maps base group id to DN; init sets it only under a hierarchy structure, otherwise it stays
     * null.
     */
    private HashMap<Short, String> baseGroupMap = null;

    private final String CREATE = "C";

    /**
     * init sets this to true when at least one group had no radio value, or a value other than C
     * or U; nothing resets it to false.
     */
    private boolean emptyInput = false;

    /**
     * Keyed by internal group id, so each group has at most one pending choice.
     */
    private HashMap<Short, InputGroupData> inputGroups = new HashMap<Short, InputGroupData>();

    private final String USE = "U";

    /**
     * Handles only the base groups that have a pending choice. C creates the external group, under
     * the stored DN when a hierarchy exists. U links the group to the DN from the text field. Each
     * handled entry is removed so createGroups does not process it a second time.
     */
    public void createBaseGroups() throws LDAPOperationException, FinderException, NamingException,
            CreateException {

        ArrayList<GroupData> baseGrps = UserGroupSessionUtil.getLocalHome().create().getBaseGroups();
        for (int i = 0; i < baseGrps.size(); i++) {

            GroupData gData = baseGrps.get(i);
            InputGroupData inputGrpDt = inputGroups.get(gData.getGroupId());
            if (inputGrpDt != null) {
                if (inputGrpDt.isCreate()) {
                    if (DIFModules.identityManager().hasHierarchyStructure()) {
                        // init fills baseGroupMap under the same hierarchy condition, so the map
                        // exists here; the DN is null for a base group whose groupID field was
                        // never sent.
                        String baseDn = baseGroupMap.get(gData.getGroupId());
                        DIFModules.identityManager().group().createBasedInInternalGroup(inputGrpDt.getGroupId(), baseDn);
                    }else{
                        DIFModules.identityManager().group().createBasedInInternalGroup(inputGrpDt.getGroupId());
                    }
                } else {
                    String groupdn = inputGrpDt.getValue();
                    updateGroupExternalId(inputGrpDt.getGroupId(), groupdn);
                }

                // Removing from inputGroups while iterating is allowed here because the loop runs
                // over the separate base group list, not the map.
                inputGroups.remove(gData.getGroupId());
            }
        }

    }

    /**
     * Processes whatever is left in inputGroups after createBaseGroups: C creates an external
     * group from the internal one without a base DN, and U links the group to its text value.
     */
    public void createGroups() throws LDAPOperationException, FinderException, NamingException,
            CreateException {
        Set<Short> keys = inputGroups.keySet();
        for (Short key : keys) {
            InputGroupData inputGrpDt = inputGroups.get(key);
            if (inputGrpDt.isCreate()) {
                DIFModules.identityManager().group().createBasedInInternalGroup(inputGrpDt.getGroupId());
            } else {

                String groupdn = null;
                if (DIFModules.identityManager().hasHierarchyStructure())
                	groupdn = inputGrpDt.getValue();
                else
                	groupdn = inputGrpDt.getValue();
                // A U choice whose DN is unknown on the external side stops the loop with a
                // TaskException; groups handled earlier stay created or linked.
                updateGroupExternalId(inputGrpDt.getGroupId(), groupdn);
            }
        }
    }

    /**
     * Returns false on any lookup failure and leaves inputGroups partly filled; the exceptions are
     * only printed.
     */
    public boolean init() {

        boolean res = true;
        DIFRequest request = getContext().getDIFRequest();
        try {
            ArrayList<GroupData> groups = UserGroupSessionUtil.getLocalHome().create().getAllGroups();
            for (int i = 0; i < groups.size(); i++) {

                GroupData grpData = groups.get(i);
                // Field names carry the group id, e.g. radioGroupId_12 and textGroupId_12 for
                // group 12; a missing field reads as null.
                String radioValue = request.getStringAttribute("radioGroupId_" + grpData.getGroupId(), null);
                String textValue = request.getStringAttribute("textGroupId_" + grpData.getGroupId(), null);
                if (radioValue != null && (CREATE.equals(radioValue) || USE.equals(radioValue))) {
                    InputGroupData inputGrpDt = null;
                    if (CREATE.equals(radioValue))
                        inputGrpDt = new InputGroupData(grpData.getGroupId(), textValue, true);
                    else
                        inputGrpDt = new InputGroupData(grpData.getGroupId(), textValue, false);

                    inputGroups.put(inputGrpDt.getGroupId(), inputGrpDt);

                } else {

                    setEmptyInput(true);
                }
            }

            if (DIFModules.identityManager().hasHierarchyStructure()) {
                DIFSession objSession = getContext().getDIFSession();
                // the DN under which each base group is to be created: the request's groupID<groupId>, kept in the session
                HashMap<Short, String> baseDns = (HashMap<Short, String>) objSession.getValue(SigesNetSessionKeys.IU_BASEGROUPS);
                // Starting from the session map keeps DNs posted in an earlier request, and values
                // in this request overwrite entries with the same id. The keys match the groupID
                // plus id names that ImportEntry writes into its base group list.
                baseDns = baseDns == null ? new HashMap<Short, String>() : baseDns;
                for (GroupData baseGroup : UserGroupSessionUtil.getLocalHome().create().getBaseGroups()) {
                    String baseDn = request.getStringAttribute("groupID" + baseGroup.getGroupId(), null);
                    if (baseDn != null)
                        baseDns.put(baseGroup.getGroupId(), baseDn);
                }
                // The map is stored back in the session and read again, so baseGroupMap is the
                // session's instance.
                objSession.putValue(SigesNetSessionKeys.IU_BASEGROUPS, baseDns);
                baseGroupMap = (HashMap<Short, String>) objSession.getValue(SigesNetSessionKeys.IU_BASEGROUPS);
            }

        } catch (FinderException e) {
            res = false;
            e.printStackTrace();
        } catch (NamingException e) {
            res = false;
            e.printStackTrace();
        } catch (CreateException e) {
            res = false;
            e.printStackTrace();
        } catch (LDAPOperationException e) {
            res = false;
            e.printStackTrace();
        }

        return res;
    }

    public boolean isEmptyInput() {
        return emptyInput;
    }

    /**
     * Adds a Groups element with one L element per group, carrying its groupId and groupName
     * attributes.
     */
    private void responseGroups(Document dom) throws FinderException, NamingException, CreateException {
        Element root = dom.getDocumentElement(); //this is the ROOT element to any xml data
        Element groupsElement = dom.createElement("Groups");
        root.appendChild(groupsElement);

        Element group;
        ArrayList<GroupData> allGroups = UserGroupSessionUtil.getLocalHome().create().getByUsersWithoutExternalId();
        for (GroupData data : allGroups) {
            group = dom.createElement("L");
            groupsElement.appendChild(group);

            group.setAttribute("groupId", data.getGroupId().toString());
            group.setAttribute("groupName", data.getName());
        }
    }

    /**
     * Base groups are handled first, and only under a hierarchy structure; without one, every
     * choice goes through createGroups. Any checked failure aborts the remaining steps and becomes
     * a TaskException tied to the request.
     */
    public boolean run() {
        Document dom = getContext().getXMLDocument();
        try {
            if (DIFModules.identityManager().hasHierarchyStructure())
                createBaseGroups();

            createGroups();
            responseGroups(dom);
            verifyUserDetailsExport();
            
        } catch (LDAPOperationException e) {
            throw new TaskException(e.getMessage(), e, getContext().getDIFRequest());
        } catch (FinderException e) {
            throw new TaskException(e.getMessage(), e, getContext().getDIFRequest());
        } catch (NamingException e) {
            throw new TaskException(e.getMessage(), e, getContext().getDIFRequest());
        } catch (CreateException e) {
            throw new TaskException(e.getMessage(), e, getContext().getDIFRequest());
        }

        return true;
    }

    public void setEmptyInput(boolean emptyInput) {
        this.emptyInput = emptyInput;
    }

    /**
     * Checks that the DN exists on the external identity manager before storing it as the group's
     * external id, so an unknown DN is never written; in that case it throws a TaskException
     * naming the DN.
     */
    private void updateGroupExternalId(Short groupId, String groupdn) throws LDAPOperationException,
            FinderException, NamingException, CreateException {

        if (DIFModules.identityManager().group().groupExistsOnExternal(groupdn)) {
            UserGroupSessionUtil.getLocalHome().create().updateGroupExternalId(groupId, groupdn);
        } else {
            throw new TaskException("This dn doesn't exist on external identity manager : " + groupdn);
        }
    }

    @Override
    public void validator() throws TaskException {

        if (!isEmptyInput()) {
            throw new TaskException(
                    "N\u00e3o foram preenchidos os dados necess\u00e1rios para continua\u00e7\u00e3o da importa\u00e7\u00e3o!");
        }
    }

    /**
     * Sets hasDetailsToExport to S when any user with an external id has details, and to N when
     * the list is null or empty.
     */
    public void verifyUserDetailsExport() throws FinderException, NamingException, CreateException {
        ArrayList<UserDetailData> userDetails = UserGroupSessionUtil.getLocalHome().create()
                .getUserDetailsForUsersWithExternalId();

        if (userDetails != null && !userDetails.isEmpty())
            getContext().putResponse("hasDetailsToExport", "S");
        else
            getContext().putResponse("hasDetailsToExport", "N");

    }
}
