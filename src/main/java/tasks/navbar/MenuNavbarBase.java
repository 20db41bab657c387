package tasks.navbar;

import tasks.DIFBusinessLogic;

/**
 * Base of the menu tasks. Menu URLs hold placeholders "${name}" for values of the request.
 */
public abstract class MenuNavbarBase extends DIFBusinessLogic {

    /**
     * Matches one placeholder; group 1 is its name.
     */
    protected static final String REG_EXP_PARAMETER_URL_REPLACE = "\\$\\{([^}]*)\\}";

    /**
     * "${" as a regular expression; with a name and PARAMETER_URL_REPLACE_REG_EXP_END it matches
     * that one placeholder.
     */
    protected static final String PARAMETER_URL_REPLACE_REG_EXP_START = "\\$\\{";

    protected static final String PARAMETER_URL_REPLACE_REG_EXP_END = "\\}";

    /**
     * @return the names of the request values the menu's URLs need
     */
    protected abstract String[] getServiceParametersNames();

    /**
     * @return the URL with its placeholders replaced
     */
    protected abstract String processAttributes(String url);
}
