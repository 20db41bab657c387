package util.dateutils;

/**
 * Times of day kept as minutes after midnight, as the timetable (CSH) stores them.
 */
public class TimeConverter {

	/** The minutes as a time of day: "540" gives "09:00". */
	public static String minutesToHoursString(String minutes) {
		int value = Integer.parseInt(minutes.trim());
		// There is no wrap at midnight: "1500" gives "25:00".
		return String.format("%02d:%02d", value / 60, value % 60);
	}

	/** A time in minutes plus a duration in minutes: ("540", "90") gives 630. */
	public static int addMinutes(String minutes, String duration) {
		// There is no wrap at midnight: ("1380", "120") gives 1500.
		return Integer.parseInt(minutes.trim()) + Integer.parseInt(duration.trim());
	}
}
