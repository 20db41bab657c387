package controller.exceptions;

/**
 * Base of the exceptions raised by the framework while it runs a task.
 */
public class DIFException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so methods that raise it need not declare it.
     */
    public DIFException(String message, Throwable cause) {
        super(message, cause);
    }
}
