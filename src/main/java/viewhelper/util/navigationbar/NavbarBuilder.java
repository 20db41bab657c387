package viewhelper.util.navigationbar;

/**
 * A built navigation-bar menu, kept in the user's session.
 */
public class NavbarBuilder implements java.io.Serializable {

    /**
     * Serializable because the session that holds it may be serialized.
     */
    private static final long serialVersionUID = 1L;
}
