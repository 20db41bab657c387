/*
 * Immutable pairing read by SecurityChecker: when any listed name is in the request, the named
 * class is instantiated reflectively, so it needs an accessible no-argument constructor.
 */
package tasks.secure;

/**
 * Request parameter names checked by one SecurityValidator class.
 */
public class SecurityParameter {

    private final String[] attributeNames;

    private final String validatorClassName;

    public SecurityParameter(String[] attributeNames, String validatorClassName) {
        this.attributeNames = attributeNames;
        this.validatorClassName = validatorClassName;
    }

    public String[] getAttributeNames() {
        return attributeNames;
    }

    public String getValidatorClassName() {
        return validatorClassName;
    }
}
