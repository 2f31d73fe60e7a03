/*
 * Robolectric tests that open the add, edit, detail and MyEventEdit screens with the same intent
 * the host uses, then drive them with clicks and wheel changes. Each test checks four things: the
 * JSON list under MMKV "eventList", the rows in the fake calendar provider, the latest toast and
 * the objects posted on three LiveEventBus keys. setUp installs the provider and one recording
 * observer per key. tearDown removes those observers before destroying the screens. The helpers
 * turn beans and dates into short strings, so an expected outcome can be compared with a single
 * assertEquals.
 */
package com.torvenex.hfjrzfdraw.activity;

import static com.torvenex.hfjrzfdraw.ServerTest.destroyScreens;
import static com.torvenex.hfjrzfdraw.ServerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.torvenex.hfjrzfdraw.EventTimeTest;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.bean.RemindEventListEntity;
import com.torvenex.hfjrzfdraw.util.ChineseCalendarInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The event screens started the way the host starts them ("remindEventBean" as JSON), clicked as a
 * user does; events are read back from MMKV "eventList", reminders from a calendar provider.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordEventsTest {
    /**
     * Both calendar permissions that the add screen requests before it will show its time wheel.
     * Tests that pick a time grant these first.
     */
    private static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    /**
     * Weekday names ordered Monday first, so DayOfWeek.getValue() - 1 is the index: Wednesday has
     * value 3 and maps to 星期三.
     */
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read once when JUnit creates the instance for a test method, so every expected date within
     * one test uses the same day.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * Maps each bus key to every object posted on it, in order. The tests assert on the size of
     * these lists.
     */
    private final Map<String, List<Object>> posts = new HashMap<>();
    /**
     * Holds one removal action per registered observer. observeForever ignores lifecycles, so
     * without these removals an observer would keep recording posts made by later tests.
     */
    private final List<Runnable> unwatch = new ArrayList<>();

    @Before
    public void setUp() {
        // Routes CalendarContract.AUTHORITY to the fake provider, so the screens' reminder writes
        // and the query in reminders() reach the same store.
        Robolectric.setupContentProvider(EventTimeTest.FakeCalendarProvider.class, CalendarContract.AUTHORITY);
        for (String key : new String[]{"reflashEvent", "editEvent", "deleteEvent"}) {
            List<Object> list = new ArrayList<>();
            // The observer just appends, which gives each key its own list of posts.
            Observer<Object> observer = list::add;
            posts.put(key, list);
            LiveEventBus.get(key).observeForever(observer);
            unwatch.add(() -> LiveEventBus.get(key).removeObserver(observer));
        }
    }

    @After
    public void tearDown() {
        // Observers are detached first, so the posts that destroyScreens may trigger are not
        // recorded.
        unwatch.forEach(Runnable::run);
        destroyScreens();
    }

    private static void idle() {
        // Advances the main looper clock by one second and runs every task due by then, including
        // posted or delayed UI work such as popups opening or closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * NumberPicker.setValue does not notify the listener. So after moving the wheel, this calls
     * the screen's own OnValueChangeListener with the old and new values, as a user's scroll
     * would.
     */
    private static void pick(View picker, int value) {
        NumberPicker wheel = (NumberPicker) picker;
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Year, month and day wheels of a GregorianLunarCalendarView. */
    private static void pickDate(View view, int year, int month, int day) {
        // Children 0, 1 and 2 are the year, month and day wheels. In lunar mode, month 0 with day
        // 1 shows 正月初一.
        pick(((android.view.ViewGroup) view).getChildAt(0), year);
        pick(((android.view.ViewGroup) view).getChildAt(1), month);
        pick(((android.view.ViewGroup) view).getChildAt(2), day);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A Gregorian event at 8:30 in 默认, with colour 4 and background "2". Unpinned, it describes as
     * e.g. "生日 2024-1-31 8:30 默认 不重复 4 false true".
     */
    private static RemindEventBean event(String title, LocalDate date, String same) {
        RemindEventBean bean = new RemindEventBean();
        bean.setTitle(title);
        bean.setShowGongli(true);
        bean.setShowYear(date.getYear());
        bean.setShowMonth(date.getMonthValue());
        bean.setShowDay(date.getDayOfMonth());
        bean.setShowHour(8);
        bean.setShowMinete(30);
        bean.setClassifyName("默认");
        bean.setSameStr(same);
        bean.setColorType(4);
        bean.setBgSource("2");
        return bean;
    }

    /**
     * Overwrites the whole stored list, so the n-th argument becomes stored().get(n). Each call
     * discards what earlier calls stored.
     */
    private static void store(RemindEventBean... beans) {
        RemindEventListEntity entity = new RemindEventListEntity();
        entity.setRemindEventBeanList(new ArrayList<>(Arrays.asList(beans)));
        MMKV.defaultMMKV().putString("eventList", new Gson().toJson(entity));
    }

    private static List<RemindEventBean> stored() {
        // Expects a list to have been stored already. With no "eventList", Gson gets "" and
        // returns null, and this line then throws a NullPointerException.
        return new Gson().fromJson(MMKV.defaultMMKV().getString("eventList", ""), RemindEventListEntity.class).getRemindEventBeanList();
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        stored().forEach(bean -> titles.add(bean.getTitle()));
        return titles;
    }

    /** What a saved event holds: title, date, time, category, repeat, colour, pinned, Gregorian. */
    private static String describe(RemindEventBean b) {
        // Space-separated and unpadded. Month 1 and minute 30 appear as "1" and "30", so 8:30 on
        // 31 January 2024 gives "2024-1-31 8:30".
        return b.getTitle() + " " + b.getShowYear() + "-" + b.getShowMonth() + "-" + b.getShowDay() + " " + b.getShowHour() + ":"
                + b.getShowMinete() + " " + b.getClassifyName() + " " + b.getSameStr() + " " + b.getColorType() + " "
                + b.isShowToTop() + " " + b.isShowGongli();
    }

    /** The stored next occurrence and day count. */
    private static String next(RemindEventBean b) {
        // A non-repeating event keeps its target fields at 0 and gives "0-0-0 N". dealDayNum is
        // positive for days passed and negative for days to go.
        return b.getTargetYear() + "-" + b.getTargetMonth() + "-" + b.getTargetDay() + " " + b.getDealDayNum();
    }

    private String next(LocalDate target) {
        // Uses the same sign as dealDayNum. A target 10 days ahead gives "... -10", and one 5 days
        // back gives "... 5".
        return target.getYear() + "-" + target.getMonthValue() + "-" + target.getDayOfMonth() + " " + -ChronoUnit.DAYS.between(today, target);
    }

    /** The first day from today on that has this month and day. */
    private LocalDate nextOn(int month, int day) {
        // With today on 10 June, nextOn(5, 1) is 1 May of next year, and nextOn(6, 10) is today.
        // The month and day must exist in today's year, or LocalDate.of throws.
        LocalDate date = LocalDate.of(today.getYear(), month, day);
        return date.isBefore(today) ? date.plusYears(1) : date;
    }

    /** Reminders in the calendar, as "title yyyy-MM-dd HH:mm" in the order written. */
    private List<String> reminders() {
        List<String> list = new ArrayList<>();
        // Formatted in the default time zone with ASCII digits. Rows with DTSTART at 8:30 local
        // time therefore read "08:30".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        // No selection and no sort order, so rows come back in the provider's order: every event,
        // with just its title and start time.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART}, null, null, null)) {
            while (c.moveToNext()) {
                list.add(c.getString(0) + " " + format.format(new Date(c.getLong(1))));
            }
        }
        return list;
    }

    /**
     * The add screen gets null and a plain intent. Every other screen gets its bean as JSON under
     * "remindEventBean".
     */
    private <T extends Activity> ActivityController<T> open(Class<T> type, RemindEventBean bean) {
        Intent intent = new Intent(app, type);
        if (bean != null) {
            intent.putExtra("remindEventBean", new Gson().toJson(bean));
        }
        return open(type, intent);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate and resume. idle() then lets work posted during
        // startup finish before the test touches views.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** The edit screen that the detail's pencil opens. */
    private RecordEditActivity editFromDetail(RecordDetailActivity detail) {
        // getNextStartedActivity removes the recorded intent from the shadow's queue, and the edit
        // screen is built from exactly what the detail sent.
        tap(detail.findViewById(R.id.iv_edit));
        return open(RecordEditActivity.class, shadowOf(detail).getNextStartedActivity()).get();
    }

    /**
     * Opens the time wheel and confirms it unmoved, then sets the repeat wheel. Seen in these
     * tests, index 2 saves 周重复, 3 saves 月重复 and 4 saves 年重复. Calendar permission must already be
     * granted, or the time popup stays closed.
     */
    private static void chooseTimeAndRepeat(RecordAddActivity add, int repeat) {
        tap(add.findViewById(R.id.ll_time_choose));
        tap(add.tv_ensure_time);
        tap(add.findViewById(R.id.ll_same_choose));
        pick(add.same_picker, repeat);
        tap(add.tv_ensure_same);
    }

    @Test
    public void addAsksForTheCalendarSavesTheEventAndWritesItsReminders() {
        // The cast selects the bean overload, and null leaves the intent without an extra.
        ActivityController<RecordAddActivity> controller = open(RecordAddActivity.class, (RemindEventBean) null);
        RecordAddActivity add = controller.get();
        type(add, R.id.et_content, "生日");
        // Switches the date row to Gregorian before the date is picked, which is why it is saved
        // with isShowGongli true.
        tap(add.findViewById(R.id.tv_gongli));
        tap(add.findViewById(R.id.ll_day_choose));
        assertTrue(add.popChooseDay.getPopupWindow().isShowing());
        pickDate(add.pickerView, 2024, 1, 31);
        tap(add.tv_ensure_day);
        assertEquals("2024年1月31日", text(add, R.id.tv_time));

        // the time picker waits for the calendar permission
        tap(add.findViewById(R.id.ll_time_choose));
        // Before the grant, the tap only requests permissions and the popup stays closed. After
        // the grant, pausing and resuming the screen is what brings the popup up.
        assertFalse(add.popChooseTime.getPopupWindow().isShowing());
        assertTrue(Arrays.asList(shadowOf(add).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(CALENDAR)));
        shadowOf(app).grantPermissions(CALENDAR);
        controller.pause().resume();
        idle();
        assertTrue(add.popChooseTime.getPopupWindow().isShowing());
        pick(add.time_picker.getChildAt(0), 8);
        pick(add.time_picker.getChildAt(1), 30);
        tap(add.tv_ensure_time);
        assertEquals("08:30", text(add, R.id.tv_call_time));

        // the categories are the seeded ones less 全部
        tap(add.findViewById(R.id.ll_classify));
        assertEquals(Arrays.asList("默认"), Arrays.asList(add.classify_picker.getDisplayedValues()));
        tap(add.tv_ensure_classify);
        tap(add.findViewById(R.id.ll_same_choose));
        pick(add.same_picker, 3);
        tap(add.tv_ensure_same);
        assertEquals("月重复", text(add, R.id.tv_repeat));
        // The third colour swatch is saved as colorType 3, and btn_to_top as pinned true.
        tap(add.findViewById(R.id.rl_color3));
        tap(add.findViewById(R.id.btn_to_top));
        tap(add.findViewById(R.id.tv_save));

        assertEquals("生日 2024-1-31 8:30 默认 月重复 3 true true", describe(stored().get(0)));
        // ten monthly reminders from the day itself, each on its own day of month
        List<String> reminders = reminders();
        assertEquals(10, reminders.size());
        // The days are clamped to each month's length and still return to 31 in March. So 31
        // January gives 29 February in leap 2024, then 31 March and 30 April.
        assertEquals(Arrays.asList("生日 2024-01-31 08:30", "生日 2024-02-29 08:30", "生日 2024-03-31 08:30", "生日 2024-04-30 08:30"),
                reminders.subList(0, 4));
        // A save also posts on "reflashEvent". Only its presence is checked, not the count.
        assertFalse(posts.get("reflashEvent").isEmpty());
        assertTrue(add.isFinishing());
    }

    @Test
    public void categoryWheelOpensOnTheCategoryThatConfirmingSaves() {
        // Seeds four categories with 全部 first. The first test shows that the add wheel drops 全部
        // from the list.
        MMKV.defaultMMKV().putString("classify", "{\"classifyBeanList\":[{\"classStr\":\"全部\"},{\"classStr\":\"默认\"},"
                + "{\"classStr\":\"工作\"},{\"classStr\":\"学习\"}]}");
        shadowOf(app).grantPermissions(CALENDAR);
        RecordAddActivity add = open(RecordAddActivity.class, (RemindEventBean) null).get();
        type(add, R.id.et_content, "周会");
        tap(add.findViewById(R.id.ll_classify));
        // getValue() is an index into the displayed values, so this reads the category the wheel
        // opens on.
        assertEquals("默认", add.classify_picker.getDisplayedValues()[add.classify_picker.getValue()]);
        tap(add.tv_ensure_classify);
        chooseTimeAndRepeat(add, 0);
        tap(add.findViewById(R.id.tv_save));
        assertEquals("默认", stored().get(0).getClassifyName());

        RemindEventBean work = event("项目", LocalDate.of(2024, 3, 1), "不重复");
        work.setClassifyName("工作");
        store(work);
        // The edit wheel opens on the event's own category, 工作, not on the first one in the list.
        RecordEditActivity edit = open(RecordEditActivity.class, work).get();
        tap(edit.findViewById(R.id.ll_classify));
        assertEquals("工作", edit.classify_picker.getDisplayedValues()[edit.classify_picker.getValue()]);
        tap(edit.tv_ensure_classify);
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("工作", stored().get(0).getClassifyName());
    }

    @Test
    public void aNewPastOrFutureEventShowsItsDayCountOnTheDetail() {
        shadowOf(app).grantPermissions(CALENDAR);
        // One date 73 days back and one 10 days ahead. Each is titled with its ISO text, so the
        // titles never clash.
        LocalDate past = today.minusDays(73);
        LocalDate future = today.plusDays(10);
        for (LocalDate date : new LocalDate[]{past, future}) {
            RecordAddActivity add = open(RecordAddActivity.class, (RemindEventBean) null).get();
            type(add, R.id.et_content, date.toString());
            tap(add.findViewById(R.id.tv_gongli));
            tap(add.findViewById(R.id.ll_day_choose));
            pickDate(add.pickerView, date.getYear(), date.getMonthValue(), date.getDayOfMonth());
            tap(add.tv_ensure_day);
            chooseTimeAndRepeat(add, 0);
            tap(add.findViewById(R.id.tv_save));
        }
        // The loop saved past first, so index 0 is the past event and index 1 the future one.
        RecordDetailActivity detail = open(RecordDetailActivity.class, stored().get(0)).get();
        // Both days are shown unsigned: 已过 marks days passed and 还有 marks days to go.
        assertEquals(past + "已过", text(detail, R.id.tv_title));
        assertEquals("73", text(detail, R.id.tv_days));
        detail = open(RecordDetailActivity.class, stored().get(1)).get();
        assertEquals(future + "还有", text(detail, R.id.tv_title));
        assertEquals("10", text(detail, R.id.tv_days));
    }

    @Test
    public void addRefusesEachMissingOrClashingField() {
        RemindEventBean pinned = event("生日", LocalDate.of(2024, 1, 31), "不重复");
        pinned.setShowToTop(true);
        store(pinned);
        shadowOf(app).grantPermissions(CALENDAR);
        RecordAddActivity add = open(RecordAddActivity.class, (RemindEventBean) null).get();
        View save = add.findViewById(R.id.tv_save);
        // Checks run in a fixed order: empty title, duplicate title, missing time, missing repeat.
        // Each refused save shows only the first failing check.
        tap(save);
        assertEquals("请填写标题", toast());
        type(add, R.id.et_content, "生日");
        tap(save);
        assertEquals("已存在相同的事件名称", toast());
        type(add, R.id.et_content, "纪念日");
        tap(save);
        assertEquals("请选择提醒时间", toast());
        tap(add.findViewById(R.id.ll_time_choose));
        tap(add.tv_ensure_time);
        tap(save);
        assertEquals("请选择重复类型", toast());
        // The pin clash is refused on the tap itself, because another stored event is already
        // pinned.
        tap(add.findViewById(R.id.btn_to_top));
        assertEquals("已存在置顶事件", toast());
        assertEquals(Arrays.asList("生日"), titles());

        chooseTimeAndRepeat(add, 0);
        tap(save);
        assertEquals(Arrays.asList("生日", "纪念日"), titles());
        // The refused pin leaves the new event unpinned even after its save succeeds.
        assertFalse(stored().get(1).isShowToTop());
    }

    @Test
    public void lunarDatesAreShownInLunarAndKeptGregorian() {
        shadowOf(app).grantPermissions(CALENDAR);
        RecordAddActivity add = open(RecordAddActivity.class, (RemindEventBean) null).get();
        // With no date picked, the row shows today's lunar text.
        String todayLunar = ChineseCalendarInfo.today(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        assertEquals(todayLunar, text(add, R.id.tv_time));
        // confirming the wheel unmoved keeps the date
        tap(add.findViewById(R.id.ll_day_choose));
        tap(add.tv_ensure_day);
        assertEquals(todayLunar, text(add, R.id.tv_time));

        tap(add.findViewById(R.id.ll_day_choose));
        // Month 0 and day 1 on the lunar wheels select the first day of the first lunar month of
        // 2024.
        pickDate(add.pickerView, 2024, 0, 1);
        tap(add.tv_ensure_day);
        assertEquals("农历甲辰年正月初一", text(add, R.id.tv_time));
        type(add, R.id.et_content, "春节");
        chooseTimeAndRepeat(add, 4);
        tap(add.findViewById(R.id.tv_save));
        RemindEventBean saved = stored().get(0);
        // The lunar pick is stored as the matching Gregorian date, 2024-2-10, with isShowGongli
        // false.
        assertEquals("2024-2-10 false", saved.getShowYear() + "-" + saved.getShowMonth() + "-" + saved.getShowDay() + " " + saved.isShowGongli());
    }

    @Test
    public void detailShowsTheDaysPassedAndTheTargetDay() {
        RemindEventBean bean = event("生日", LocalDate.of(2024, 1, 31), "不重复");
        // A positive count of 5 makes the detail read 已过 with 5 days. The event is never stored,
        // so the detail works from the intent alone.
        bean.setDealDayNum(5);
        RecordDetailActivity detail = open(RecordDetailActivity.class, bean).get();
        assertEquals("生日已过", text(detail, R.id.tv_title));
        assertEquals("5", text(detail, R.id.tv_days));
        assertEquals("目标日：2024年1月31日 星期三", text(detail, R.id.tv_time));
        // Background source "2" selects ic_detail_bg2.
        assertEquals(R.mipmap.ic_detail_bg2, shadowOf(((ImageView) detail.findViewById(R.id.iv_show_bg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void detailBackgroundIsSavedAndTheCardGoesToTheGallery() {
        store(event("生日", LocalDate.of(2024, 1, 31), "不重复"), event("纪念日", LocalDate.of(2024, 2, 1), "不重复"));
        RecordDetailActivity detail = open(RecordDetailActivity.class, stored().get(0)).get();
        tap(detail.findViewById(R.id.iv_bg_icon));
        assertTrue(detail.popChangeBg.getPopupWindow().isShowing());
        // Adapter position 2 selects ic_detail_bg3 and is saved as bgSource "3". Only the shown
        // event changes, and the other keeps "2".
        tap(detail.recyc_bg.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.riv_pic));
        assertFalse(detail.popChangeBg.getPopupWindow().isShowing());
        assertEquals(R.mipmap.ic_detail_bg3, shadowOf(((ImageView) detail.findViewById(R.id.iv_show_bg)).getDrawable()).getCreatedFromResId());
        assertEquals("3 2", stored().get(0).getBgSource() + " " + stored().get(1).getBgSource());

        // Permission that the gallery save needs here.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // the gallery hands out .../media/1 for the picture
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Captures whatever the screen writes to that gallery URI, so the size check below sees
        // the image bytes.
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), picture);
        tap(detail.findViewById(R.id.iv_download_icon));
        assertEquals("image/png", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(picture.size() > 0);
        assertEquals("图片保存成功", toast());
        // After the save, the top bar and bottom row are visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_top).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void editSavesInPlaceRecomputesTheNextDayAndTheDetailFollows() {
        // The edited event sits at index 1. The save must keep it there, not append or reorder.
        store(event("纪念日", LocalDate.of(2024, 2, 1), "不重复"), event("生日", LocalDate.of(1990, 5, 1), "不重复"));
        RecordDetailActivity detail = open(RecordDetailActivity.class, stored().get(1)).get();
        RecordEditActivity edit = editFromDetail(detail);
        assertEquals("生日", text(edit, R.id.et_content));
        type(edit, R.id.et_content, "纪念日");
        tap(edit.findViewById(R.id.tv_save));
        // Renaming to another stored event's title is refused.
        assertEquals("已存在相同的事件名称", toast());

        // its own title is no clash
        type(edit, R.id.et_content, "生日");
        // The sixth colour swatch is saved as 6, and repeat index 4 as 年重复.
        tap(edit.findViewById(R.id.rl_color6));
        tap(edit.findViewById(R.id.ll_same_choose));
        pick(edit.same_picker, 4);
        tap(edit.tv_ensure_same);
        tap(edit.findViewById(R.id.tv_save));

        assertEquals(Arrays.asList("纪念日", "生日"), titles());
        RemindEventBean saved = stored().get(1);
        assertEquals("生日 1990-5-1 8:30 默认 年重复 6 false true", describe(saved));
        LocalDate target = nextOn(5, 1);
        // A yearly event from 1990 gets its next 1 May from today on. Its day count is that
        // distance, negated.
        assertEquals(next(target), next(saved));
        assertEquals(1, posts.get("editEvent").size());
        // The detail is still open and refreshes after the edit, showing 还有 with the days to that
        // 1 May.
        assertEquals("生日还有", text(detail, R.id.tv_title));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, target)), text(detail, R.id.tv_days));
        assertEquals("目标日：" + target.getYear() + "年5月1日 " + WEEK[target.getDayOfWeek().getValue() - 1], text(detail, R.id.tv_time));
        // a background picked after the edit keeps the edit
        tap(detail.findViewById(R.id.iv_bg_icon));
        tap(detail.recyc_bg.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.riv_pic));
        // The detail keeps the edited bean, so changing the background afterwards keeps 年重复.
        assertEquals("年重复 3", stored().get(1).getSameStr() + " " + stored().get(1).getBgSource());
    }

    @Test
    public void cancelledPickersKeepWhatTheRowShows() {
        shadowOf(app).grantPermissions(CALENDAR);
        RecordAddActivity add = open(RecordAddActivity.class, (RemindEventBean) null).get();
        type(add, R.id.et_content, "周会");
        // (now + 12) mod 24 never equals the current hour. For example, 9 gives 21.
        int hour = (LocalTime.now().getHour() + 12) % 24;
        tap(add.findViewById(R.id.ll_time_choose));
        pick(add.time_picker.getChildAt(0), hour);
        pick(add.time_picker.getChildAt(1), 30);
        tap(add.tv_ensure_time);
        tap(add.findViewById(R.id.ll_same_choose));
        pick(add.same_picker, 2);
        tap(add.tv_ensure_same);
        tap(add.findViewById(R.id.ll_time_choose));
        tap(add.tv_cancel_time);
        tap(add.findViewById(R.id.ll_same_choose));
        tap(add.tv_cancel_same);
        tap(add.findViewById(R.id.tv_save));
        // Cancelling either wheel after confirming keeps the confirmed hour and the 周重复 repeat.
        assertEquals(hour + ":30 周重复", stored().get(0).getShowHour() + ":" + stored().get(0).getShowMinete() + " " + stored().get(0).getSameStr());

        // the edit screens keep the event's time and repeat, also on a confirm without a turn
        RemindEventBean bean = event("生日", LocalDate.of(2024, 1, 31), "月重复");
        store(bean);
        RecordEditActivity edit = open(RecordEditActivity.class, bean).get();
        tap(edit.findViewById(R.id.ll_time_choose));
        tap(edit.tv_cancel_time);
        tap(edit.findViewById(R.id.ll_time_choose));
        tap(edit.tv_ensure_time);
        tap(edit.findViewById(R.id.ll_same_choose));
        tap(edit.tv_cancel_same);
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("生日 2024-1-31 8:30 默认 月重复 4 false true", describe(stored().get(0)));

        // This screen uses binding dialogs: tvCel cancels and t_ok saves.
        MyEventEditActivity my = open(MyEventEditActivity.class, bean).get();
        tap(my.findViewById(R.id.l_time));
        tap(my.dlTimeBinding.tvCel);
        tap(my.findViewById(R.id.l_same));
        tap(my.dlSamedBinding.tvCel);
        tap(my.findViewById(R.id.t_ok));
        assertEquals("生日 2024-1-31 8:30 默认 月重复 4 false true", describe(stored().get(0)));
    }

    @Test
    public void deleteAsksFirstThenRemovesExactlyThatEvent() {
        // The event to delete is stored second, to show that only the matching entry goes.
        store(event("纪念日", LocalDate.of(2024, 2, 1), "不重复"), event("生日", LocalDate.of(2024, 1, 31), "不重复"));
        RecordDetailActivity detail = open(RecordDetailActivity.class, stored().get(1)).get();
        RecordEditActivity edit = editFromDetail(detail);
        tap(edit.findViewById(R.id.tv_delete));
        assertTrue(edit.dialogDelete.isShowing());
        // Refusing only closes the dialog and leaves the list unchanged.
        tap(edit.dialog_btn_refuse);
        assertFalse(edit.dialogDelete.isShowing());
        assertEquals(2, titles().size());
        tap(edit.findViewById(R.id.tv_delete));
        // Agreeing removes the event, posts once on "deleteEvent" and also finishes the detail
        // that opened the edit screen.
        tap(edit.dialog_btn_agree);
        assertEquals(Arrays.asList("纪念日"), titles());
        assertEquals(1, posts.get("deleteEvent").size());
        assertTrue(detail.isFinishing());

        // an event that is no longer stored deletes nothing
        RecordEditActivity stale = open(RecordEditActivity.class, event("旧事", LocalDate.of(2024, 3, 1), "不重复")).get();
        tap(stale.findViewById(R.id.tv_delete));
        tap(stale.dialog_btn_agree);
        assertEquals(Arrays.asList("纪念日"), titles());
    }

    @Test
    public void myEventEditKeepsTheColourAndMovesTheReminders() {
        shadowOf(app).grantPermissions(CALENDAR);
        RemindEventBean birthday = event("生日", LocalDate.of(2024, 1, 31), "不重复");
        store(event("纪念日", LocalDate.of(2024, 1, 31), "不重复"), birthday);
        RecordAddActivity writer = open(RecordAddActivity.class, (RemindEventBean) null).get();
        // Writes one reminder for each title through the add screen's reminder writer, so there
        // are reminders to move.
        writer.setTixingTimeWithSameType("不重复", 2024, 1, 31, 8, 30, "纪念日");
        writer.setTixingTimeWithSameType("不重复", 2024, 1, 31, 8, 30, "生日");

        MyEventEditActivity my = open(MyEventEditActivity.class, birthday).get();
        tap(my.findViewById(R.id.l_date));
        // Moving the day wheel updates the dialog's header with the weekday before it is
        // confirmed.
        pickDate(my.dlDateBinding.picker, 2024, 1, 30);
        assertEquals("2024年1月30日 星期二", my.dlDateBinding.tSetDate.getText().toString());
        tap(my.dlDateBinding.tvOk);
        tap(my.findViewById(R.id.l_same));
        pick(my.dlSamedBinding.samePicker, 4);
        tap(my.dlSamedBinding.tvOk);
        tap(my.findViewById(R.id.t_ok));

        assertEquals(Arrays.asList("纪念日", "生日"), titles());
        RemindEventBean saved = stored().get(1);
        assertEquals("生日 2024-1-30 8:30 默认 年重复 4 false true", describe(saved));
        LocalDate target = nextOn(1, 30);
        assertEquals(next(target), next(saved));
        // 纪念日's single reminder is kept first. 生日's old reminder is replaced by ten yearly ones
        // starting from the next 30 January.
        List<String> expected = new ArrayList<>(Arrays.asList("纪念日 2024-01-31 08:30"));
        for (int i = 0; i < 10; i++) {
            expected.add("生日 " + target.plusYears(i) + " 08:30");
        }
        assertEquals(expected, reminders());
        assertEquals(1, posts.get("editEvent").size());
    }

    @Test
    public void myEventDeleteRemovesTheEventAndAllItsReminders() {
        shadowOf(app).grantPermissions(CALENDAR);
        RemindEventBean birthday = event("生日", LocalDate.of(2024, 1, 31), "月重复");
        store(birthday, event("纪念日", LocalDate.of(2024, 1, 31), "月重复"));
        RecordAddActivity writer = open(RecordAddActivity.class, (RemindEventBean) null).get();
        // Each call writes ten monthly reminders, so twenty exist before the delete.
        writer.setTixingTimeWithSameType("月重复", 2024, 1, 31, 8, 30, "生日");
        writer.setTixingTimeWithSameType("月重复", 2024, 1, 31, 8, 30, "纪念日");

        MyEventEditActivity my = open(MyEventEditActivity.class, birthday).get();
        tap(my.findViewById(R.id.t_del));
        assertTrue(my.myDialogDel.isShowing());
        tap(my.dlMyDelBinding.tvOk);
        assertEquals(Arrays.asList("纪念日"), titles());
        List<String> reminders = reminders();
        assertEquals(10, reminders.size());
        // All ten of 生日's reminders are gone and all ten of 纪念日's remain.
        assertTrue(reminders.stream().allMatch(r -> r.startsWith("纪念日 ")));
        assertEquals(1, posts.get("deleteEvent").size());
        assertTrue(my.isFinishing());
    }

    @Test
    public void dayCountsCrossTheYearEndAndRepeatsFindTheNextDay() {
        // A past non-repeating date. The days since it equal today's day of year, so 1 January
        // gives 1.
        LocalDate lastNewYearsEve = LocalDate.of(today.getYear() - 1, 12, 31);
        LocalDate newYear = LocalDate.of(today.getYear() + 1, 1, 1);
        // The 15th of this month if today is on or before it, otherwise next month's 15th. For
        // example, the 20th gives the 15th of next month.
        LocalDate monthly = today.withDayOfMonth(15).isBefore(today) ? today.plusMonths(1).withDayOfMonth(15) : today.withDayOfMonth(15);
        // yesterday, or the day before when yesterday was 29 February
        LocalDate earlier = today.minusDays(today.minusDays(1).getDayOfYear() == 60 && today.isLeapYear() ? 2 : 1);
        // Each row is a start date, a repeat type and the next() string the edit screen's save
        // should store.
        Object[][] cases = {
                {lastNewYearsEve, "不重复", "0-0-0 " + today.getDayOfYear()},
                {newYear, "不重复", "0-0-0 " + -ChronoUnit.DAYS.between(today, newYear)},
                {LocalDate.of(2020, 1, 15), "月重复", next(monthly)},
                {LocalDate.of(1990, 5, 1), "年重复", next(nextOn(5, 1))},
                {earlier, "年重复", next(earlier.plusYears(1))},
        };
        for (Object[] c : cases) {
            RemindEventBean bean = event("事", (LocalDate) c[0], (String) c[1]);
            // store() replaces the list, so each row's event is the only one and stored().get(0)
            // is that event.
            store(bean);
            RecordEditActivity edit = open(RecordEditActivity.class, bean).get();
            tap(edit.findViewById(R.id.tv_save));
            // The message names the row's date and repeat, so a failure shows which case broke.
            assertEquals(c[0] + " " + c[1], c[2], next(stored().get(0)));
        }
    }
}
