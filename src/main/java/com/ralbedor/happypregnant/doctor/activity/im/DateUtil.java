package com.ralbedor.happypregnant.doctor.activity.im;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each call builds its own SimpleDateFormat, because that class is not thread-safe.
 */
public final class DateUtil {
    private static String datePattern = "yyyy-MM-dd";
    private static String timePattern = "HH:mm:ss";
    private static String compactPattern = "yyyyMMddHHmmss";

    public static String getDatePattern() {
        return datePattern;
    }

    public static String getTimePattern() {
        return timePattern;
    }

    public static String getDateTimePattern() {
        // Gives "yyyy-MM-dd HH:mm:ss", e.g. "2020-01-02 03:04:05".
        return datePattern + " " + timePattern;
    }

    public static Date parseDateTime(String str) throws ParseException {
        try {
            return parseDate(getDateTimePattern(), str);
        } catch (ParseException e) {
            throw new ParseException(e.getMessage(), e.getErrorOffset());
        }
    }

    public static Date parseDate(String pattern, String str)
            throws ParseException {
        // Uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.parse(str);
        } catch (ParseException e) {
            throw new ParseException(e.getMessage(), e.getErrorOffset());
        }
    }

    public static String formatDateTime(Date date) {
        return formatDate(getDateTimePattern(), date);
    }

    public static String formatDate(String pattern, Date date) {
        // A null date yields "" instead of throwing.
        return date != null ? new SimpleDateFormat(pattern).format(date) : "";
    }

    public static Long parseToMillis(String time) throws ParseException {
        // Reads the text in the device time zone and returns epoch milliseconds. Text that does
        // not match throws ParseException.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = f.parse(time);
        return date.getTime();
    }
}
