/*
 * Lists and deletes the definition items of one group in sigesnet.groupdefinition. Each call opens
 * its own repository connection and prepared statement, and try-with-resources closes both on
 * return or on failure.
 */
package model.sigesadmin.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;

import util.sql.OrderByClause;

/**
 * GroupDefinitionHome over the repository table sigesnet.groupdefinition.
 */
public class GroupDefinitionPostgresqlHome extends GroupDefinitionHome {

    /**
     * Created once when the class loads; getHome returns this same object to every caller.
     */
    private static final GroupDefinitionHome INSTANCE = new GroupDefinitionPostgresqlHome();

    public static GroupDefinitionHome getHome() {
        return INSTANCE;
    }

    public void deleteGroupDefinitions(String groupID) throws SQLException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement prepStat = conn.prepareStatement("delete from sigesnet.groupdefinition where groupid = ?")) {
            // groupID must be decimal int text: Integer.parseInt turns "12" into 12, but it throws
            // NumberFormatException on null or "abc" before any row is touched.
            prepStat.setInt(1, Integer.parseInt(groupID));
            // Removes every item of the group in one statement; a group without items deletes
            // nothing and raises no error.
            prepStat.executeUpdate();
        }
    }

    public ArrayList<GroupDefinitionData> findGroupDefinition(Short profileID) throws SQLException {
        throw new UnsupportedOperationException();
    }

    public GroupDefinitionData findGroupDefinitionByID(GroupDefinitionData groupDefinition) throws SQLException {
        throw new UnsupportedOperationException();
    }

    public int countByGroupID(String groupID) throws SQLException {
        throw new UnsupportedOperationException();
    }

    public ArrayList<GroupDefinitionData> findByGroup(String groupID, OrderByClause orderBy) throws SQLException {
        // Each alias names the column after the GroupDefinitionData property it holds.
        String query = "select groupid as GroupID, setid as SetID, profileid as ProfileID, itemid as ItemID,"
                + " value as Value, endvalue as EndValue from sigesnet.groupdefinition where groupid = ?";
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement prepStat = conn.prepareStatement(orderBy == null ? query : orderBy.prepareQuery(query))) {
            // The same parse rule as in deleteGroupDefinitions applies, so a non-numeric groupID
            // fails before the query runs.
            prepStat.setInt(1, Integer.parseInt(groupID));
            // The result set is consumed here, inside the try, because closing the connection on
            // exit also closes its statement and results.
            return curListRowsData(prepStat.executeQuery(), DATA_OBJECT_CLASS);
        }
    }

    public int getMaxSetID(String groupID) throws SQLException {
        throw new UnsupportedOperationException();
    }

    public void createGroupDefinition(GroupDefinitionData groupDefinition) throws SQLException {
        throw new UnsupportedOperationException();
    }

    public void updateGroupDefinition(GroupDefinitionData oldGroupDefinition, GroupDefinitionData newGroupDefinition)
            throws SQLException {
        throw new UnsupportedOperationException();
    }

    public void deleteGroupDefinition(GroupDefinitionData groupDefinition) throws SQLException {
        throw new UnsupportedOperationException();
    }
}
