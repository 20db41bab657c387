package tasks.config;

/**
 * Raised when a lookup list cannot be built.
 */
public class ConfigWrapperException extends Exception {

    /**
     * No constructor is declared, so it carries neither a message nor a cause.
     */
    private static final long serialVersionUID = 1L;
}
