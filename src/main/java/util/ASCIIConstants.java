package util;

/**
 * Accented letters, for messages written in the program's sources in plain ASCII.
 */
public class ASCIIConstants {

    /**
     * Written as an escape so this source file stays plain ASCII.
     */
    public static final String atilde = "\u00e3";
}
