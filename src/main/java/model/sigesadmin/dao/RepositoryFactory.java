package model.sigesadmin.dao;

import java.sql.SQLException;

/**
 * The administration data of the repository: dynamic groups and their definitions.
 */
public interface RepositoryFactory {

    /**
     * @return the dynamic group of the group, or null when it is not dynamic
     */
    DynamicGroupData getDynamicByGroupID(String groupID) throws SQLException;

    /**
     * Creates the dynamic group for groupID with the given profile and returns it.
     */
    DynamicGroupData newDynamicGroup(String groupID, String profileID) throws SQLException;

    void updateDynamicGroup(String groupID, String profileID, String startDate, String endDate, String immediate,
            String credentialsupdatemessage) throws SQLException;

    void removeDynamicGroup(String groupID) throws SQLException;

    /**
     * Removes all definition items of the group; the dynamic group itself goes through
     * removeDynamicGroup.
     */
    void deleteGroupDefinitions(String groupID) throws SQLException;
}
