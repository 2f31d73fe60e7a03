package com.torvenex.hfjrzfdraw.util;

import com.torvenex.hfjrzfdraw.bean.RemindEventBean;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtils {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 如 9:05 为 "09:05"
     */
    public static String getHourMinShowStr(int hour, int minute) {
        // Values are not range-checked, so 25 and 70 give "25:70".
        return String.format("%02d:%02d", hour, minute);
    }

    /**
     * from 到 to 相隔的日历天数，from在前为正；只看日期，不看时分
     */
    public static int getDaysBetween(Calendar from, Calendar to) {
        // Both dates are moved to midnight GMT, so a daylight-saving shift cannot make a day 23 or
        // 25 hours long. For example, 2024-03-09 to 2024-03-11 gives 2, and the reverse gives -2.
        return (int) ((dayMillis(to) - dayMillis(from)) / (24 * 60 * 60 * 1000L));
    }

    private static long dayMillis(Calendar c) {
        Calendar day = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        day.clear();
        // Fields are read in c's own zone and placed into a GMT calendar, so only the date
        // survives.
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    /**
     * @param dayOfWeek Calendar.DAY_OF_WEEK，1为星期日
     */
    public static String getWeekStr(int dayOfWeek) {
        return dayOfWeek >= 1 && dayOfWeek <= 7 ? WEEK[dayOfWeek - 1] : "";
    }

    /**
     * 按事件的日期和重复类型算出它的4个字段：下一个目标日（年、月、日）和相隔天数；新增、编辑保存时调用
     */
    public static void setDealDays(RemindEventBean bean) {
        // Both calendars keep the current time of day, which does not matter because
        // getDaysBetween reads only dates.
        Calendar nowTime = Calendar.getInstance();
        Calendar firstTime = Calendar.getInstance();
        // Calendar months are 0-based, while the stored showMonth is 1-based. For example,
        // a stored month of 3 becomes index 2 (March).
        firstTime.set(bean.getShowYear(), bean.getShowMonth() - 1, bean.getShowDay());
        // Sign convention: positive counts days since a past date, and zero or negative counts
        // days until the target. When the event date is today or later, the target fields stay 0.
        // A null repeat string makes the switch throw.
        int dealDayNum = 0;
        int targetYear = 0;
        int targetMonth = 0;
        int targetDay = 0;
        // The stored target date and day count depend on the repeat mode. "不重复" keeps the
        // raw difference between the event date and today. For the other modes, while
        // getDaysBetween(firstTime, nowTime) is zero or less, the raw difference is also
        // kept. Once it is positive, a calendar starting today is moved forward to the
        // next matching weekday, day of month or month and day, and that date becomes the
        // target. For "日重复" the target is today with a count of 0. The strings must
        // match the picker entries built in the screens' popSameInit exactly, or no case runs and all
        // four fields stay 0.
        switch (bean.getSameStr()) {/**不重复*/case"不重复":dealDayNum = TimeUtils.getDaysBetween(firstTime, nowTime);break;/**周重复*/case"周重复":if (TimeUtils.getDaysBetween(firstTime, nowTime) > 0) {Calendar calendarLoop = Calendar.getInstance();while (calendarLoop.get(Calendar.DAY_OF_WEEK) != firstTime.get(Calendar.DAY_OF_WEEK)) {calendarLoop.add(Calendar.DATE, 1);}targetYear = calendarLoop.get(Calendar.YEAR);targetMonth = calendarLoop.get(Calendar.MONTH) + 1;targetDay = calendarLoop.get(Calendar.DAY_OF_MONTH);dealDayNum = TimeUtils.getDaysBetween(calendarLoop, nowTime);} else {dealDayNum = TimeUtils.getDaysBetween(firstTime, nowTime);}break;/**月重复*/case"月重复":if (TimeUtils.getDaysBetween(firstTime, nowTime) > 0) {Calendar calendarLoop = Calendar.getInstance();while (calendarLoop.get(Calendar.DAY_OF_MONTH) != firstTime.get(Calendar.DAY_OF_MONTH)) {calendarLoop.add(Calendar.DATE, 1);}targetYear = calendarLoop.get(Calendar.YEAR);targetMonth = calendarLoop.get(Calendar.MONTH) + 1;targetDay = calendarLoop.get(Calendar.DAY_OF_MONTH);dealDayNum = TimeUtils.getDaysBetween(calendarLoop, nowTime);} else {dealDayNum = TimeUtils.getDaysBetween(firstTime, nowTime);}break;/**年重复*/case"年重复":if (TimeUtils.getDaysBetween(firstTime, nowTime) > 0) {Calendar calendarLoop = Calendar.getInstance();while (calendarLoop.get(Calendar.MONTH) != firstTime.get(Calendar.MONTH) || calendarLoop.get(Calendar.DAY_OF_MONTH) != firstTime.get(Calendar.DAY_OF_MONTH)) {calendarLoop.add(Calendar.DATE, 1);}targetYear = calendarLoop.get(Calendar.YEAR);targetMonth = calendarLoop.get(Calendar.MONTH) + 1;targetDay = calendarLoop.get(Calendar.DAY_OF_MONTH);dealDayNum = TimeUtils.getDaysBetween(calendarLoop, nowTime);} else {dealDayNum = TimeUtils.getDaysBetween(firstTime, nowTime);}break;/**日重复*/case"日重复":if (TimeUtils.getDaysBetween(firstTime, nowTime) > 0) {Calendar calendarLoop = Calendar.getInstance();targetYear = calendarLoop.get(Calendar.YEAR);targetMonth = calendarLoop.get(Calendar.MONTH) + 1;targetDay = calendarLoop.get(Calendar.DAY_OF_MONTH);dealDayNum = 0;} else {dealDayNum = TimeUtils.getDaysBetween(firstTime, nowTime);}break;}
        // Weekly example: an event on Wed 2024-01-10, saved on Mon 2024-01-15, gets target
        // 2024-01-17 and count -2. A monthly day 31 skips shorter months, and a yearly Feb 29 may
        // loop for nearly four years of days.
        bean.setDealDayNum(dealDayNum);
        bean.setTargetYear(targetYear);
        bean.setTargetMonth(targetMonth);
        bean.setTargetDay(targetDay);
    }
}
