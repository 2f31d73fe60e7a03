/*
 * Checks the lunar calendar code against known dates. ChineseCalendarInfo.today turns a Gregorian
 * date into a lunar text, and ChineseCalendar.setLunar turns a lunar date back into a Gregorian
 * day. GregorianLunarCalendarView's month and day wheels report the Gregorian day of whatever
 * lunar date is picked.
 */
package com.torvenex.hfjrzfdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.NumberPicker;

import com.torvenex.hfjrzfdraw.custom.calendar.ChineseCalendar;
import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;
import com.torvenex.hfjrzfdraw.util.ChineseCalendarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {

    @Test
    public void lunarTextOfKnownDays() {
        // today takes a one-based month: (2024, 2, 10) is 10 February 2024, the first day of the
        // lunar year.
        assertEquals("农历甲辰年正月初一", ChineseCalendarInfo.today(2024, 2, 10));
        assertEquals("农历癸卯年腊月三十", ChineseCalendarInfo.today(2024, 2, 9));
        // A leap month: 22 March 2023 opens 闰二月, and the day before is the 30th of 二月.
        assertEquals("农历癸卯年闰二月初一", ChineseCalendarInfo.today(2023, 3, 22));
        assertEquals("农历癸卯年二月三十", ChineseCalendarInfo.today(2023, 3, 21));
    }

    @Test
    public void newYearsDaysOf2027And2030() {
        assertEquals("农历丁未年正月初一", ChineseCalendarInfo.today(2027, 2, 6));
        assertEquals("农历庚戌年正月初一", ChineseCalendarInfo.today(2030, 2, 3));
        ChineseCalendar calendar = new ChineseCalendar();
        // The arguments are year, one-based lunar month, leap flag and day.
        calendar.setLunar(2027, 1, false, 1);
        assertDay(calendar, 2027, Calendar.FEBRUARY, 6);
        calendar.setLunar(2030, 1, false, 1);
        assertDay(calendar, 2030, Calendar.FEBRUARY, 3);
    }

    @Test
    public void lunarPickerGivesGregorianDay() {
        GregorianLunarCalendarView view = new GregorianLunarCalendarView(RuntimeEnvironment.getApplication());
        Calendar[] picked = new Calendar[1];
        view.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
            @Override
            public void onDateChanged(GregorianLunarCalendarView.CalendarData calendarData) {
                picked[0] = calendarData.getCalendar();
            }
        });
        // 2023-03-01 is 二月初十; the month wheel of 癸卯 holds 正月, 二月, 闰二月, ...
        view.init(new ChineseCalendar(2023, Calendar.MARCH, 1), false);
        // Child 1 is the month wheel, and child 2 is the day wheel.
        NumberPicker month = (NumberPicker) view.getChildAt(1);
        assertEquals("闰二月", month.getDisplayedValues()[2]);
        // Index 2 is the leap month, and day 10 is kept, so 闰二月初十 is nine days after 22 March,
        // giving 31 March 2023.
        pick(month, 2);
        assertDay(picked[0], 2023, Calendar.MARCH, 31);

        NumberPicker day = (NumberPicker) view.getChildAt(2);
        assertTrue(Arrays.asList(day.getDisplayedValues()).contains("廿九"));
        // Day value 1 is 初一 of the leap month, which is 22 March 2023.
        pick(day, 1);
        assertDay(picked[0], 2023, Calendar.MARCH, 22);
    }

    private static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not notify the listener, so the change is delivered by hand
        // through Robolectric's shadow.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static void assertDay(Calendar c, int year, int month, int day) {
        assertEquals(year, c.get(Calendar.YEAR));
        assertEquals(month, c.get(Calendar.MONTH));
        assertEquals(day, c.get(Calendar.DAY_OF_MONTH));
    }
}
