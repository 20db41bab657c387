/*
 * Holds the id, name, details and group ids of the user a request runs as; the id and name are
 * fixed at construction. signIn builds a user from three repository queries over one connection:
 * the user row matched by name and password, then its name-value details and then its group ids.
 * hasOperation queries the repository on each call and matches operations granted to the user
 * directly or through any of its groups. The guest has a null id and skips the query.
 */
package controller;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.SigesNetDataUtil;
import tasks.DIFUserInterface;

/**
 * The user a request runs as: a repository user after sign-in, else the guest (no id, no details, no groups).
 */
public class DIFUser implements DIFUserInterface, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null for the guest; signIn always stores a Long, which signIn and hasOperation cast back.
     */
    private final Object id;

    private final String name;

    /**
     * Filled only by signIn; the guest's stays empty, so getUserDetail returns null for it.
     */
    private final Map<String, String> details = new HashMap<String, String>();

    private final Set<Short> groups = new HashSet<Short>();

    public DIFUser(Object id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Signs a user in against the repository.
     *
     * @return the user with the details and groups the repository holds, or null when the user name or the password
     *         is wrong
     */
    public static DIFUser signIn(String userName, String password) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection()) {
            DIFUser user = null;
            try (PreparedStatement stm = conn
                    .prepareStatement("select userid from sigesnet.difuser where username = ? and password = ?")) {
                stm.setString(1, userName);
                stm.setString(2, password);
                ResultSet rs = stm.executeQuery();
                // Only the first matching row is used, and no row means a wrong user name or
                // password.
                if (rs.next())
                    user = new DIFUser(Long.valueOf(rs.getLong(1)), userName);
            }
            if (user == null)
                return null;
            try (PreparedStatement stm = conn
                    .prepareStatement("select name, value from sigesnet.userdetail where userid = ?")) {
                stm.setLong(1, (Long) user.id);
                ResultSet rs = stm.executeQuery();
                while (rs.next())
                    user.details.put(rs.getString(1), rs.getString(2));
            }
            try (PreparedStatement stm = conn
                    .prepareStatement("select groupid from sigesnet.usergroup where userid = ?")) {
                stm.setLong(1, (Long) user.id);
                ResultSet rs = stm.executeQuery();
                while (rs.next())
                    user.groups.add(Short.valueOf(rs.getShort(1)));
            }
            return user;
        }
    }

    public Object getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserDetail(String detail) {
        return details.get(detail);
    }

    public boolean hasGroup(Short groupId) {
        return groups.contains(groupId);
    }

    /**
     * @return true when the user, or one of its groups, holds the operation on a configuration of the service for that
     *         provider, application and media (the given configuration, when there is one); the guest holds none
     */
    public boolean hasOperation(Short provider, Short application, Short media, String service, Short stage,
            Short config, String operation) {
        // The guest holds no operation, and no connection is opened.
        if (id == null)
            return false;
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stm = conn.prepareStatement("select 1 from sigesnet.serviceconfig c"
                        + " join sigesnet.serviceconfigurationoperation o on o.serviceconfigurationid = c.serviceconfigid"
                        + " where c.providerid = ? and c.applicationid = ? and c.mediaid = ? and c.serviceid = ?"
                        + " and (cast(? as smallint) is null or c.configid = ?) and o.name = ?"
                        + " and (o.serviceconfigurationoperationid in (select serviceconfigurationoperationid"
                        + " from sigesnet.usercredential where userid = ?)"
                        + " or o.serviceconfigurationoperationid in (select g.serviceconfigurationoperationid"
                        + " from sigesnet.groupcredential g join sigesnet.usergroup u on u.groupid = g.groupid"
                        + " where u.userid = ?))")) {
            // Binding with the SMALLINT type lets null values go in as typed nulls.
            stm.setObject(1, provider, java.sql.Types.SMALLINT);
            stm.setObject(2, application, java.sql.Types.SMALLINT);
            stm.setObject(3, media, java.sql.Types.SMALLINT);
            stm.setString(4, service);
            stm.setObject(5, config, java.sql.Types.SMALLINT);
            stm.setObject(6, config, java.sql.Types.SMALLINT);
            stm.setString(7, operation);
            stm.setLong(8, (Long) id);
            stm.setLong(9, (Long) id);
            // Any returned row is enough; the select list holds only the constant 1.
            return stm.executeQuery().next();
        } catch (SQLException e) {
            // The SQLException is rethrown unchecked, keeping the caller's signature free of SQL
            // types.
            throw new IllegalStateException("cannot read the operations of " + name, e);
        }
    }
}
