/*
 * Immutable pair of a group id and an operation id, one for each groupcredential row that
 * CredentialSessionBean reads. Both values are set once in the constructor and read through
 * getters.
 */
package model.interfaces;

/**
 * A group's grant of one operation of a service configuration.
 */
public class GroupCredentialData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Short, to match the group key that setCredentials narrows to short.
     */
    private final Short groupId;

    private final Integer serviceConfigurationOperationId;

    public GroupCredentialData(Short groupId, Integer serviceConfigurationOperationId) {
        this.groupId = groupId;
        this.serviceConfigurationOperationId = serviceConfigurationOperationId;
    }

    public Short getGroupId() {
        return groupId;
    }

    public Integer getServiceConfigurationOperationId() {
        return serviceConfigurationOperationId;
    }
}
