package util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * @return the given group of the first match of a regular expression in the text, or null when none
     */
    public static String subString(String regex, String text, int group) {
        // Group 0 is the whole match. A group the pattern lacks throws IndexOutOfBoundsException.
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(group) : null;
    }
}
