/*
 * Holds one stage call's addressing and its named attributes, with typed readers that convert the
 * stored objects on each call. getDefaultRedirector builds a DIFRedirection from the same
 * addressing, which a task can change and store back with setRedirection.
 */
package tasks;

import java.text.ParseException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import util.dateutils.DateConverter;

/**
 * One call of a service stage: its addressing (_PR_, _AP_, _MD_, _SR_, _ST_) and its attributes, which are the
 * request parameters.
 */
public class DIFRequest {

    /**
     * Insertion-ordered, so getAttributeNames yields names in the order they were first set.
     */
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    private Short provider;

    private Short application;

    private Short media;

    private String service;

    private Short stage;

    private Short config;

    private Short languageId = Short.valueOf((short) 1);

    private DIFRedirection redirection;

    public DIFRequest(Short provider, Short application, Short media, String service, Short stage) {
        this.provider = provider;
        this.application = application;
        this.media = media;
        this.service = service;
        this.stage = stage;
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public String getStringAttribute(String name) {
        Object value = attributes.get(name);
        // Any stored object is read through toString, e.g. an Integer 5 gives "5".
        return value == null ? null : value.toString();
    }

    public String getStringAttribute(String name, String defaultValue) {
        String value = getStringAttribute(name);
        // The default replaces only a missing or null value; an empty string is returned as it is.
        return value == null ? defaultValue : value;
    }

    public Integer getIntegerAttribute(String name) {
        String value = getStringAttribute(name);
        // An absent or blank value gives null; other text is trimmed and parsed, so " 42 " gives
        // 42, while "4a" throws NumberFormatException.
        return value == null || value.trim().equals("") ? null : Integer.valueOf(value.trim());
    }

    public Iterator<String> getAttributeNames() {
        return attributes.keySet().iterator();
    }

    /**
     * Reads a "dd-MM-yyyy" date attribute and returns it in that same form; null when absent, empty or not a date.
     */
    public String parseDateFromRequest(String name) {
        String value = getStringAttribute(name);
        if (value == null || value.trim().equals(""))
            return null;
        try {
            // Returns the re-formatted parse rather than the raw text; a ParseException from
            // DateConverter yields null instead of propagating.
            return DateConverter.dateToString(DateConverter.stringToDate(value.trim(), "dd-MM-yyyy"), "dd-MM-yyyy");
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return a redirection to the current service and stage, to be changed by the caller.
     */
    public DIFRedirection getDefaultRedirector() {
        // Each call makes a new object with no parameters, so changing it does not affect the
        // request or any other redirection.
        DIFRedirection redirection = new DIFRedirection();
        redirection.setProvider(provider);
        redirection.setApplication(application);
        redirection.setMedia(media);
        redirection.setService(service);
        redirection.setStage(stage);
        return redirection;
    }

    public void setRedirection(DIFRedirection redirection) {
        this.redirection = redirection;
    }

    public DIFRedirection getRedirection() {
        return redirection;
    }

    public Short getProvider() {
        return provider;
    }

    public Short getApplication() {
        return application;
    }

    public Short getMedia() {
        return media;
    }

    public String getService() {
        return service;
    }

    public Short getStage() {
        return stage;
    }

    public Short getConfig() {
        return config;
    }

    public Short getLanguageId() {
        return languageId;
    }

    /**
     * Returns the same value as getLanguageId.
     */
    public Short getLanguage() {
        return languageId;
    }

    public String getDIF2LanguageISO() {
        // Always "pt", whatever languageId holds.
        return "pt";
    }
}
