package model.msg.dao;

import java.sql.SQLException;

import model.msg.UsersData;

/**
 * The users' registrations on channels.
 */
public interface UsersChannelFactory {

    /**
     * @return the registration with the channel described in the language, or null when there is none
     */
    UsersData getUserChannel(String userId, String channelId, Short languageId) throws SQLException;

    /**
     * @return the registration, or null when there is none
     */
    UsersData getUserChannel(String userId, String channelId) throws SQLException;

    /**
     * Removes the user's registration on the channel; nothing happens when there is none.
     */
    void deleteChannelRegistry(String userId, String channelId) throws SQLException;

    /**
     * Overwrites the identifier, pin code, status and validated flag of an existing registration;
     * it adds no row when there is none.
     */
    void updateChannelRegistry(String userId, String channelId, String channelIdentifier, String pincode,
            String channelStatus, String validated) throws SQLException;
}
