package com.im.omyk.utils;

import java.text.ParseException;
import java.util.Date;

/**
 * How long ago a server time was, as the lists show it. Unreadable times throw ParseException
 * (the list rows clear the text then).
 */
public class TimeDifferenceCalculator {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** "刚刚" (under a minute or in the future), "N分钟前", "N小时前", "N天前" (under 30 days), then "MM-dd" this year or "yyyy-MM-dd". */
    public static String calculateTimeDifference(String time) throws ParseException {
        Date d = DateUtil.parse(time);
        long diff = System.currentTimeMillis() - d.getTime();
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        if (diff < 30 * DAY) return diff / DAY + "天前";
        Date now = new Date();
        return DateUtil.format(d, "yyyy").equals(DateUtil.format(now, "yyyy"))
                ? DateUtil.format(d, "MM-dd") : DateUtil.format(d, "yyyy-MM-dd");
    }

    /** Last-online label: "刚刚在线", "N分钟前在线", "N小时前在线", "N天前在线", from 30 days "30天前在线". */
    public static String calculateTimeDifference2(String time) throws ParseException {
        long diff = System.currentTimeMillis() - DateUtil.parse(time).getTime();
        if (diff < MINUTE) return "刚刚在线";
        if (diff < HOUR) return diff / MINUTE + "分钟前在线";
        if (diff < DAY) return diff / HOUR + "小时前在线";
        return Math.min(diff / DAY, 30) + "天前在线";
    }
}
