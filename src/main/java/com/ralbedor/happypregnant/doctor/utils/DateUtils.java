package com.ralbedor.happypregnant.doctor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each call builds its own SimpleDateFormat, because that class is not thread-safe.
 */
public final class DateUtils {
    private static String datePattern = "yyyy-MM-dd";
    private static String timePattern = "HH:mm:ss";
    private static String compactPattern = "yyyyMMddHHmmss";

    public static String getDatePattern() {
        return datePattern;
    }

    public static String getDateTimePattern() {
        // Gives "yyyy-MM-dd HH:mm:ss", e.g. "2020-01-02 03:04:05".
        return datePattern + " " + timePattern;
    }

    public static Date parseDate(String pattern, String str)
            throws ParseException {
        // Uses the default locale and time zone.
        return new SimpleDateFormat(pattern).parse(str);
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
        return parseDate(getDateTimePattern(), time).getTime();
    }

    public static String getNowCompact() {
        return formatDate(compactPattern, new Date());
    }

    public static String nowMinutesSeconds() {
        return formatDateTime(new Date());
    }

    public static String getToday() {
        return formatDate(datePattern, new Date());
    }

    public static boolean isBeforeToday(String date, String pattern) throws Exception {
        return parseDate(pattern, date).before(parseDate(pattern, formatDate(pattern, new Date())));
    }

    /**
     * Whole days from today to the date part of the text, negative for the past; 0 if unreadable.
     */
    public static int daysFromToday(String date) {
        try {
            long diff = parseDate(datePattern, formatDate(date)).getTime() - parseDate(datePattern, getToday()).getTime();
            return (int) Math.round(diff / (24d * 60 * 60 * 1000));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The date part of the text moved by millis, as yyyy-MM-dd; the text itself if unreadable.
     */
    public static String plusMillis(String date, long millis) {
        try {
            return formatDate(datePattern, new Date(parseDate(datePattern, formatDate(date)).getTime() + millis));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Date part (yyyy-MM-dd) of a server time such as 2020-01-02T03:04:05.000+0800.
     */
    public static String formatDate(String isoTime) {
        String time = formatIsoDateTime(isoTime);
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /**
     * A server time such as 2020-01-02T03:04:05.000+0800 as yyyy-MM-dd HH:mm:ss.
     */
    public static String formatIsoDateTime(String isoTime) {
        if (isoTime == null) {
            return "";
        }
        String time = isoTime.replace('T', ' ');
        return time.length() > 19 ? time.substring(0, 19) : time;
    }

    /**
     * Seconds from now until the time, 0 if unreadable.
     */
    public static long parseToSeconds(String time, String pattern) {
        try {
            return (parseDate(pattern, time).getTime() - System.currentTimeMillis()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Milliseconds from now until the yyyy-MM-dd HH:mm:ss time, 0 if unreadable.
     */
    public static long millisUntil(String time) {
        try {
            return parseToMillis(time) - System.currentTimeMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A time in seconds as HH:mm when it is today, else as yyyy-MM-dd.
     */
    public static String formatFriendlyTime(long seconds) {
        Date date = new Date(seconds * 1000);
        String day = formatDate(datePattern, date);
        return day.equals(getToday()) ? formatDate("HH:mm", date) : day;
    }
}
