/*
 * First step of the user import. When the identity manager has a hierarchy structure, it lists the
 * base groups in the XML response so a location can be chosen for each. It redirects to stage 2
 * when there is no hierarchy, or when any base group already has an external id. run drives this
 * and uses a null result from getBaseGroups as the signal to redirect.
 */
package tasks.sigesadmin.importutilizadores;

import controller.exceptions.TaskException;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.ejb.session.UserGroupSessionUtil;
import model.interfaces.GroupData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.modules.DIFModules;

public class ImportEntry extends DIFBusinessLogic {

    /**
     * Appends a BaseGroups element with one L element per base group; the groupid attribute is
     * groupID plus the id, e.g. groupID7 for id 7. Returns the list, or null as soon as a group
     * with a non-empty external id is met. L elements already written for earlier groups stay in
     * the document.
     */
    public ArrayList<GroupData> getBaseGroups(Document dom) throws FinderException, NamingException,
            CreateException {

        ArrayList<GroupData> baseGrps = null;

        Element root = dom.getDocumentElement(); //this is the ROOT element to any xml data
        baseGrps = UserGroupSessionUtil.getLocalHome().create().getBaseGroups();
        Element rootElement = dom.createElement("BaseGroups");
        root.appendChild(rootElement);

        Element elementLine = null;

        // count is the full list size and is set before the loop, so it can exceed the number of L
        // elements when the loop stops early.
        rootElement.setAttribute("count", String.valueOf(baseGrps.size()));

        for (int i = 0; i < baseGrps.size(); i++) {
            GroupData gData = baseGrps.get(i);
            // Caso algum ja tenha externalId nao faz a construcao do XML para mostrar os base groups
            if (gData.getExternalId() != null && !gData.getExternalId().equals("")) {
                baseGrps = null;
                break;
            }
            elementLine = dom.createElement("L");
            rootElement.appendChild(elementLine);
            elementLine.setAttribute("groupid", "groupID" + gData.getGroupId().toString());
            elementLine.setAttribute("name", gData.getName());
        }

        return baseGrps;
    }

    public boolean init() {

        return true;
    }

    public void redirectToGroups() {
        DIFRequest request = getContext().getDIFRequest();
        DIFRedirection difRed = request.getDefaultRedirector();
        // Stage 2 is the target both when there is no hierarchy and when a base group is already
        // linked.
        difRed.setStage(new Short((short) 2));
        request.setRedirection(difRed);
    }

    public boolean run() {

        Document dom = getContext().getXMLDocument(); //get XML document

        try {

            if (DIFModules.identityManager().hasHierarchyStructure()) {
                ArrayList<GroupData> baseGrps = getBaseGroups(dom);

                if (baseGrps == null)
                    redirectToGroups();
            } else {
                redirectToGroups();
            }

        } catch (FinderException e) {
            throw new TaskException("Couldn't initiate Import", e);
        } catch (NamingException e) {
            throw new TaskException("Couldn't initiate Import", e);
        } catch (CreateException e) {
            throw new TaskException("Couldn't initiate Import", e);
        } catch (LDAPOperationException e){
        	throw new TaskException("Couldn't initiate Import", e);
		}

        return true;
    }
}
