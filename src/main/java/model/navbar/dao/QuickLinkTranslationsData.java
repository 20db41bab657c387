/*
 * Mutable translation row that findTranslationByQuickLink fills from the providerid, namemessageid
 * and descriptionmessageid columns. All three are held as Strings although newTranslation takes a
 * Short and two Longs, so reusing them for a new translation needs parsing.
 */
package model.navbar.dao;

import model.dao.ObjectData;

public class QuickLinkTranslationsData extends ObjectData {

    private static final long serialVersionUID = 1L;

    private String providerId;

    private String nameMessageId;

    private String descriptionMessageId;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getNameMessageId() {
        return nameMessageId;
    }

    public void setNameMessageId(String nameMessageId) {
        this.nameMessageId = nameMessageId;
    }

    public String getDescriptionMessageId() {
        return descriptionMessageId;
    }

    public void setDescriptionMessageId(String descriptionMessageId) {
        this.descriptionMessageId = descriptionMessageId;
    }
}
