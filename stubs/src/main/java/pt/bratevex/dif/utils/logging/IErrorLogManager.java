// Stand-in for the maker's error log manager interface (pt.bratevex.dif.utils.logging.IErrorLogManager), which no
// registry serves: where a module records an error.
package pt.bratevex.dif.utils.logging;

public interface IErrorLogManager {

    void logError(String module, String location, String message);
}
