package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.ChannelData;

public interface ChannelFactory {

    /**
     * Binds no language, so the returned channel's description is always null.
     */
    ChannelData getChannelById(String channelId) throws SQLException;

    /**
     * @return every channel, described in the language
     */
    ArrayList<ChannelData> getAllChannels(Short languageId) throws SQLException;
}
