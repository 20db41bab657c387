/*
 * Immutable, serializable pair of a user id and a service configuration operation id, both fixed
 * by the constructor and read back through getters.
 */
package model.interfaces;

/**
 * A user's grant of one operation of a service configuration.
 */
public class UserCredentialData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Long userId;

    private final Integer serviceConfigurationOperationId;

    /**
     * Neither argument is checked, so either id may be null.
     */
    public UserCredentialData(Long userId, Integer serviceConfigurationOperationId) {
        this.userId = userId;
        this.serviceConfigurationOperationId = serviceConfigurationOperationId;
    }

    public Long getUserId() {
        return userId;
    }

    public Integer getServiceConfigurationOperationId() {
        return serviceConfigurationOperationId;
    }
}
