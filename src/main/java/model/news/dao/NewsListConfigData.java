/*
 * Mutable bean of a news list configuration: its id, description, headline, active and limit
 * values, and the importance, language, institution and category ids it carries. Every value is a
 * String that starts null, and setters store what they are given without checks, so parsing and
 * validation rest with the caller.
 */
package model.news.dao;

import model.dao.ObjectData;

public class NewsListConfigData extends ObjectData {

    private static final long serialVersionUID = 1L;

    private String newsListConfigID;

    private String description;

    private String headline;

    private String active;

    private String newsLimit;

    /**
     * The four ids are independent fields; nothing here ties them together or checks that they
     * exist.
     */
    private String importanceID;

    /**
     * Held as text, while the messaging factories take language ids as a Short, so passing it
     * there needs a conversion.
     */
    private String languageID;

    private String institutionID;

    private String categoryID;

    public String getNewsListConfigID() {
        return newsListConfigID;
    }

    public void setNewsListConfigID(String newsListConfigID) {
        this.newsListConfigID = newsListConfigID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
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

    public String getImportanceID() {
        return importanceID;
    }

    public void setImportanceID(String importanceID) {
        this.importanceID = importanceID;
    }

    public String getLanguageID() {
        return languageID;
    }

    public void setLanguageID(String languageID) {
        this.languageID = languageID;
    }

    public String getInstitutionID() {
        return institutionID;
    }

    public void setInstitutionID(String institutionID) {
        this.institutionID = institutionID;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }
}
