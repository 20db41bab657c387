// Stand-in for the maker's error log manager (the IErrorLogManager the IoC registry hands out), which no registry
// serves: records the errors through java.util.logging. Registered in META-INF/services.
package pt.bratevex.dif.utils.logging;

import java.util.logging.Logger;

public class ErrorLogManager implements IErrorLogManager {

    public void logError(String module, String location, String message) {
        Logger.getLogger(module).severe(location + ": " + message);
    }
}
