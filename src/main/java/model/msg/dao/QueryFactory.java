package model.msg.dao;

import java.sql.SQLException;

/**
 * The users' subscriptions to queries answered on a channel.
 */
public interface QueryFactory {

    /**
     * Note the argument order: the channel id comes first, then the user id.
     */
    boolean existsQuerySubscriptionsByUserChannel(String channelId, String userId) throws SQLException;
}
