/*
 * Implements RepositoryFactory by passing each call, with its arguments unchanged, to the shared
 * DynamicGroupPostgresqlHome or GroupDefinitionPostgresqlHome instance. It adds no caching or
 * transaction handling, so each call's results and SQLExceptions are exactly those of the home it
 * reaches.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;

/**
 * Package-private, so code outside this package reaches it only through
 * RepositoryFactoryHome.getFactory.
 */
class RepositoryFactoryPostgresql implements RepositoryFactory {

    public DynamicGroupData getDynamicByGroupID(String groupID) throws SQLException {
        return DynamicGroupPostgresqlHome.getHome().findByGroupID(groupID);
    }

    public DynamicGroupData newDynamicGroup(String groupID, String profileID) throws SQLException {
        return DynamicGroupPostgresqlHome.getHome().createDynamicGroup(groupID, profileID);
    }

    public void updateDynamicGroup(String groupID, String profileID, String startDate, String endDate,
            String immediate, String credentialsupdatemessage) throws SQLException {
        DynamicGroupPostgresqlHome.getHome().updateDynamicGroup(groupID, profileID, startDate, endDate, immediate,
                credentialsupdatemessage);
    }

    public void removeDynamicGroup(String groupID) throws SQLException {
        DynamicGroupPostgresqlHome.getHome().deleteDynamicGroup(groupID);
    }

    /**
     * Deletes only the group's definition items; the dynamic group row itself is removed by
     * removeDynamicGroup.
     */
    public void deleteGroupDefinitions(String groupID) throws SQLException {
        GroupDefinitionPostgresqlHome.getHome().deleteGroupDefinitions(groupID);
    }
}
