package tasks;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * What a task sees of its call: the request, the session, the user, the tracer and the answer it builds. The answer
 * is an XML document whose root element is "Output"; {@link #putResponse} values are written under it.
 */
public class TaskContext {

    private final DIFRequest request;

    private final DIFSession session;

    private final DIFUserInterface user;

    /**
     * Each context gets its own tracer, but all tracers write to the same logger.
     */
    private final DIFTrace trace = new DIFTrace();

    private final Document document;

    /**
     * Insertion-ordered. Putting a name again replaces its value. getResponses hands out this live
     * map, so callers can change it.
     */
    private final Map<String, Object> responses = new LinkedHashMap<String, Object>();

    public TaskContext(DIFRequest request, DIFSession session, DIFUserInterface user, Document document) {
        this.request = request;
        this.session = session;
        this.user = user;
        this.document = document;
    }

    public DIFRequest getDIFRequest() {
        return request;
    }

    public DIFSession getDIFSession() {
        return session;
    }

    public DIFUserInterface getDIFUser() {
        return user;
    }

    public DIFTrace getDIFTrace() {
        return trace;
    }

    public Document getXMLDocument() {
        return document;
    }

    public void putResponse(String name, Object value) {
        responses.put(name, value);
    }

    public Map<String, Object> getResponses() {
        return responses;
    }
}
