/*
 * Distinct TaskException type that passes message, cause and request through unchanged, so callers
 * can catch it apart.
 */
package tasks.taskexceptions;

import controller.exceptions.TaskException;
import tasks.DIFRequest;

public class GestaoAlertasException extends TaskException {

    private static final long serialVersionUID = 1L;

    public GestaoAlertasException(String message, Exception cause, DIFRequest request) {
        super(message, cause, request);
    }
}
