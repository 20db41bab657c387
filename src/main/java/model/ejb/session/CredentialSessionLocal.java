package model.ejb.session;

import java.sql.SQLException;
import java.util.ArrayList;

import model.interfaces.GroupCredentialData;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.UserCredentialData;

/**
 * The credentials of service configurations: their operations and the users' and groups' grants of them.
 */
public interface CredentialSessionLocal {

    /**
     * @return the operations (ServiceConfigurationOperationBMPData, with names) of the configuration, by id
     */
    ArrayList<ServiceConfigurationOperationData> getServiceOperations(Integer serviceConfigurationId) throws SQLException;

    /**
     * @return the groups' grants of the configuration's operations, ordered by group
     */
    ArrayList<GroupCredentialData> getServiceGroupCredentials(Integer serviceConfigurationId) throws SQLException;

    /**
     * @return the users' grants of the configuration's operations, ordered by user
     */
    ArrayList<UserCredentialData> getServiceUserCredentials(Integer serviceConfigurationId) throws SQLException;

    /**
     * Replaces the grants of a user ("U") or group ("G") on the configuration by the given operations.
     */
    void setCredentials(Integer serviceConfigurationId, String userOrGroup, Long id, ArrayList<Integer> operationIds)
            throws SQLException;
}
