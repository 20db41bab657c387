/*
 * Reads and rewrites the grants that users and groups hold on a service configuration's
 * operations, with one RepositorySql statement per call. Every query shares the OPERATIONS
 * fragment. getServiceOperations selects from it directly, and the two credential readers use it
 * as a subquery so that only grants on that configuration's operations come back. setCredentials
 * replaces a holder's grants with one delete followed by one insert per operation id.
 */
package model.ejb.session;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.RepositorySql;
import model.interfaces.GroupCredentialData;
import model.interfaces.ServiceConfigurationOperationBMPData;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.UserCredentialData;

/**
 * CredentialSessionLocal over the repository tables serviceconfigurationoperation, groupcredential and
 * usercredential.
 */
class CredentialSessionBean implements CredentialSessionLocal {

    /**
     * Starts with a space and binds exactly one parameter, the configuration id, so it can follow
     * a select list or sit inside an in (...) subquery.
     */
    private static final String OPERATIONS = " from sigesnet.serviceconfigurationoperation o where o.serviceconfigurationid = ?";

    public ArrayList<ServiceConfigurationOperationData> getServiceOperations(Integer serviceConfigurationId)
            throws SQLException {
        // Each row becomes a ServiceConfigurationOperationBMPData carrying the id and the name,
        // stored in a list typed by its base class.
        return RepositorySql.list("select o.serviceconfigurationoperationid, o.name" + OPERATIONS
                + " order by o.serviceconfigurationoperationid",
                rs -> new ServiceConfigurationOperationBMPData(rs.getInt(1), rs.getString(2)), serviceConfigurationId);
    }

    public ArrayList<GroupCredentialData> getServiceGroupCredentials(Integer serviceConfigurationId) throws SQLException {
        // The single bound value fills the subquery's placeholder; group ids are read as short.
        return RepositorySql.list("select c.groupid, c.serviceconfigurationoperationid from sigesnet.groupcredential c"
                + " where c.serviceconfigurationoperationid in (select o.serviceconfigurationoperationid" + OPERATIONS
                + ") order by c.groupid, c.serviceconfigurationoperationid",
                rs -> new GroupCredentialData(rs.getShort(1), rs.getInt(2)), serviceConfigurationId);
    }

    public ArrayList<UserCredentialData> getServiceUserCredentials(Integer serviceConfigurationId) throws SQLException {
        // The same as the group query, except that user ids are read as long.
        return RepositorySql.list("select c.userid, c.serviceconfigurationoperationid from sigesnet.usercredential c"
                + " where c.serviceconfigurationoperationid in (select o.serviceconfigurationoperationid" + OPERATIONS
                + ") order by c.userid, c.serviceconfigurationoperationid",
                rs -> new UserCredentialData(rs.getLong(1), rs.getInt(2)), serviceConfigurationId);
    }

    public void setCredentials(Integer serviceConfigurationId, String userOrGroup, Long id,
            ArrayList<Integer> operationIds) throws SQLException {
        // Any value other than "G", including null or "g", is taken as a user.
        boolean group = "G".equals(userOrGroup);
        String table = group ? "sigesnet.groupcredential" : "sigesnet.usercredential";
        String column = group ? "groupid" : "userid";
        // Group ids are narrowed with shortValue, so an id of 70000 becomes 4464. A null id throws
        // here for a group but is bound as null for a user.
        Object key = group ? (Object) Short.valueOf(id.shortValue()) : id;
        // The delete is limited to this configuration's operations, so the holder's grants
        // elsewhere survive. The key fills the first placeholder and the configuration id fills
        // the subquery's.
        RepositorySql.update("delete from " + table + " where " + column + " = ? and serviceconfigurationoperationid in"
                + " (select o.serviceconfigurationoperationid" + OPERATIONS + ")", key, serviceConfigurationId);
        // An empty list leaves the holder with no grants here. Each insert runs on its own
        // connection, so an exception stops the loop after the delete and any earlier inserts have
        // already run.
        for (Integer operationId : operationIds)
            RepositorySql.update("insert into " + table + " (" + column + ", serviceconfigurationoperationid) values (?, ?)",
                    key, operationId);
    }
}
