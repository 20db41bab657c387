/*
 * Mutable row of sigesnet.serviceconfig as read by getServiceConfig and findConfigByService, one
 * field per selected column, every value held as a String.
 */
package model.navbar.dao;

import model.dao.ObjectData;

public class ServiceConfigsData extends ObjectData {

    private static final long serialVersionUID = 1L;

    /**
     * The configuration's own id, the value that quick links and their menu entries store as
     * serviceconfigid.
     */
    private String serviceConfigId;

    /**
     * Null for a service's generic configuration, the row findConfigByService appends after the
     * exact match.
     */
    private String configid;

    private String providerId;

    private String applicationID;

    private String mediaID;

    private String serviceID;

    /**
     * May be null; findConfigByService compares it with is not distinct from, so a null instance
     * matches only rows whose instance is also null.
     */
    private String instanceID;

    public String getServiceConfigId() {
        return serviceConfigId;
    }

    public void setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
    }

    public String getConfigid() {
        return configid;
    }

    public void setConfigid(String configid) {
        this.configid = configid;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public String getMediaID() {
        return mediaID;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }
}
