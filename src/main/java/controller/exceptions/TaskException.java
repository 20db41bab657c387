package controller.exceptions;

import tasks.DIFRequest;

/**
 * Aborts a task; the controller answers its message as an error.
 */
public class TaskException extends DIFException {

    private static final long serialVersionUID = 1L;

    public TaskException(String message) {
        // No cause.
        super(message, null);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }

    public TaskException(Throwable cause) {
        // A null cause gives a null message.
        super(cause == null ? null : cause.getMessage(), cause);
    }

    /** The request is not kept: nothing reads it. */
    public TaskException(String message, Throwable cause, DIFRequest request) {
        super(message, cause);
    }
}
