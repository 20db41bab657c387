package controller.exceptions;

import tasks.DIFRequest;

/**
 * Aborts a task; the controller answers its message as an error.
 */
public class TaskException extends DIFException {

    private static final long serialVersionUID = 1L;

    private DIFRequest request;

    public TaskException(String message) {
        super(message, null);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }

    public TaskException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }

    public TaskException(String message, Throwable cause, DIFRequest request) {
        super(message, cause);
        this.request = request;
    }

    public DIFRequest getRequest() {
        return request;
    }
}
