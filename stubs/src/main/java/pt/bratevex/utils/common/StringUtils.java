package pt.bratevex.utils.common;

/**
 * Stand-in for the maker's string utilities (pt.bratevex.utils.common.StringUtils), which no registry serves: the
 * members the program calls.
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isNotBlank(String value) {
        return value != null && value.trim().length() > 0;
    }
}
