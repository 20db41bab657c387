/*
 * Holds the single IdentityManager, created with the class, that identityManager() always returns.
 */
package tasks.modules;

/**
 * The program's modules.
 */
public class DIFModules {

    private static final IdentityManager IDENTITY_MANAGER = new IdentityManager();

    public static IdentityManager identityManager() {
        return IDENTITY_MANAGER;
    }
}
