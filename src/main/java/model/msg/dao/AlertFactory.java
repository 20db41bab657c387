package model.msg.dao;

import java.sql.SQLException;

import model.msg.AlertsData;

/**
 * Alerts, the channels they are sent on, the users' subscriptions to them and the groups that monitor them.
 */
public interface AlertFactory {

    boolean isMonitoredAlert(String alertId, String groupId) throws SQLException;

    /**
     * @return whether any group monitors the alert
     */
    boolean isMonitoredAlert(String alertId) throws SQLException;

    /**
     * @return the alert when it is sent on the channel, else null
     */
    AlertsData getAlertChannel(String alertId, String channelId) throws SQLException;

    /**
     * Removes every user's subscription to the alert on that channel.
     */
    void deleteAllAlertSubscriptions(String alertId, String channelId) throws SQLException;

    AlertsData getAlertById(String alertId) throws SQLException;

    /**
     * Stops sending the alert on the channel.
     */
    void deleteAlert(String alertId, String channelId) throws SQLException;

    void deleteMonitorizeAlert(String alertId, String groupId) throws SQLException;

    /**
     * Note the argument order: the channel id comes first, then the user id.
     */
    boolean existsAlertSubscriptionsByUserChannel(String channelId, String userId) throws SQLException;
}
