/*
 * Validator that SigesSecurityChecker pairs with the cd_lectivo and cd_candidato parameters; each
 * of its three overrides returns a fixed answer.
 */
package security.parametervalidator;

import java.util.Map;

import tasks.secure.SecurityValidator;

public class CandidatoValidator extends SecurityValidator{

    /**
     * Returns false for any map, empty or null included, because attrs is never read.
     */
    public boolean isValid(Map<String, String> attrs) {
        return false;
    }

    public boolean checkDetail() {
        return false;
    }

    public boolean isAttributeGlobal() {
        return true;
    }
}
