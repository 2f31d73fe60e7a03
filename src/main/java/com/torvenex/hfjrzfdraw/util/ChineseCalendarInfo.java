/*
 * Turns a Gregorian date into a lunar date caption built from the names ChineseCalendar supplies,
 * and maps weekday numbers to names.
 */
package com.torvenex.hfjrzfdraw.util;

import com.torvenex.hfjrzfdraw.custom.calendar.ChineseCalendar;

/**
 * 公历日期的农历文字
 */
public class ChineseCalendarInfo {

    /**
     * 如 2024年2月10日 为 农历甲辰年正月初一
     *
     * @param month 1-12
     */
    public static String today(int year, int month, int day) {
        // The 1-12 month is lowered by one before it reaches the constructor.
        ChineseCalendar calendar = new ChineseCalendar(year, month - 1, day);
        int lunarYear = calendar.getLunarYear();
        return "农历" + ChineseCalendar.getYearName(lunarYear) + "年"
                + ChineseCalendar.getMonthName(calendar.getLunarMonth(), calendar.isLeapMonth())
                + ChineseCalendar.getDayName(calendar.getLunarDay());
    }

    /**
     * @param dayOfWeek Calendar.DAY_OF_WEEK
     */
    public static String toWeek(int dayOfWeek) {
        // Values outside 1 to 7 give an empty string.
        return TimeUtils.getWeekStr(dayOfWeek);
    }
}
