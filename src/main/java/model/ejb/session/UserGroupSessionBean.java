/*
 * Manages repository groups and users through RepositorySql. The group readers build their query
 * from GROUPS plus a where clause, order by groupid and map each row with group. These readers,
 * updateGroupExternalId and getUserDetailsForUsersWithExternalId convert SQLException into
 * FinderException with the cause kept, while the other methods pass SQLException on. The deletes
 * remove the main row first and only go on to memberships and credentials when that row was
 * actually removed, each statement on its own connection.
 */
package model.ejb.session;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.FinderException;

import model.dao.RepositorySql;
import model.interfaces.GroupData;
import model.interfaces.UserDetailData;

/**
 * UserGroupSessionLocal over the repository tables difgroup, difuser and userdetail; database errors are
 * answered as FinderException.
 */
class UserGroupSessionBean implements UserGroupSessionLocal {

    /**
     * group reads these columns by name, so a column dropped from this list fails when rows are
     * mapped.
     */
    private static final String GROUPS = "select groupid, name, description, parentgroupid, externalid from sigesnet.difgroup";

    public ArrayList<GroupData> getBaseGroups() throws FinderException {
        // A null parentgroupid marks a top-level group.
        return groups(" where parentgroupid is null");
    }

    public ArrayList<GroupData> getAllGroups() throws FinderException {
        // An empty suffix leaves only the order by, so every group is returned.
        return groups("");
    }

    public ArrayList<GroupData> getByUsersWithoutExternalId() throws FinderException {
        // Selects groups whose externalid column is null.
        return groups(" where externalid is null");
    }

    public void updateGroupExternalId(Short groupId, String externalDn) throws FinderException {
        try {
            // A group id that matches no row changes nothing and raises no exception.
            RepositorySql.update("update sigesnet.difgroup set externalid = ? where groupid = ?", externalDn, groupId);
        } catch (SQLException e) {
            throw finderException(e);
        }
    }

    public ArrayList<UserDetailData> getUserDetailsForUsersWithExternalId() throws FinderException {
        try {
            // Only userid is selected and each row maps to an empty UserDetailData, so the list
            // holds one entry per matching detail row.
            return RepositorySql.list("select d.userid from sigesnet.userdetail d join sigesnet.difuser u"
                    + " on u.userid = d.userid where u.externalid is not null", rs -> new UserDetailData());
        } catch (SQLException e) {
            throw finderException(e);
        }
    }

    public GroupData getGroup(Short groupId) throws SQLException {
        // Reuses the shared columns and mapper, and returns null when no group has that id.
        return RepositorySql.first(GROUPS + " where groupid = ?", UserGroupSessionBean::group, groupId);
    }

    public Short createGroup(String name, String description, Short parentGroupId) throws SQLException {
        // The new id is computed inside the insert as the current maximum plus one, starting at 1
        // when the table is empty; for example, a largest id of 7 gives 8. The returning clause
        // hands back that id, which is read as a short.
        return RepositorySql.first("insert into sigesnet.difgroup (groupid, name, description, parentgroupid)"
                + " select coalesce(max(groupid), 0) + 1, ?, ?, ? from sigesnet.difgroup returning groupid",
                rs -> rs.getShort(1), name, description, parentGroupId);
    }

    public boolean updateGroup(Short groupId, String name, String description, Short parentGroupId)
            throws SQLException {
        // Returns true when at least one row changed.
        return RepositorySql.update("update sigesnet.difgroup set name = ?, description = ?, parentgroupid = ?"
                + " where groupid = ?", name, description, parentGroupId, groupId) > 0;
    }

    public void deleteGroup(Short groupId) throws SQLException {
        // The group is deleted only if no other group names it as parent. Zero rows therefore
        // covers both a missing group and one with subgroups; both raise the same exception and
        // stop before any cleanup.
        if (RepositorySql.update("delete from sigesnet.difgroup g where groupid = ? and not exists"
                + " (select 1 from sigesnet.difgroup c where c.parentgroupid = g.groupid)", groupId) == 0)
            throw new SQLException("group " + groupId + " does not exist or has subgroups");
        // Memberships and credentials are removed only after the group row itself is gone.
        RepositorySql.update("delete from sigesnet.usergroup where groupid = ?", groupId);
        RepositorySql.update("delete from sigesnet.groupcredential where groupid = ?", groupId);
    }

    public void deleteUser(Long userId) throws SQLException {
        // The user row must exist; otherwise nothing else is deleted.
        if (RepositorySql.update("delete from sigesnet.difuser where userid = ?", userId) == 0)
            throw new SQLException("user " + userId + " does not exist");
        // Removes the user's memberships, details and credentials in that order, one statement
        // each.
        for (String table : new String[] { "usergroup", "userdetail", "usercredential" })
            RepositorySql.update("delete from sigesnet." + table + " where userid = ?", userId);
    }

    /**
     * where must be empty or start with a space, because it is pasted between the column list and
     * the order by.
     */
    private static ArrayList<GroupData> groups(String where) throws FinderException {
        try {
            return RepositorySql.list(GROUPS + where + " order by groupid", UserGroupSessionBean::group);
        } catch (SQLException e) {
            throw finderException(e);
        }
    }

    /**
     * parentgroupid goes through toShort so that an SQL NULL stays null instead of becoming 0 as
     * getShort would give; groupid is read with getShort.
     */
    private static GroupData group(java.sql.ResultSet rs) throws SQLException {
        return new GroupData(rs.getShort("groupid"), rs.getString("name"), rs.getString("description"),
                RepositorySql.toShort(rs, "parentgroupid"), rs.getString("externalid"));
    }

    /**
     * Copies the message and attaches the SQLException as the cause so its details are kept.
     */
    private static FinderException finderException(SQLException e) {
        FinderException finder = new FinderException(e.getMessage());
        finder.initCause(e);
        return finder;
    }
}
