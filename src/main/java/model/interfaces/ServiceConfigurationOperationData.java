/*
 * Base holder of an operation's id, set once in the constructor.
 * ServiceConfigurationOperationBMPData extends it with a name, which callers reach by casting.
 */
package model.interfaces;

/**
 * An operation of a service configuration.
 */
public class ServiceConfigurationOperationData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Integer serviceConfigurationOperationId;

    public ServiceConfigurationOperationData(Integer serviceConfigurationOperationId) {
        this.serviceConfigurationOperationId = serviceConfigurationOperationId;
    }

    public Integer getServiceConfigurationOperationId() {
        return serviceConfigurationOperationId;
    }
}
