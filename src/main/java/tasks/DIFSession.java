/*
 * Wraps an HttpSession so that values are stored and read under each SessionKey's key string. The
 * key's type parameter checks putValue arguments at compile time, while getValue returns an
 * untyped Object.
 */
package tasks;

import javax.servlet.http.HttpSession;

import tasks.sessiondefinition.SessionKey;

/**
 * The user's HTTP session, read and written through typed keys.
 */
public class DIFSession {

    private final HttpSession session;

    public DIFSession(HttpSession session) {
        this.session = session;
    }

    public Object getValue(SessionKey<?> key) {
        return session.getAttribute(key.getKey());
    }

    public <T> void putValue(SessionKey<T> key, T value) {
        session.setAttribute(key.getKey(), value);
    }

    public void removeValue(SessionKey<?> key) {
        session.removeAttribute(key.getKey());
    }
}
