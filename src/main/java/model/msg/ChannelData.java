/*
 * Mutable channel row filled from MessagingFactoryPostgresql's channel query, whose column aliases
 * match these field names.
 */
package model.msg;

import model.dao.ObjectData;

/**
 * A message channel (e.g. SMS or e-mail).
 */
public class ChannelData extends ObjectData {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Stays null when the description message has no translation in the requested language, and
     * also when no language is given.
     */
    private String channelDescription;

    private String identifierMessageId;

    /**
     * Holds the channel's providerid, which the query also uses to find the description's
     * translation.
     */
    private String provider;

    private String validate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public String getIdentifierMessageId() {
        return identifierMessageId;
    }

    public void setIdentifierMessageId(String identifierMessageId) {
        this.identifierMessageId = identifierMessageId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
