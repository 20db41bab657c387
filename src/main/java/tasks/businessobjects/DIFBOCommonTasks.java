/*
 * Helpers for the group pages: they read groups through the user-group session bean, write a group
 * list into the answer as one element with an L line per group, and parse a short request
 * attribute.
 */
package tasks.businessobjects;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.ejb.session.UserGroupSessionUtil;
import model.interfaces.GroupData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFRequest;

/**
 * Helpers shared by the administration business objects.
 */
public class DIFBOCommonTasks {

    /**
     * Appends the base groups (those without a parent) as elementName/L@groupid,@name.
     */
    public static ArrayList<GroupData> getBaseGroups(Document dom, Element root, String elementName)
            throws FinderException, NamingException, CreateException {
        ArrayList<GroupData> groups = UserGroupSessionUtil.getLocalHome().create().getBaseGroups();
        // The list that was written is also returned, so a caller can use the groups without a
        // second lookup.
        groupsToXML(dom, root, elementName, groups);
        return groups;
    }

    static void groupsToXML(Document dom, Element root, String elementName, ArrayList<GroupData> groups) {
        // The element is appended even for an empty list, leaving elementName with no L children.
        Element element = dom.createElement(elementName);
        root.appendChild(element);
        for (GroupData group : groups) {
            Element line = dom.createElement("L");
            line.setAttribute("groupid", group.getGroupId().toString());
            line.setAttribute("name", group.getName());
            element.appendChild(line);
        }
    }

    /**
     * @return the attribute as a Short; null when absent or not a number
     */
    static Short getShortAttribute(DIFRequest request, String name) {
        String value = request.getStringAttribute(name);
        // At most four digits with an optional minus are accepted, so the value stays within
        // -9999..9999 and Short.valueOf cannot overflow; "12345", "abc" or a blank value give
        // null.
        return value == null || !value.trim().matches("-?\\d{1,4}") ? null : Short.valueOf(value.trim());
    }
}
