/*
 * Reads internal groups from the repository table sigesnet.difgroup and mirrors them in the
 * directory as groupOfNames entries. createBasedInInternalGroup builds a group's entry and stores
 * its DN as the group's external id. synchronizeMembers first creates directory users for members
 * that lack one, then replaces the entry's member list, or creates the entry when the group has
 * none. Repository and directory failures are rethrown as LDAPOperationException. Each method
 * opens its own connection or directory context and closes it before returning.
 */
package tasks.modules;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import model.SigesNetDataUtil;
import model.dao.RepositorySql;
import model.interfaces.GroupData;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

public class GroupManager {

    /**
     * @return the group, or null when there is none (or groupId is null)
     */
    public GroupData getById(Short groupId) throws LDAPOperationException {
        // A null id answers null without touching the database.
        if (groupId == null)
            return null;
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stmt = conn.prepareStatement("select name, description, parentgroupid, externalid"
                        + " from sigesnet.difgroup where groupid = ?")) {
            stmt.setShort(1, groupId);
            try (ResultSet rs = stmt.executeQuery()) {
                if (!rs.next())
                    return null;
                // getShort gives 0 for SQL NULL, so wasNull is what tells a group without a parent
                // from one whose parent is group 0.
                short parent = rs.getShort(3);
                Short parentGroupId = rs.wasNull() ? null : Short.valueOf(parent);
                return new GroupData(groupId, rs.getString(1), rs.getString(2), parentGroupId, rs.getString(4));
            }
        } catch (SQLException e) {
            // SQL errors are wrapped so that callers handle only LDAPOperationException.
            throw new LDAPOperationException("cannot read group " + groupId, e);
        }
    }

    /**
     * @return the id of the group with the unique identifier, or null when there is none
     */
    public Short getByUniqueIdentifier(Short identifier) throws LDAPOperationException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stmt = conn.prepareStatement("select groupid from sigesnet.difgroup where uniqueidentifier = ?")) {
            stmt.setShort(1, identifier);
            try (ResultSet rs = stmt.executeQuery()) {
                // Only the first matching row is used.
                return rs.next() ? Short.valueOf(rs.getShort(1)) : null;
            }
        } catch (SQLException e) {
            throw new LDAPOperationException("cannot read group identifier " + identifier, e);
        }
    }

    public void createBasedInInternalGroup(Short groupId) throws LDAPOperationException {
        createBasedInInternalGroup(groupId, null);
    }

    /**
     * Creates the directory group (groupOfNames, with the internal group's members that are in the directory) of an
     * internal group, under baseDn; without one, under its parent's directory group in a hierarchical directory, else
     * under ldap.groupsDn. The internal group is then linked to it (its external id).
     */
    public void createBasedInInternalGroup(Short groupId, String baseDn) throws LDAPOperationException {
        GroupData group = getById(groupId);
        // A missing group is an error here, unlike getById, which answers null.
        if (group == null)
            throw new LDAPOperationException("group " + groupId + " does not exist");
        String parentDn = baseDn;
        // An explicit baseDn wins; otherwise the parent's external id, its DN, is used. When the
        // parent has no directory entry yet, that id is null and the next step falls back to
        // ldap.groupsDn.
        if (parentDn == null && DIFModules.identityManager().hasHierarchyStructure() && group.getParentGroupId() != null)
            parentDn = getById(group.getParentGroupId()).getExternalId();
        if (parentDn == null)
            parentDn = IdentityManager.setting("ldap.groupsDn");
        DirContext ctx = IdentityManager.directory();
        try {
            // E.g. parent ou=groups and name Staff give cn=Staff,ou=groups; Rdn escapes special
            // characters in the name.
            String dn = new LdapName(parentDn).add(new Rdn("cn", group.getName())).toString();
            // true makes the attribute ids case-insensitive.
            BasicAttributes attributes = new BasicAttributes(true);
            BasicAttribute objectClass = new BasicAttribute("objectClass", "top");
            objectClass.add("groupOfNames");
            attributes.put(objectClass);
            attributes.put("cn", group.getName());
            // An empty description is left out rather than stored as an empty value.
            if (group.getDescription() != null && !group.getDescription().isEmpty())
                attributes.put("description", group.getDescription());
            // groupOfNames needs at least one member, which is why members() adds the empty name
            // for a group with none.
            attributes.put(members(groupId));
            // The returned context is closed at once, since only the entry's creation matters
            // here.
            ctx.createSubcontext(dn, attributes).close();
            // The DN becomes the group's external id only after the entry exists, so a failed
            // creation leaves the group unlinked.
            RepositorySql.update("update sigesnet.difgroup set externalid = ? where groupid = ?", dn, groupId);
        } catch (NamingException | SQLException e) {
            throw new LDAPOperationException("cannot create the directory group of " + group.getName(), e);
        } finally {
            // The context is closed on every path, including after an exception.
            IdentityManager.close(ctx);
        }
    }

    /**
     * A null DN, or one that is not found or is not a valid name, answers false; any other
     * directory error is rethrown.
     */
    public boolean groupExistsOnExternal(String dn) throws LDAPOperationException {
        if (dn == null)
            return false;
        DirContext ctx = IdentityManager.directory();
        try {
            // Reading just objectClass is enough to prove the entry exists.
            ctx.getAttributes(dn, new String[] { "objectClass" });
            return true;
        } catch (NameNotFoundException | InvalidNameException e) {
            return false;
        } catch (NamingException e) {
            throw new LDAPOperationException("cannot look up " + dn, e);
        } finally {
            IdentityManager.close(ctx);
        }
    }

    /**
     * Puts the internal group's members in its directory group: members not yet in the directory are created there,
     * and the directory group (created when the group has none) gets exactly those members.
     */
    public void synchronizeMembers(Short groupId) throws LDAPOperationException {
        try {
            // Members without an external id are created in the directory first, so that members()
            // below can list a DN for each of them.
            for (Long userId : RepositorySql.list("select u.userid from sigesnet.usergroup ug join sigesnet.difuser u"
                    + " on u.userid = ug.userid where ug.groupid = ? and u.externalid is null", rs -> rs.getLong(1), groupId))
                DIFModules.identityManager().user().createBasedInInternalUser(userId);
        } catch (SQLException e) {
            throw new LDAPOperationException("cannot read the members of group " + groupId, e);
        }
        GroupData group = getById(groupId);
        // A group without a directory entry gets one built from the current members, which already
        // sets them, so no modify follows.
        if (group.getExternalId() == null) {
            createBasedInInternalGroup(groupId);
            return;
        }
        DirContext ctx = IdentityManager.directory();
        try {
            BasicAttributes attributes = new BasicAttributes(true);
            attributes.put(members(groupId));
            // REPLACE_ATTRIBUTE swaps the whole member list, so users no longer in the group drop
            // out of the entry.
            ctx.modifyAttributes(group.getExternalId(), DirContext.REPLACE_ATTRIBUTE, attributes);
        } catch (NamingException e) {
            throw new LDAPOperationException("cannot update the members of " + group.getExternalId(), e);
        } finally {
            IdentityManager.close(ctx);
        }
    }

    /** The member attribute of the group: its members' directory names, or the empty name when it has none. */
    private static Attribute members(Short groupId) throws LDAPOperationException {
        BasicAttribute member = new BasicAttribute("member");
        try {
            // Only members already linked to the directory are listed, sorted by DN.
            for (String dn : RepositorySql.list("select u.externalid from sigesnet.usergroup ug join sigesnet.difuser u"
                    + " on u.userid = ug.userid where ug.groupid = ? and u.externalid is not null order by 1", rs -> rs.getString(1),
                    groupId))
                member.add(dn);
        } catch (SQLException e) {
            throw new LDAPOperationException("cannot read the members of group " + groupId, e);
        }
        // E.g. a group whose members are all unlinked gets the single value "" in member.
        if (member.size() == 0)
            member.add("");
        return member;
    }
}
