package modules.userpreferences;

/**
 * Raised when the preferences of the request's user cannot be had.
 */
public class UserPreferencesException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Only the message is kept; no cause can be attached.
     */
    public UserPreferencesException(String message) {
        super(message);
    }
}
