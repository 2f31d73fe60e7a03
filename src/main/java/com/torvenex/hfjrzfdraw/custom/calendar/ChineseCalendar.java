/*
 * Extends GregorianCalendar with lunar reads and writes. Each lunar getter converts the current
 * Gregorian day afresh through the lunar library's Solar and Lunar classes, and setLunar converts
 * the other way and sets the Gregorian fields. Static helpers list a lunar year's months, with
 * leap months as negative numbers, and build the Chinese names of years, months and days.
 */
package com.torvenex.hfjrzfdraw.custom.calendar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 公历日期，同时可按农历读写；农历换算交给 cn.6tail 的 lunar 库（闰月在那里记为负数）
 */
public class ChineseCalendar extends GregorianCalendar {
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
     * 本日所在的农历日期
     */
    private Lunar toLunar() {
        // MONTH is zero-based in GregorianCalendar but one-based in Solar, hence the +1.
        return Solar.fromYmd(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)).getLunar();
    }

    /**
     * 农历年，用它起始时的公历年数表示
     */
    public int getLunarYear() {
        return toLunar().getYear();
    }

    /**
     * 农历月 1-12
     */
    public int getLunarMonth() {
        // Math.abs drops the library's negative mark for a leap month; isLeapMonth reads that mark
        // instead.
        return Math.abs(toLunar().getMonth());
    }

    public boolean isLeapMonth() {
        return toLunar().getMonth() < 0;
    }

    public int getLunarDay() {
        return toLunar().getDay();
    }

    /**
     * 本日所在农历月的天数 29 或 30
     */
    public int getLunarMonthDays() {
        Lunar lunar = toLunar();
        return LunarMonth.fromYm(lunar.getYear(), lunar.getMonth()).getDayCount();
    }

    /**
     * 按农历设置日期，日子超出该月天数时取该月最后一天
     */
    public void setLunar(int lunarYear, int lunarMonth, boolean isLeap, int lunarDay) {
        // The library takes a leap month as a negative number, so the flag becomes a sign.
        // Math.min then caps the day, so day 30 in a 29-day month becomes 29.
        int month = isLeap ? -lunarMonth : lunarMonth;
        int max = LunarMonth.fromYm(lunarYear, month).getDayCount();
        Solar solar = Lunar.fromYmd(lunarYear, month, Math.min(lunarDay, max)).getSolar();
        set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
    }

    /**
     * 一个农历年的各个月，闰月记为负数，如 闰六月 为 -6
     */
    public static List<Integer> getLunarMonths(int lunarYear) {
        List<Integer> months = new ArrayList<>();
        for (LunarMonth month : LunarYear.fromYear(lunarYear).getMonthsInYear()) {
            months.add(month.getMonth());
        }
        return months;
    }

    /**
     * 干支纪年，如 2024 为 甲辰
     */
    public static String getYearName(int lunarYear) {
        // Offsetting by 4 lines the year up with both cycles. For 1901, 1897 % 10 = 7 gives 辛 and
        // 1897 % 12 = 1 gives 丑.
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
        // The tens digit picks the prefix and the units digit picks the numeral, so day 23 gives
        // DAY_TEN[2] + DAY_ONE[2]. Without the cases above, day 10 would come out as DAY_TEN[1] +
        // DAY_ONE[9].
        return DAY_TEN[lunarDay / 10] + DAY_ONE[(lunarDay - 1) % 10];
    }
}
