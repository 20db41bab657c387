package tasks;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Traces a task's steps: level 0 is an error, higher levels are finer detail.
 */
public class DIFTrace {

    private static final Logger LOGGER = Logger.getLogger("DIFTrace");

    public void doTrace(String message, int level) {
        // Level 0 maps to SEVERE, 1 and 2 to INFO, and 3 and above to FINE. A negative level also
        // maps to INFO.
        LOGGER.log(level == 0 ? Level.SEVERE : level < 3 ? Level.INFO : Level.FINE, message);
    }

    public void doTrace(String message) {
        doTrace(message, 1);
    }
}
