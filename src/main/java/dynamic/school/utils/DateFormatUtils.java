package dynamic.school.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns the server's ISO date-times ("2024-05-01T14:30:00") into display text.
 */
public class DateFormatUtils {
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd hh:mm a";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * The date-time as the server gave it, in the given pattern. Text that doesn't parse comes back as
     * it was.
     */
    public static String formatDateTime(String text, String pattern) {
        return format(text, pattern, TimeZone.getDefault());
    }

    /**
     * The date-time read as UTC and shown in the device's time zone, in the given pattern. Text that
     * doesn't parse comes back as it was.
     */
    public static String formatDateTimeLocal(String text, String pattern) {
        return format(text, pattern, TimeZone.getTimeZone("UTC"));
    }

    private static String format(String text, String pattern, TimeZone serverZone) {
        SimpleDateFormat server = new SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH);
        server.setTimeZone(serverZone);
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(server.parse(text));
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * Replaces the digits 0-9 with the Devanagari digits and leaves everything else.
     */
    public static String toNepaliDigits(String text) {
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            result.append(c >= '0' && c <= '9' ? (char) ('\u0966' + c - '0') : c);
        }
        return result.toString();
    }
}
