package tasks.secure;

import java.util.List;
import java.util.Map;

/**
 * Checks a request's parameters: each parameter the checker knows goes to its validator.
 */
public abstract class SecurityChecker {

    protected abstract List<SecurityParameter> getKnownAttributes();

    /**
     * @param attrs the request's parameters
     * @return false when a validator refuses a known parameter present in the request
     */
    public boolean check(Map<String, String> attrs) throws ReflectiveOperationException {
        // Each known parameter is checked at most once: its validator runs for the first of its
        // names present.
        for (SecurityParameter parameter : getKnownAttributes())
            for (String name : parameter.getAttributeNames())
                if (attrs.containsKey(name)) {
                    // A new validator per check, made by reflection; its class needs an accessible
                    // no-argument constructor and must extend SecurityValidator.
                    SecurityValidator validator = (SecurityValidator) Class
                            .forName(parameter.getValidatorClassName()).getDeclaredConstructor().newInstance();
                    // The validator receives all of the request's parameters, not only the matched
                    // one.
                    if (!validator.isValid(attrs))
                        return false;
                    break;
                }
        return true;
    }
}
