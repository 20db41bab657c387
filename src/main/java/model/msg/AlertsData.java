/*
 * Mutable alert row that MessagingFactoryPostgresql fills from the alertid and alertevent columns
 * of sigesnet.alert; that factory also uses it as the discarded row type of its existence checks.
 */
package model.msg;

import model.dao.ObjectData;

/**
 * An alert; its event is the class of its {@link tasks.message.AlertBusinessLogic}.
 */
public class AlertsData extends ObjectData {

    private static final long serialVersionUID = 1L;

    private String alertId;

    private String alertEvent;

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertEvent() {
        return alertEvent;
    }

    public void setAlertEvent(String alertEvent) {
        this.alertEvent = alertEvent;
    }
}
