package com.torvenex.hfjrzfdraw.custom.calendar;

import android.icu.util.TimeZone;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 公历日期，同时可按农历读写；农历换算交给系统的 android.icu.util.ChineseCalendar
 */
public class ChineseCalendar extends GregorianCalendar {
    /**
     * icu的EXTENDED_YEAR减去它就是农历年对应的公历年数
     */
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTH_NAME = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TEN = {"初", "十", "廿", "三"};
    private static final String[] DAY_ONE = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    public ChineseCalendar() {
        super();
    }

    public ChineseCalendar(int year, int month, int day) {
        super(year, month, day);
    }

    /**
     * 本日所在的农历日期（按格林尼治的同一天换算，不受时区影响）
     */
    private android.icu.util.ChineseCalendar toLunar() {
        GregorianCalendar utc = new GregorianCalendar(java.util.TimeZone.getTimeZone("GMT"));
        utc.clear();
        utc.set(get(YEAR), get(MONTH), get(DAY_OF_MONTH), 12, 0);
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.setTimeZone(TimeZone.GMT_ZONE);
        lunar.setTimeInMillis(utc.getTimeInMillis());
        return lunar;
    }

    /**
     * 农历年，用它起始时的公历年数表示
     */
    public int getLunarYear() {
        return toLunar().get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
    }

    /**
     * 农历月 1-12
     */
    public int getLunarMonth() {
        return toLunar().get(android.icu.util.ChineseCalendar.MONTH) + 1;
    }

    public boolean isLeapMonth() {
        return toLunar().get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    public int getLunarDay() {
        return toLunar().get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
    }

    /**
     * 本日所在农历月的天数 29 或 30
     */
    public int getLunarMonthDays() {
        return toLunar().getActualMaximum(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
    }

    /**
     * 按农历设置日期，日子超出该月天数时取该月最后一天
     */
    public void setLunar(int lunarYear, int lunarMonth, boolean isLeap, int lunarDay) {
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.setTimeZone(TimeZone.GMT_ZONE);
        lunar.clear();
        lunar.set(android.icu.util.ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        lunar.set(android.icu.util.ChineseCalendar.MONTH, lunarMonth - 1);
        lunar.set(android.icu.util.ChineseCalendar.IS_LEAP_MONTH, isLeap ? 1 : 0);
        lunar.set(android.icu.util.ChineseCalendar.DAY_OF_MONTH, 1);
        lunar.set(android.icu.util.ChineseCalendar.HOUR_OF_DAY, 12);
        int max = lunar.getActualMaximum(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        lunar.set(android.icu.util.ChineseCalendar.DAY_OF_MONTH, Math.min(lunarDay, max));
        GregorianCalendar utc = new GregorianCalendar(java.util.TimeZone.getTimeZone("GMT"));
        utc.setTimeInMillis(lunar.getTimeInMillis());
        set(utc.get(YEAR), utc.get(MONTH), utc.get(DAY_OF_MONTH));
    }

    /**
     * 一个农历年的各个月，闰月记为负数，如 闰六月 为 -6
     */
    public static List<Integer> getLunarMonths(int lunarYear) {
        List<Integer> months = new ArrayList<>();
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.setTimeZone(TimeZone.GMT_ZONE);
        lunar.clear();
        lunar.set(android.icu.util.ChineseCalendar.EXTENDED_YEAR, lunarYear + EXTENDED_YEAR_OFFSET);
        lunar.set(android.icu.util.ChineseCalendar.MONTH, 0);
        lunar.set(android.icu.util.ChineseCalendar.DAY_OF_MONTH, 1);
        while (lunar.get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) == lunarYear + EXTENDED_YEAR_OFFSET) {
            int month = lunar.get(android.icu.util.ChineseCalendar.MONTH) + 1;
            months.add(lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? -month : month);
            lunar.add(android.icu.util.ChineseCalendar.MONTH, 1);
        }
        return months;
    }

    /**
     * 干支纪年，如 2024 为 甲辰
     */
    public static String getYearName(int lunarYear) {
        return GAN[(lunarYear - 4) % 10] + ZHI[(lunarYear - 4) % 12];
    }

    public static String getMonthName(int lunarMonth, boolean isLeap) {
        return (isLeap ? "闰" : "") + MONTH_NAME[lunarMonth - 1] + "月";
    }

    public static String getDayName(int lunarDay) {
        if (lunarDay == 10) {
            return "初十";
        } else if (lunarDay == 20) {
            return "二十";
        } else if (lunarDay == 30) {
            return "三十";
        }
        return DAY_TEN[lunarDay / 10] + DAY_ONE[(lunarDay - 1) % 10];
    }
}
