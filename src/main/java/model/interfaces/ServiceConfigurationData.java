/*
 * Immutable provider, application and media ids of one service configuration. ServiceSessionBean
 * fills them by position, so an SQL NULL in any of those columns arrives here as 0.
 */
package model.interfaces;

/**
 * A service configuration: the provider, application and media a service runs in.
 */
public class ServiceConfigurationData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Short providerId;

    private final Short applicationId;

    private final Short mediaId;

    public ServiceConfigurationData(Short providerId, Short applicationId, Short mediaId) {
        this.providerId = providerId;
        this.applicationId = applicationId;
        this.mediaId = mediaId;
    }

    public Short getProviderId() {
        return providerId;
    }

    public Short getApplicationId() {
        return applicationId;
    }

    public Short getMediaId() {
        return mediaId;
    }
}
