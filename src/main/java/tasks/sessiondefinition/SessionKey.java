package tasks.sessiondefinition;

/**
 * Typed key of a value kept in the user's session.
 */
public class SessionKey<T> {

    private final String key;

    /**
     * Only the key text is stored; T is checked at compile time only.
     */
    public SessionKey(String key, short application) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
