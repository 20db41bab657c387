package model.ejb.session;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.FinderException;

import model.interfaces.GroupData;
import model.interfaces.UserDetailData;

/**
 * The repository's groups, and the details of its users.
 */
public interface UserGroupSessionLocal {

    /**
     * @return the groups without a parent group
     */
    ArrayList<GroupData> getBaseGroups() throws FinderException;

    ArrayList<GroupData> getAllGroups() throws FinderException;

    /**
     * @return the groups that have no external (directory) id yet
     */
    ArrayList<GroupData> getByUsersWithoutExternalId() throws FinderException;

    /**
     * Sets the group's external (directory) id. An unknown group id changes no row and raises no
     * error, and a database error comes back as FinderException.
     */
    void updateGroupExternalId(Short groupId, String externalDn) throws FinderException;

    /**
     * @return the details of the users that have an external (directory) id
     */
    ArrayList<UserDetailData> getUserDetailsForUsersWithExternalId() throws FinderException;

    /**
     * @return the group, or null when there is none
     */
    GroupData getGroup(Short groupId) throws SQLException;

    /**
     * Creates a group with the next free id.
     *
     * @return its id
     */
    Short createGroup(String name, String description, Short parentGroupId) throws SQLException;

    /**
     * @return false when there is no such group
     */
    boolean updateGroup(Short groupId, String name, String description, Short parentGroupId) throws SQLException;

    /**
     * Deletes a group without subgroups, with its memberships and credentials.
     *
     * @throws SQLException also when there is no such group or it has subgroups
     */
    void deleteGroup(Short groupId) throws SQLException;

    /**
     * Deletes a user with its memberships, details and credentials.
     *
     * @throws SQLException also when there is no such user
     */
    void deleteUser(Long userId) throws SQLException;
}
