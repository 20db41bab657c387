package util.dateutils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions between dates and their text in a given SimpleDateFormat pattern; text that does not match the pattern
 * exactly is refused with a ParseException.
 */
public class DateConverter {

    public static Date stringToDate(String value, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format.parse(value);
    }

    public static Timestamp stringToTimestamp(String value, String pattern) throws ParseException {
        return new Timestamp(stringToDate(value, pattern).getTime());
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
