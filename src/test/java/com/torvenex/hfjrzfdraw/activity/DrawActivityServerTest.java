/*
 * Runs DrawActivity against the server helpers it inherits (idle, await, loadAdConfig, weChatLogin
 * and server) and checks the work that depends on server data. The Me button must start
 * MeActivity. With the exit ad on, the back key is consumed and the home screen starts only after
 * the looper runs. AdApp records every interstitial id passed to initInsertAD: none before the ad
 * config loads, then a gated one at once and a timed one later. Ad and membership state live in
 * the MyApplication singleton, which loadAdConfig and the "reflashVip" post change.
 */
package com.torvenex.hfjrzfdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.ServerTest;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The drawing screen's jobs that reach the server stand-in: Me, back, ads and the VIP refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawActivityServerTest extends ServerTest {
    /** The app, noting each interstitial it is asked to show. */
    public static class AdApp extends MyApplication {
        /**
         * Wrapped so the app's adds and the test's reads and contains checks share one lock, since
         * await polls this list.
         */
        final List<String> shown = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void initInsertAD(String adId, Activity activity, ViewGroup rootView, int flag) {
            // Recorded before delegating, so the real ad path still runs.
            shown.add(adId);
            super.initInsertAD(adId, activity, rootView, flag);
        }
    }

    @Test
    public void meOpensAndBackGoesHomeAfterTheExitAd() throws Exception {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        activity.findViewById(R.id.ic_my).performClick();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // what comes after this one.
        assertEquals(MeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Loading the config turns on ad_boo_exit, which is what makes back wait for the ad.
        loadAdConfig(activity);
        assertTrue(MyApplication.getInstance().ad_boo_exit);
        // true means the back key was consumed rather than left to finish the activity.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // the exit ad comes first; the home screen once it closes
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Going home leaves the drawing screen alive instead of finishing it.
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(application = AdApp.class)
    public void interstitialsFollowTheServerAdConfig() throws Exception {
        AdApp app = (AdApp) MyApplication.getInstance();
        // A running task topped by DrawActivity, so any check of the front task through
        // ActivityManager finds the drawing screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, DrawActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // before the config arrives no ad is on
        ActivityController<DrawActivity> first = Robolectric.buildActivity(DrawActivity.class).setup();
        // The 700 ms of real time outlast the half-second delay, so a timed ad would have been
        // posted by now; none is, because the flags are still off.
        Thread.sleep(700);
        idle();
        assertTrue(app.shown.isEmpty());

        // The config is loaded on the first screen, but only a screen opened afterwards shows ads.
        loadAdConfig(first.get());
        assertTrue(app.ad_boo2 && app.ad_boo_draw);
        ActivityController<DrawActivity> second = Robolectric.buildActivity(DrawActivity.class).setup();
        idle();
        // At setup the second screen asks for exactly one ad, showAdId2; the draw ad is not yet
        // among them.
        assertEquals(Collections.singletonList(app.showAdId2), app.shown);
        // the timed one comes half a second after the screen opens
        await(() -> app.shown.contains(app.showAdIdDraw));
        first.destroy();
        second.destroy();
    }

    @Test
    public void reflashVipRereadsMembershipAfterRefreshingTheToken() throws Exception {
        // The activity is kept only so a live DrawActivity receives the "reflashVip" post.
        Robolectric.buildActivity(DrawActivity.class).setup();
        // a user signed in on the server, whose token the app no longer holds
        WXLoginEntity user = weChatLogin("draw-test");
        // 86400000 ms is one day, so the membership is still valid when the app reads it back.
        server.setMember(user.getData().getId(), System.currentTimeMillis() + 86400000L);
        // Setting the server member alone does not change the app's view until a refresh.
        assertFalse(MyApplication.getInstance().isVip());

        LiveEventBus.get("reflashVip").post("");
        await(() -> MyApplication.getInstance().isVip());
        // The refresh leaves a non-empty "token" in EasyHttp's common headers, the token the
        // membership read needs.
        assertNotEquals("", EasyHttp.getInstance().getCommonHeaders().get("token"));
    }
}
