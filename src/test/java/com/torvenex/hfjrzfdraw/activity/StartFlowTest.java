package com.torvenex.hfjrzfdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends ServerTest {
    @Before
    public void clearSettings() {
        // blankj's SPUtils keeps its preferences object across tests
        SPUtils.getInstance().clear();
    }

    private static String praise() {
        return com.torvenex.hfjrzfdraw.util.SPUtils.getInstance().getMarketCommentPraise();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksConsentAndEnsureOpensTheGuide() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(next(splash));
        dialog.findViewById(R.id.tv_ensure).performClick();
        settle();
        assertTrue(SPUtils.getInstance().getBoolean("isAgreePrivate"));
        assertTrue(MMKV.defaultMMKV().getBoolean("agreement", false));
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(guide.getStringExtra("guide_config").contains("bootPageLink"));
        assertTrue(splash.isFinishing());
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
        SPUtils.getInstance().put("isAgreePrivate", true);
        SPUtils.getInstance().put("isGuideShow", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(DrawActivity.class.getName(), next(splash));
        // the praise text that the drawing and Me screens copy is loaded on the way
        for (int i = 0; i < 10 && praise().isEmpty(); i++) settle();
        assertFalse(praise().isEmpty());
    }

    @Test
    public void guideLastPageOpensTheNextScreenOnce() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        settle();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            guide.findViewById(R.id.iv_next).performClick();
            settle();
            assertNull(next(guide));
        }
        assertTrue(((android.view.ViewGroup) guide.findViewById(R.id.ll_point)).getChildAt(3).isSelected());
        guide.findViewById(R.id.iv_next).performClick();
        settle();
        assertEquals(DrawActivity.class.getName(), next(guide));
        assertNull(next(guide));
        assertTrue(guide.isFinishing());
    }
}
