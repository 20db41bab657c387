/*
 * Parses text into a Date or Timestamp and formats a Date back to text, each call building a new
 * SimpleDateFormat from the given pattern.
 */
package util.dateutils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions between dates and their text in a given SimpleDateFormat pattern.
 */
public class DateConverter {

    public static Date stringToDate(String date, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Strict parsing: a day 32 or a month 13 throws ParseException instead of rolling over
        // into the next month or year.
        format.setLenient(false);
        return format.parse(date);
    }

    public static Timestamp stringToTimestamp(String date, String pattern) throws ParseException {
        return new Timestamp(stringToDate(date, pattern).getTime());
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
