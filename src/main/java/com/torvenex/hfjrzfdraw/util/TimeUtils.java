package com.torvenex.hfjrzfdraw.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtils {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 如 9:05 为 "09:05"
     */
    public static String getHourMinShowStr(int hour, int minute) {
        return String.format("%02d:%02d", hour, minute);
    }

    /**
     * from 到 to 相隔的日历天数，from在前为正；只看日期，不看时分
     */
    public static int getDaysBetween(Calendar from, Calendar to) {
        return (int) ((dayMillis(to) - dayMillis(from)) / (24 * 60 * 60 * 1000L));
    }

    private static long dayMillis(Calendar c) {
        Calendar day = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        day.clear();
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    /**
     * @param dayOfWeek Calendar.DAY_OF_WEEK，1为星期日
     */
    public static String getWeekStr(int dayOfWeek) {
        return dayOfWeek >= 1 && dayOfWeek <= 7 ? WEEK[dayOfWeek - 1] : "";
    }
}
