package util.html;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Decodes values that a page sends URL-encoded inside a request parameter.
 */
public class QueryHtmlUtil {

    public static String decodeParameter(String value) {
        // A "+" decodes to a space.
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    /**
     * Like {@link #decodeParameter}, but a "+" stays a "+", as in a URL.
     */
    public static String decodeURL(String url) {
        // Encoding "+" as %2B first makes it decode back to "+".
        return URLDecoder.decode(url.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
