package tasks.secure;

import java.util.Map;

/**
 * Says whether the value of a checked request parameter is acceptable.
 */
public abstract class SecurityValidator {

    /**
     * @param attrs the request's parameters
     */
    public abstract boolean isValid(Map<String, String> attrs);

    public abstract boolean checkDetail();

    public abstract boolean isAttributeGlobal();
}
