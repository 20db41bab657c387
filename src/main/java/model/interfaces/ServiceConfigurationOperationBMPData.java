/*
 * Operation together with its display name. CredentialSessionBean.getServiceOperations builds
 * these and returns them typed as the base class.
 */
package model.interfaces;

/**
 * An operation of a service configuration, with its name.
 */
public class ServiceConfigurationOperationBMPData extends ServiceConfigurationOperationData {

    private static final long serialVersionUID = 1L;

    /**
     * Set once in the constructor; the id is kept by the base class.
     */
    private final String name;

    public ServiceConfigurationOperationBMPData(Integer serviceConfigurationOperationId, String name) {
        super(serviceConfigurationOperationId);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
