/*
 * Robolectric tests of the start path: the splash consent dialog, the guide pages, the paywall and
 * the first drawing screen. The tests inherit await and settle from ServerTest and use them to
 * wait for background work. Outcomes are read from the intents each screen starts, plus flags in
 * blankj SPUtils, MMKV and the app's own SPUtils. Each test starts with blankj's preferences
 * cleared, so the splash treats it as a first run unless the test puts the flags back.
 */
package com.torvenex.hfjrzfdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mmkv.MMKV;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends ServerTest {
    /**
     * Clears isAgreePrivate and isGuideShow, so only a test that puts them back skips the consent
     * dialog.
     */
    @Before
    public void clearSettings() {
        // blankj's SPUtils keeps its preferences object across tests
        SPUtils.getInstance().clear();
    }

    private static String praise() {
        // This is the app's own SPUtils, written fully qualified because the imported name belongs
        // to blankj.
        return com.torvenex.hfjrzfdraw.util.SPUtils.getInstance().getMarketCommentPraise();
    }

    private static String next(Activity activity) {
        // Each call removes the intent it returns, so calling again shows whether a second start
        // happened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksConsentAndEnsureOpensTheGuide() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is started while the dialog waits for an answer.
        assertNull(next(splash));
        dialog.findViewById(R.id.tv_ensure).performClick();
        await(splash::isFinishing);
        assertTrue(SPUtils.getInstance().getBoolean("isAgreePrivate"));
        assertTrue(MMKV.defaultMMKV().getBoolean("agreement", false));
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The guide receives its page config as a string that holds bootPageLink.
        assertTrue(guide.getStringExtra("guide_config").contains("bootPageLink"));
    }

    @Test
    public void cancelLeavesWithoutConsent() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        settle();
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
        assertFalse(SPUtils.getInstance().getBoolean("isAgreePrivate"));
    }

    @Test
    public void laterRunGoesStraightToTheDrawingScreen() throws Exception {
        // Both flags set means no dialog and no guide.
        SPUtils.getInstance().put("isAgreePrivate", true);
        SPUtils.getInstance().put("isGuideShow", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(DrawActivity.class.getName(), next(splash));
        // the praise text that the drawing and Me screens copy is loaded on the way
        for (int i = 0; i < 10 && praise().isEmpty(); i++) settle();
        assertFalse(praise().isEmpty());
    }

    @Test
    public void firstDrawingScreenShowsTheCommentFloat() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        await(splash::isFinishing);
        // the drawing screen's ad timer reads the running task
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(splash, DrawActivity.class);
        // Makes the activity manager report DrawActivity as the running task's top activity.
        shadowOf((ActivityManager) splash.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Activity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // once the drawing screen has its "commented" answer, the float follows the scene settings
        await(() -> draw.getSharedPreferences("app_settings", 0).contains("market_commented"));
        assertEquals(View.VISIBLE, draw.findViewById(R.id.layout_market).getVisibility());
    }

    @Test
    public void guideLastPageOpensThePaywallAndItsBackKeyTheDrawingScreenOnce() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        await(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Four pages, so the first three taps on next stay inside the guide.
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            guide.findViewById(R.id.iv_next).performClick();
            settle();
            assertNull(next(guide));
        }
        // The fourth dot is selected once the last page is reached.
        assertTrue(((android.view.ViewGroup) guide.findViewById(R.id.ll_point)).getChildAt(3).isSelected());
        guide.findViewById(R.id.iv_next).performClick();
        settle();
        Intent paywall = shadowOf(guide).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), paywall.getComponent().getClassName());
        // The guide stays open while the paywall is shown.
        assertFalse(guide.isFinishing());
        Activity centre = Robolectric.buildActivity(MemberCenterActivity.class, paywall).setup().get();
        centre.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        await(centre::isFinishing);
        // Hands the paywall's result code and intent back to the guide, as returning from it
        // would.
        shadowOf(guide).receiveResult(paywall, shadowOf(centre).getResultCode(), shadowOf(centre).getResultIntent());
        await(guide::isFinishing);
        assertEquals(DrawActivity.class.getName(), next(guide));
        // The second read shows that the drawing screen was started only once.
        assertNull(next(guide));
    }
}
