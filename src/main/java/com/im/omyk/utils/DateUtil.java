package com.im.omyk.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. The server sends times as "yyyy-MM-dd HH:mm:ss" or ISO-8601 ("2024-06-11T10:00:00",
 * optionally with millis and an offset) or epoch milliseconds; all are read by {@link #parse}.
 */
public class DateUtil {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** Reads any of the server's time forms; throws when none fits the whole text. */
    static Date parse(String text) throws ParseException {
        if (TextUtils.isEmpty(text)) throw new ParseException("empty time", 0);
        String s = text.trim();
        if (s.matches("\\d{10,13}")) {
            long v = Long.parseLong(s);
            return new Date(s.length() == 10 ? v * 1000L : v);
        }
        for (String p : PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) return d;
        }
        throw new ParseException("unknown time: " + text, 0);
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Re-formats a server time with the pattern; empty for none, the text itself if unreadable. */
    public static String convertIsoToDesiredFormat(String time, String pattern) {
        if (TextUtils.isEmpty(time)) return "";
        try {
            return format(parse(time), pattern);
        } catch (ParseException e) {
            return time;
        }
    }

    /** Whole years since the birthday (not yet reached this year: one less); 0 if unreadable. */
    public static int calculateAge(String birthday) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(parse(birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            int m = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            if (m < 0 || (m == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--;
            return Math.max(age, 0);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", then the date; the text itself if unreadable. */
    public static String timeAgo(String time) {
        try {
            return TimeDifferenceCalculator.calculateTimeDifference(time);
        } catch (ParseException e) {
            return time == null ? "" : time;
        }
    }

    /** Today "HH:mm", this year "MM-dd HH:mm", earlier "yyyy-MM-dd HH:mm". */
    public static String formatTime(String time) {
        try {
            Date d = parse(time);
            if (isSameDay(d, new Date())) return format(d, "HH:mm");
            if (format(d, "yyyy").equals(format(new Date(), "yyyy"))) return format(d, "MM-dd HH:mm");
            return format(d, "yyyy-MM-dd HH:mm");
        } catch (ParseException e) {
            return time == null ? "" : time;
        }
    }

    /** "今天 HH:mm", "昨天 HH:mm", else "MM-dd HH:mm" (other years "yyyy-MM-dd"). */
    public static String getSpeedTime(String time) {
        try {
            Date d = parse(time);
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            if (isSameDay(d, new Date())) return "今天 " + format(d, "HH:mm");
            if (isSameDay(d, yesterday.getTime())) return "昨天 " + format(d, "HH:mm");
            if (format(d, "yyyy").equals(format(new Date(), "yyyy"))) return format(d, "MM-dd HH:mm");
            return format(d, "yyyy-MM-dd");
        } catch (ParseException e) {
            return time == null ? "" : time;
        }
    }

    private static boolean isSameDay(Date a, Date b) {
        return format(a, "yyyyMMdd").equals(format(b, "yyyyMMdd"));
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /** Now as "yyyyMMddHHmmss" (used in file names). */
    public static String getCurrentDate3() {
        return format(new Date(), "yyyyMMddHHmmss");
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTimeString() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** The moment x days before now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeXDaysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return format(c.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /** First day of this month, "yyyy-MM-dd". */
    public static String getThisMonth1String() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c.getTime(), "yyyy-MM-dd");
    }

    /** Last day of this month, "yyyy-MM-dd". */
    public static String getThisMonth2String() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c.getTime(), "yyyy-MM-dd");
    }

    /** Epoch millis 24 hours after the given time; 0 if it is unreadable. */
    public static long add24Hours(String time) {
        try {
            return parse(time).getTime() + 24L * 60 * 60 * 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Seconds as "mm:ss" (minutes not wrapped at the hour). */
    public static String formatDateTime3(long seconds) {
        if (seconds < 0) seconds = 0;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatDateTime4(long seconds) {
        if (seconds < 0) seconds = 0;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
