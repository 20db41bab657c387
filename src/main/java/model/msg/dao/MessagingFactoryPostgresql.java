/*
 * Reads and deletes messaging rows with plain SQL run through RepositorySql: find returns one row
 * mapped into a data class, or null, list returns a list of rows, and update runs a statement. Ids
 * arrive as strings and pass through number before binding, except language ids, which are bound
 * as given. The channel and registration queries share one language placeholder, bound first, that
 * picks the description translation.
 */
package model.msg.dao;

import static model.dao.RepositorySql.number;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.RepositorySql;
import model.msg.AlertsData;
import model.msg.ChannelData;
import model.msg.UsersData;

/**
 * Channels, registrations, alerts and query subscriptions in the repository tables sigesnet.channel, userchannel,
 * alert, alertchannel, alertsubscription, alertmonitor and querysubscription. A channel's description is the text of
 * its description message in the language asked for.
 */
public class MessagingFactoryPostgresql implements ChannelFactory, UsersChannelFactory, AlertFactory, QueryFactory {

    /**
     * Left join, so a channel with no translation in the language still comes back, with a null
     * description; the language parameter must be bound before any where-clause parameter.
     */
    private static final String CHANNEL = "select c.channelid as id, c.identifiermessageid, c.providerid as provider,"
            + " c.validate, t.messagetext as channeldescription from sigesnet.channel c"
            + " left join sigesnet.messagetranslation t on t.providerid = c.providerid"
            + " and t.messageid = c.descriptionmessageid and t.languageid = ?";

    private static final String USER_CHANNEL = "select u.userid, u.channelid, u.channelidentifier, u.pincode,"
            + " u.channelstatus, t.messagetext as channeldescription from sigesnet.userchannel u"
            + " join sigesnet.channel c on c.channelid = u.channelid left join sigesnet.messagetranslation t"
            + " on t.providerid = c.providerid and t.messageid = c.descriptionmessageid and t.languageid = ?"
            + " where u.userid = ? and u.channelid = ?";

    /**
     * Callers must bind the user id before the channel id to match this fragment.
     */
    private static final String USER_AND_CHANNEL = " where userid = ? and channelid = ?";

    public ChannelData getChannelById(String channelId) throws SQLException {
        // Binds null as the language, and t.languageid = null is never true in SQL, so the channel
        // always comes back with a null description.
        return RepositorySql.find(ChannelData.class, CHANNEL + " where c.channelid = ?", null, number(channelId));
    }

    public ArrayList<ChannelData> getAllChannels(Short languageId) throws SQLException {
        return RepositorySql.list(ChannelData.class, CHANNEL + " order by c.channelid", languageId);
    }

    public UsersData getUserChannel(String userId, String channelId, Short languageId) throws SQLException {
        // The inner join to channel means a registration whose channel row is missing is not
        // found.
        return RepositorySql.find(UsersData.class, USER_CHANNEL, languageId, number(userId), number(channelId));
    }

    public UsersData getUserChannel(String userId, String channelId) throws SQLException {
        return getUserChannel(userId, channelId, null);
    }

    public void deleteChannelRegistry(String userId, String channelId) throws SQLException {
        RepositorySql.update("delete from sigesnet.userchannel" + USER_AND_CHANNEL, number(userId), number(channelId));
    }

    public void updateChannelRegistry(String userId, String channelId, String channelIdentifier, String pincode,
            String channelStatus, String validated) throws SQLException {
        // Placeholder order is the four new values, then the user id, then the channel id; when no
        // row matches, the statement changes nothing.
        RepositorySql.update("update sigesnet.userchannel set channelidentifier = ?, pincode = ?, channelstatus = ?,"
                + " validated = ?" + USER_AND_CHANNEL, channelIdentifier, pincode, channelStatus, validated,
                number(userId), number(channelId));
    }

    public boolean isMonitoredAlert(String alertId, String groupId) throws SQLException {
        return exists("alertmonitor where alertid = ? and groupid = ?", number(alertId), number(groupId));
    }

    public boolean isMonitoredAlert(String alertId) throws SQLException {
        return exists("alertmonitor where alertid = ?", number(alertId));
    }

    public AlertsData getAlertChannel(String alertId, String channelId) throws SQLException {
        // The join to alertchannel returns the alert only while it is still sent on that channel,
        // so null covers both an unknown alert and an unlinked one.
        return RepositorySql.find(AlertsData.class, "select a.alertid, a.alertevent from sigesnet.alert a"
                + " join sigesnet.alertchannel c on c.alertid = a.alertid where a.alertid = ? and c.channelid = ?",
                number(alertId), number(channelId));
    }

    public void deleteAllAlertSubscriptions(String alertId, String channelId) throws SQLException {
        RepositorySql.update("delete from sigesnet.alertsubscription where alertid = ? and channelid = ?",
                number(alertId), number(channelId));
    }

    public AlertsData getAlertById(String alertId) throws SQLException {
        return RepositorySql.find(AlertsData.class, "select alertid, alertevent from sigesnet.alert"
                + " where alertid = ?", number(alertId));
    }

    /**
     * Removes only the alert's link to the channel; the alert row and its subscriptions stay, and
     * deleteAllAlertSubscriptions removes those subscriptions separately.
     */
    public void deleteAlert(String alertId, String channelId) throws SQLException {
        RepositorySql.update("delete from sigesnet.alertchannel where alertid = ? and channelid = ?", number(alertId),
                number(channelId));
    }

    public void deleteMonitorizeAlert(String alertId, String groupId) throws SQLException {
        RepositorySql.update("delete from sigesnet.alertmonitor where alertid = ? and groupid = ?", number(alertId),
                number(groupId));
    }

    public boolean existsAlertSubscriptionsByUserChannel(String channelId, String userId) throws SQLException {
        // Takes channelId first but binds userId first, to follow the order in USER_AND_CHANNEL.
        return exists("alertsubscription" + USER_AND_CHANNEL, number(userId), number(channelId));
    }

    public boolean existsQuerySubscriptionsByUserChannel(String channelId, String userId) throws SQLException {
        return exists("querysubscription" + USER_AND_CHANNEL, number(userId), number(channelId));
    }

    /**
     * Runs select 1 and maps the row into AlertsData only to learn whether one came back; the
     * mapped object itself is discarded.
     */
    private static boolean exists(String fromWhere, Object... params) throws SQLException {
        return RepositorySql.find(AlertsData.class, "select 1 from sigesnet." + fromWhere, params) != null;
    }
}
