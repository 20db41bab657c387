/*
 * Mutable row of one user's registration on one channel, filled from MessagingFactoryPostgresql's
 * userchannel query; every value, ids included, is held as a String.
 */
package model.msg;

import model.dao.ObjectData;

/**
 * A user's registration on a channel.
 */
public class UsersData extends ObjectData {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String channelId;

    /**
     * Read from the message translation, not the registration; it is null when the lookup had no
     * language or the language has no translation.
     */
    private String channelDescription;

    private String channelIdentifier;

    /**
     * The pincode and channelStatus read here are the values updateChannelRegistry last wrote
     * together with the channel identifier.
     */
    private String pincode;

    private String channelStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public String getChannelIdentifier() {
        return channelIdentifier;
    }

    public void setChannelIdentifier(String channelIdentifier) {
        this.channelIdentifier = channelIdentifier;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }
}
