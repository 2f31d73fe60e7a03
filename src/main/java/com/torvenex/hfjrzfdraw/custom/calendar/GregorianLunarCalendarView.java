/*
 * Shows a date on three NumberPicker wheels for year, month and day, in Gregorian or lunar mode,
 * and keeps the selection in one ChineseCalendar. A change on any wheel runs onPicked, which
 * rebuilds the date from all three wheels. showWheels then rebuilds every wheel's range and labels
 * from that date, and the listener receives a clone. init sets the date and the mode without
 * notifying.
 */
package com.torvenex.hfjrzfdraw.custom.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.List;

/**
 * 年月日三个滚轮的日期选择，可切换公历/农历显示，选中的日期始终以公历的Calendar给出
 */
public class GregorianLunarCalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    /**
     * The date every wheel is redrawn from after each pick.
     */
    private ChineseCalendar calendar;
    private boolean isGregorian = true;
    /**
     * 农历模式下当前年的各个月，闰月为负数
     */
    private List<Integer> lunarMonths;
    private OnDateChangedListener onDateChangedListener;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker();
        monthPicker = addPicker();
        dayPicker = addPicker();
        init();
    }

    private NumberPicker addPicker() {
        NumberPicker picker = new NumberPicker(getContext());
        // Blocks focus on the picker's inner text field, so values change by scrolling rather than
        // by typing.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onPicked();
            }
        });
        // Zero width with weight 1 gives the three wheels equal shares of the row.
        addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 公历，今天
     */
    public void init() {
        init(Calendar.getInstance(), true);
    }

    /**
     * 显示给定的日期，isGregorian为false时按农历显示；不会回调监听
     */
    public void init(Calendar c, boolean isGregorian) {
        // Copies only year, month and day, so any time of day in c is dropped.
        calendar = new ChineseCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        this.isGregorian = isGregorian;
        showWheels();
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    private void onPicked() {
        int year = yearPicker.getValue();
        if (isGregorian) {
            // Moves to day 1 first so that getActualMaximum reports the new month's length. With
            // the day wheel on 31 and the month moved to February 2023, the day is capped to 28.
            calendar.set(year, monthPicker.getValue() - 1, 1);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            // In lunar mode the month wheel holds an index into lunarMonths, not a month number.
            int month = lunarMonths.get(monthPicker.getValue());
            List<Integer> months = ChineseCalendar.getLunarMonths(year);
            // lunarMonths still lists the previously shown year. If the year wheel moved to a year
            // without that leap month, the leap month falls back to the plain month of the same
            // number.
            if (!months.contains(month)) {
                month = Math.abs(month);
            }
            // setLunar caps the day to the month's length, so day 30 in a 29-day month lands on
            // day 29.
            calendar.setLunar(year, Math.abs(month), month < 0, dayPicker.getValue());
        }
        showWheels();
        if (onDateChangedListener != null) {
            // The listener gets a clone, so later wheel changes don't alter a date it has kept.
            onDateChangedListener.onDateChanged(new CalendarData((Calendar) calendar.clone()));
        }
    }

    private void showWheels() {
        if (isGregorian) {
            // The labels run from 1901 to 2099, 199 entries. Because min is MIN_YEAR, each wheel
            // value equals its year.
            String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
            for (int i = 0; i < years.length; i++) {
                years[i] = (MIN_YEAR + i) + "年";
            }
            String[] months = new String[12];
            for (int i = 0; i < 12; i++) {
                months[i] = (i + 1) + "月";
            }
            String[] days = new String[calendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
            for (int i = 0; i < days.length; i++) {
                days[i] = (i + 1) + "日";
            }
            setPicker(yearPicker, MIN_YEAR, years, calendar.get(Calendar.YEAR));
            setPicker(monthPicker, 1, months, calendar.get(Calendar.MONTH) + 1);
            setPicker(dayPicker, 1, days, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            int lunarYear = calendar.getLunarYear();
            // Refreshed here so that onPicked's index lookup matches the months now on the wheel.
            lunarMonths = ChineseCalendar.getLunarMonths(lunarYear);
            String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
            for (int i = 0; i < years.length; i++) {
                years[i] = (MIN_YEAR + i) + ChineseCalendar.getYearName(MIN_YEAR + i) + "年";
            }
            String[] months = new String[lunarMonths.size()];
            for (int i = 0; i < months.length; i++) {
                months[i] = ChineseCalendar.getMonthName(Math.abs(lunarMonths.get(i)), lunarMonths.get(i) < 0);
            }
            String[] days = new String[calendar.getLunarMonthDays()];
            for (int i = 0; i < days.length; i++) {
                days[i] = ChineseCalendar.getDayName(i + 1);
            }
            // Rebuilds the signed month number so that indexOf finds the leap entry; a leap fourth
            // month is -4.
            int month = calendar.isLeapMonth() ? -calendar.getLunarMonth() : calendar.getLunarMonth();
            setPicker(yearPicker, MIN_YEAR, years, lunarYear);
            // The month wheel starts at 0, so its value is the list index; a year with a leap
            // month shows 13 entries.
            setPicker(monthPicker, 0, months, lunarMonths.indexOf(month));
            setPicker(dayPicker, 1, days, calendar.getLunarDay());
        }
    }

    private void setPicker(NumberPicker picker, int min, String[] names, int value) {
        // Clears the old labels before the range changes, so a label array shorter than the new
        // range is never paired with it. The order is then min, max, labels and finally the value.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(min + names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(value);
    }

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    public static class CalendarData {
        private Calendar calendar;

        public CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        /**
         * 选中的日期（公历）
         */
        public Calendar getCalendar() {
            return calendar;
        }
    }
}
