package tasks.modules;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.interfaces.UserData;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

public class UserManager {

    /**
     * @return the user, or null when there is none
     */
    public UserData getById(Long userId) throws LDAPOperationException {
        try (Connection conn = SigesNetDataUtil.getRepositoryConnection();
                PreparedStatement stmt = conn.prepareStatement("select username from sigesnet.difuser where userid = ?")) {
            stmt.setLong(1, userId);
            try (ResultSet rs = stmt.executeQuery()) {
                return rs.next() ? new UserData(rs.getString(1)) : null;
            }
        } catch (SQLException e) {
            throw new LDAPOperationException("cannot read user " + userId, e);
        }
    }
}
