/*
 * Collects the target provider, application, media, service and stage plus extra named parameters,
 * and toURL renders them as a DIFTasks query string.
 */
package tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where the controller sends the browser once the task ends.
 */
public class DIFRedirection {

    private Short provider;

    private Short application;

    private Short media;

    private String service;

    private Short stage;

    /**
     * Insertion-ordered, so parameters appear in the URL in the order they were added; adding a
     * name again replaces its value but keeps its first position.
     */
    private final Map<String, String> parameters = new LinkedHashMap<String, String>();

    public void setProvider(Short provider) {
        this.provider = provider;
    }

    public void setApplication(Short application) {
        this.application = application;
    }

    public void setMedia(Short media) {
        this.media = media;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStage(Short stage) {
        this.stage = stage;
    }

    public void addParameter(String name, String value) {
        parameters.put(name, value);
    }

    /**
     * @return the DIFTasks URL, relative to the web application, of this redirection.
     */
    public String toURL() {
        // The addressing values are appended without encoding, and an unset one prints as the text
        // null, e.g. _ST_=null.
        StringBuilder url = new StringBuilder("DIFTasks?_PR_=").append(provider).append("&_AP_=").append(application)
                .append("&_MD_=").append(media).append("&_SR_=").append(service).append("&_ST_=").append(stage);
        for (Map.Entry<String, String> parameter : parameters.entrySet())
            url.append('&').append(encode(parameter.getKey())).append('=').append(encode(parameter.getValue()));
        return url.toString();
    }

    private static String encode(String value) {
        // String.valueOf turns a null value into the text "null" before encoding, so this never
        // fails on null; with UTF-8, "a b&c" becomes "a+b%26c".
        return java.net.URLEncoder.encode(String.valueOf(value), java.nio.charset.StandardCharsets.UTF_8);
    }
}
