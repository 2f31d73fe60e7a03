/*
 * Drives ClassifyActivity under Robolectric and checks both what its category list shows and what
 * it persists as JSON in MMKV under "classify". Every test opens the screen through open(), which
 * drains the main looper so the list rows are bound before chip() reads them. Every click goes
 * through tap(), which advances the looper a second so posted work, dialogs and toasts settle
 * before the asserts. The add test starts from an empty store. The delete test writes categories
 * and events into MMKV before opening, so the activity loads them on creation, and it counts posts
 * on the "reflashClassify" bus key.
 */
package com.torvenex.hfjrzfdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.RemindEventBean;
import com.torvenex.hfjrzfdraw.bean.RemindEventListEntity;
import com.torvenex.hfjrzfdraw.entity.ClassifyBean;
import com.torvenex.hfjrzfdraw.entity.ClassifyListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The category screen on the categories seeded at start, clicked as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {
    /**
     * The default MMKV instance; the asserts show the activity saves its categories and events
     * here, so tests seed and read it directly.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();

    /**
     * performClick runs the listener at once; idleFor then moves the paused main looper's clock
     * forward a second, running delayed posts as well as immediate ones.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ActivityController<ClassifyActivity> open() {
        // setup() takes the activity through create, start and resume, and idle() then runs what
        // those steps posted, such as the list's layout pass.
        ActivityController<ClassifyActivity> controller = Robolectric.buildActivity(ClassifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View chip(ClassifyActivity activity, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws for a position not yet bound.
        return activity.binding.flClassify.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static List<String> chips(ClassifyActivity activity) {
        List<String> names = new ArrayList<>();
        // Counts every adapter row, including the trailing add chip, so a fresh store reads ["全部",
        // "默认", "新增+"].
        for (int i = 0; i < activity.binding.flClassify.getAdapter().getItemCount(); i++) {
            names.add(((TextView) chip(activity, i, R.id.t_fenlei)).getText().toString());
        }
        return names;
    }

    private List<String> stored() {
        List<String> names = new ArrayList<>();
        // Parses the saved list, which never holds the add chip; a fresh store saved by the
        // activity reads ["全部", "默认"].
        for (ClassifyBean bean : new Gson().fromJson(mmkv.getString("classify", ""), ClassifyListEntity.class).getClassifyBeanList()) {
            names.add(bean.getClassStr());
        }
        return names;
    }

    private static RemindEventBean event(String title, String classify) {
        RemindEventBean bean = new RemindEventBean();
        bean.setTitle(title);
        bean.setClassifyName(classify);
        return bean;
    }

    @Test
    public void addRefusesEmptyAndReservedNamesAndSavesANewOne() {
        ClassifyActivity activity = open().get();
        assertEquals(Arrays.asList("全部", "默认", "新增+"), chips(activity));
        // Position 2 on a fresh store is the add chip, which opens the add dialog rather than
        // selecting a category.
        tap(chip(activity, 2, R.id.t_fenlei));
        assertTrue(activity.dialogAddClassify.isShowing());
        EditText name = activity.dialogAddClassifybuilder.getEt_classify_dialog();
        TextView save = activity.dialogAddClassifybuilder.getTv_save_dialog();
        tap(save);
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        // Each reserved name is refused with the dialog left open; only the last toast is checked
        // after the loop.
        for (String reserved : new String[]{"全部", "新增+", "默认"}) {
            name.setText(reserved);
            tap(save);
            assertTrue(activity.dialogAddClassify.isShowing());
        }
        assertEquals("无法设置该名称", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("全部", "默认", "新增+"), chips(activity));
        assertEquals(Arrays.asList("全部", "默认"), stored());

        // A new name goes after the existing categories and before the add chip, which stays last
        // on screen and is not stored.
        name.setText("工作");
        tap(save);
        assertFalse(activity.dialogAddClassify.isShowing());
        assertEquals(Arrays.asList("全部", "默认", "工作", "新增+"), chips(activity));
        assertEquals(Arrays.asList("全部", "默认", "工作"), stored());
    }

    @Test
    public void deleteInEditModeMovesItsEventsToDefault() {
        // Four stored categories give screen positions 0 全部, 1 默认, 2 工作, 3 学习, and 4 for the add
        // chip.
        mmkv.putString("classify", "{\"classifyBeanList\":[{\"classStr\":\"全部\"},{\"classStr\":\"默认\"},{\"classStr\":\"工作\"},{\"classStr\":\"学习\"}]}");
        RemindEventListEntity events = new RemindEventListEntity();
        events.setRemindEventBeanList(Arrays.asList(event("开会", "工作"), event("考试", "学习"), event("生日", "默认")));
        mmkv.putString("eventList", new Gson().toJson(events));
        List<Object> posted = new ArrayList<>();
        Observer<Object> observer = posted::add;
        // observeForever needs no lifecycle owner, so every post is counted until the observer is
        // removed at the end.
        LiveEventBus.get("reflashClassify").observeForever(observer);

        ActivityController<ClassifyActivity> controller = open();
        ClassifyActivity activity = controller.get();
        // ivSort switches edit mode on and its label to 完成, which shows the delete icons.
        tap(activity.binding.ivSort);
        assertEquals("完成", activity.binding.ivSort.getText().toString());
        // only the categories of one's own can go
        boolean[] deletable = new boolean[5];
        for (int i = 0; i < 5; i++) {
            deletable[i] = chip(activity, i, R.id.i_del_fenlei).getVisibility() == View.VISIBLE;
        }
        // Only positions 2 and 3 may go; 全部, 默认 and the add chip have no visible delete icon.
        assertEquals("[false, false, true, true, false]", Arrays.toString(deletable));
        // Deleting 工作 moves 学习 up to position 2.
        tap(chip(activity, 2, R.id.i_del_fenlei));
        assertEquals(Arrays.asList("全部", "默认", "学习", "新增+"), chips(activity));
        List<String> classes = new ArrayList<>();
        for (RemindEventBean bean : new Gson().fromJson(mmkv.getString("eventList", ""), RemindEventListEntity.class).getRemindEventBeanList()) {
            classes.add(bean.getTitle() + " " + bean.getClassifyName());
        }
        // Only 开会, which was in 工作, changes, and it goes to 默认; the other events keep their
        // categories.
        assertEquals(Arrays.asList("开会 默认", "考试 学习", "生日 默认"), classes);
        // saved at once: leaving without 完成 keeps the deletion
        assertEquals(Arrays.asList("全部", "默认", "学习"), stored());

        // Leaving edit mode restores the 编辑 label and changes nothing in storage.
        tap(activity.binding.ivSort);
        assertEquals("编辑", activity.binding.ivSort.getText().toString());
        assertEquals(Arrays.asList("全部", "默认", "学习"), stored());
        // Across one deletion, two edit-mode toggles and destroy, "reflashClassify" is posted
        // exactly once.
        controller.pause().stop().destroy();
        assertEquals(1, posted.size());
        LiveEventBus.get("reflashClassify").removeObserver(observer);
    }
}
