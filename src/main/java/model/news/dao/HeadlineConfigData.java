/*
 * Mutable bean of a headline configuration's id, description, layout type, active and news limit
 * values, with one getter and setter per value. Every value, numeric-looking ones included, is a
 * String that starts null, and setters store what they are given without checks.
 */
package model.news.dao;

import model.dao.ObjectData;

public class HeadlineConfigData extends ObjectData {

    private static final long serialVersionUID = 1L;

    private String headlineConfigID;

    private String description;

    private String layoutType;

    private String active;

    /**
     * Held as text, so a caller comparing it with a count must parse it first and handle null.
     */
    private String newsLimit;

    public String getHeadlineConfigID() {
        return headlineConfigID;
    }

    public void setHeadlineConfigID(String headlineConfigID) {
        this.headlineConfigID = headlineConfigID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getNewsLimit() {
        return newsLimit;
    }

    public void setNewsLimit(String newsLimit) {
        this.newsLimit = newsLimit;
    }
}
