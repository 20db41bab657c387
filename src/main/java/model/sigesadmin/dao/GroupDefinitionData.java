package model.sigesadmin.dao;

import model.dao.ObjectData;

/**
 * A definition item of a dynamic group: within one set of items of the group, the value (or the range value to
 * endValue) an item of a profile must have. Every field is kept as a String.
 */
public class GroupDefinitionData extends ObjectData {

    /**
     * Fixed at 1L, so serialized forms written before a field change still load into the changed
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, but GroupDefinitionPostgresqlHome parses groupID with Integer.parseInt. It
     * must hold decimal integer text, or the call fails with NumberFormatException.
     */
    private String groupID;

    private String setID;

    private String profileID;

    private String itemID;

    private String value;

    private String endValue;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getSetID() {
        return setID;
    }

    public void setSetID(String setID) {
        this.setID = setID;
    }

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEndValue() {
        return endValue;
    }

    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }
}
