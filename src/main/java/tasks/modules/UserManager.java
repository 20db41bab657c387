/*
 * Reads internal users from the repository database and mirrors them into the directory.
 * createBasedInInternalUser first loads the user through getById, then opens a directory
 * connection from IdentityManager, adds the entry, and records the entry's distinguished name as
 * the user's external id. The connection is closed in every case, and both SQL and naming failures
 * reach callers as LDAPOperationException.
 */
package tasks.modules;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import model.SigesNetDataUtil;
import model.dao.RepositorySql;
import model.interfaces.UserData;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

public class UserManager {

    /**
     * @return the user, or null when there is none
     */
    public UserData getById(Long userId) throws LDAPOperationException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stmt = conn.prepareStatement("select username from sigesnet.difuser where userid = ?")) {
            // userId is unboxed here, so a null id ends in NullPointerException rather than
            // LDAPOperationException.
            stmt.setLong(1, userId);
            try (ResultSet rs = stmt.executeQuery()) {
                // Only the first row counts; no row gives null, which callers must check.
                return rs.next() ? new UserData(rs.getString(1)) : null;
            }
        } catch (SQLException e) {
            throw new LDAPOperationException("cannot read user " + userId, e);
        }
    }

    /**
     * Creates the directory entry (inetOrgPerson uid=user name under ldap.usersDn) of an internal user, or takes the
     * one already there, and links the user to it (its external id).
     */
    public void createBasedInInternalUser(Long userId) throws LDAPOperationException {
        UserData user = getById(userId);
        if (user == null)
            throw new LDAPOperationException("user " + userId + " does not exist");
        // Opened only after the user is known to exist, so an unknown id never opens a connection;
        // from here on the finally block closes it.
        DirContext ctx = IdentityManager.directory();
        try {
            // Rdn escapes special characters in the user name; with ldap.usersDn
            // ou=people,o=school and user ana the name is uid=ana,ou=people,o=school.
            String dn = new LdapName(IdentityManager.setting("ldap.usersDn")).add(new Rdn("uid", user.getUserName())).toString();
            // true makes the attribute ids case-insensitive.
            BasicAttributes attributes = new BasicAttributes(true);
            BasicAttribute objectClass = new BasicAttribute("objectClass", "top");
            objectClass.add("inetOrgPerson");
            attributes.put(objectClass);
            attributes.put("uid", user.getUserName());
            // inetOrgPerson needs cn and sn, and the user name is the only name read, so it fills
            // all three.
            attributes.put("cn", user.getUserName());
            attributes.put("sn", user.getUserName());
            try {
                // The returned context is closed at once; only the creation matters here.
                ctx.createSubcontext(dn, attributes).close();
            } catch (NameAlreadyBoundException e) {
                // already in the directory: only the link is missing
            }
            // Also runs when the entry already existed, so calling again relinks the user to the
            // same name.
            RepositorySql.update("update sigesnet.difuser set externalid = ? where userid = ?", dn, userId);
        } catch (NamingException | SQLException e) {
            throw new LDAPOperationException("cannot create the directory entry of " + user.getUserName(), e);
        } finally {
            IdentityManager.close(ctx);
        }
    }
}
