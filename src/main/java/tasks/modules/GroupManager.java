package tasks.modules;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.interfaces.GroupData;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

public class GroupManager {

    /**
     * @return the group, or null when there is none (or groupId is null)
     */
    public GroupData getById(Short groupId) throws LDAPOperationException {
        if (groupId == null)
            return null;
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stmt = conn.prepareStatement("select name, description, parentgroupid, externalid"
                        + " from sigesnet.difgroup where groupid = ?")) {
            stmt.setShort(1, groupId);
            try (ResultSet rs = stmt.executeQuery()) {
                if (!rs.next())
                    return null;
                short parent = rs.getShort(3);
                Short parentGroupId = rs.wasNull() ? null : Short.valueOf(parent);
                return new GroupData(groupId, rs.getString(1), rs.getString(2), parentGroupId, rs.getString(4));
            }
        } catch (SQLException e) {
            throw new LDAPOperationException("cannot read group " + groupId, e);
        }
    }
}
