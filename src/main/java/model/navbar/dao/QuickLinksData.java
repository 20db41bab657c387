/*
 * Mutable key of a quick link, filled from insert or select results; quikLinkId keeps the spelling
 * of the quiklinkid alias those queries give the quicklinkid column.
 */
package model.navbar.dao;

import model.dao.ObjectData;

public class QuickLinksData extends ObjectData {

    private static final long serialVersionUID = 1L;

    private String quikLinkId;

    private String serviceConfigId;

    public String getQuikLinkId() {
        return quikLinkId;
    }

    public void setQuikLinkId(String quikLinkId) {
        this.quikLinkId = quikLinkId;
    }

    public String getServiceConfigId() {
        return serviceConfigId;
    }

    public void setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
    }
}
