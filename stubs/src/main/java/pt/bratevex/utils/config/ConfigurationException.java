package pt.bratevex.utils.config;

/**
 * Stand-in for the maker's configuration exception (pt.bratevex.utils.config.ConfigurationException), which no
 * registry serves; the program names it only in throws clauses.
 */
public class ConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;
}
