/*
 * Tests of the market-comment feature against a local MockServer: each test sends the server's URL
 * to a system property and to EasyHttp and drops SPUtils' cached instance, and stopServer undoes
 * this and cancels the comment timer. One test lets the looper timer start MarketCommentActivity
 * and counts how often; the other taps the drawing screen's float view, checks the copied praise
 * text and the store intent, and returns from the store too early and then late enough for the
 * reward. stopServer destroys draw, so each test must build it.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

import static com.torvenex.hfjrzfdraw.ServerTest.await;
import static com.torvenex.hfjrzfdraw.ServerTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.activity.DrawActivity;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.MockServer;

/** The market comment: the looper's dialog, the drawing screen's float, the store and its reward. */
@RunWith(RobolectricTestRunner.class)
public class MarketCommentTest {
    private MockServer server;
    private ActivityController<DrawActivity> draw;

    @Before
    public void startServer() throws Exception {
        server = new MockServer().start(0);
        String url = "http://127.0.0.1:" + server.getPort();
        System.setProperty("hfjrzfdraw.server", url);
        EasyHttp.getInstance().setBaseUrl(url);
        // Nulling SPUtils' static utils field drops the cached instance, so settings written by
        // one test do not leak through it into the next.
        ReflectionHelpers.setStaticField(SPUtils.class, "utils", null);
    }

    @After
    public void stopServer() {
        // Cancelled first so the comment timer cannot fire while or after the screen and server go
        // down.
        MarketCommentUtils.getInstance().cancelTimerTask();
        draw.pause().stop().destroy();
        server.stop();
        ReflectionHelpers.setStaticField(SPUtils.class, "utils", null);
    }

    @Test
    public void looperOffersTheCommentDialogAtMostTheStoredNumberOfTimes() throws Exception {
        SPUtils.getInstance().setAdSceneStatus(1);
        SPUtils.getInstance().setAdSceneLooperSecond(1);
        // Status 1, a 1-second looper and a cap of 2: about four ticks fit in the 4.5-second loop
        // below, so exactly two starts shows the cap holds.
        SPUtils.getInstance().setMarketCommentShowCount(2);
        draw = Robolectric.buildActivity(DrawActivity.class).setup();
        int shown = 0;
        Intent last = null;
        // Real time passes through sleep while idle runs whatever has reached the main looper.
        for (long end = System.currentTimeMillis() + 4500; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
            // Drains every intent started since the last pass, counting only those aimed at
            // MarketCommentActivity.
            for (Intent started; (started = shadowOf(draw.get()).getNextStartedActivity()) != null; ) {
                if (MarketCommentActivity.class.getName().equals(started.getComponent().getClassName())) {
                    shown++;
                    last = started;
                }
            }
        }
        assertEquals(2, shown);
        // the dialog kind: its refuse button closes it
        Activity dialog = Robolectric.buildActivity(MarketCommentActivity.class, last).setup().get();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.market_layout).getVisibility());
        dialog.findViewById(R.id.refuse_tv).performClick();
        assertTrue(dialog.isFinishing());
    }

    private static void tap(View v) {
        // A down and up at (5,5) through dispatchTouchEvent reaches a touch listener as well as a
        // click handler, which performClick would not do.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private void backFromTheStore() {
        // Going to the store and back: the screen passes through restart, start and resume, where
        // the return is checked.
        draw.pause().stop().restart().start().resume();
        idle();
    }

    @Test
    public void floatCommentAfterTheRequiredTimeRecordsTheSceneAndRemovesAds() throws Exception {
        // The brand decides the store, here giving the com.xiaomi.market package asserted below.
        ShadowBuild.setBrand("Xiaomi");
        MyApplication app = MyApplication.getInstance();
        // scene settings and praise text from an earlier run, ads as the drawing screen loads them
        boolean[] loaded = new boolean[2];
        HttpUtils.getInstance().sceneConfig(app, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                loaded[0] = true;
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        HttpUtils.getInstance().scenePraise(app);
        // Both requests must have finished, the scene config answered and a non-empty praise text
        // stored, before the screen is built.
        await(() -> loaded[0] && !SPUtils.getInstance().getMarketCommentPraise().isEmpty());
        draw = Robolectric.buildActivity(DrawActivity.class).setup();
        DrawActivity activity = draw.get();
        app.getADConfigInfo(activity, activity, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity entity) {
                loaded[1] = true;
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        await(() -> loaded[1]);
        // ad_boo2 is expected true once the ad config has been loaded.
        assertTrue(app.ad_boo2);
        View market = activity.findViewById(R.id.layout_market);
        assertEquals(View.VISIBLE, market.getVisibility());

        tap(market);
        assertEquals(SPUtils.getInstance().getMarketCommentPraise(), ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.xiaomi.market", store.getPackage());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // back at once: no comment written yet
        backFromTheStore();
        assertEquals("还没有给好评哦!", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getMarketCommented());

        tap(market);
        // the user stays in the store longer than the scene's remain time (10 s)
        SPUtils.getInstance().setMarketCommentTimeStart(System.currentTimeMillis() - 11000);
        backFromTheStore();
        assertEquals("领取成功，已为您去除广告24小时~", ShadowToast.getTextOfLatestToast());
        // The float hides only after the reward request answers, so this waits rather than
        // asserting at once.
        await(() -> market.getVisibility() == View.GONE);
        assertFalse(app.ad_boo2);
        boolean[] delay = new boolean[1];
        app.getIsDelay(activity, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity entity) {
                delay[0] = entity.getData();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // The server's delay answer must be true before the screen's own check is tried.
        await(() -> delay[0]);
        // and the drawing screen marks the user as commented from that answer
        draw.pause().resume();
        await(() -> SPUtils.getInstance().getMarketCommented());
    }
}
