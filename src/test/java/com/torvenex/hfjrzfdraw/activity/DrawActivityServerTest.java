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
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.MockServer;

/**
 * The drawing screen's jobs that reach the server stand-in: Me, back, ads and the VIP refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawActivityServerTest {
    private static MockServer server;

    /** The app, noting each interstitial it is asked to show. */
    public static class AdApp extends MyApplication {
        final List<String> shown = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void initInsertAD(String adId, Activity activity, ViewGroup rootView, int flag) {
            shown.add(adId);
            super.initInsertAD(adId, activity, rootView, flag);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockServer().start(0);
        System.setProperty("hfjrzfdraw.server", "http://127.0.0.1:" + server.getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    // The ad config as the app fetches it from the server.
    private static void loadAdConfig(DrawActivity activity) throws InterruptedException {
        boolean[] done = new boolean[1];
        MyApplication.getInstance().getADConfigInfo(activity, activity, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity entity) {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        await(() -> done[0]);
    }

    @Test
    public void meOpensAndBackGoesHomeAfterTheExitAd() throws Exception {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        activity.findViewById(R.id.ic_my).performClick();
        assertEquals(MeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        loadAdConfig(activity);
        assertTrue(MyApplication.getInstance().ad_boo_exit);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // the exit ad comes first; the home screen once it closes
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(application = AdApp.class)
    public void interstitialsFollowTheServerAdConfig() throws Exception {
        AdApp app = (AdApp) MyApplication.getInstance();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, DrawActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // before the config arrives no ad is on
        ActivityController<DrawActivity> first = Robolectric.buildActivity(DrawActivity.class).setup();
        Thread.sleep(700);
        idle();
        assertTrue(app.shown.isEmpty());

        loadAdConfig(first.get());
        assertTrue(app.ad_boo2 && app.ad_boo_draw);
        ActivityController<DrawActivity> second = Robolectric.buildActivity(DrawActivity.class).setup();
        idle();
        assertEquals(Collections.singletonList(app.showAdId2), app.shown);
        // the timed one comes half a second after the screen opens
        await(() -> app.shown.contains(app.showAdIdDraw));
        first.destroy();
        second.destroy();
    }

    @Test
    public void reflashVipRereadsMembershipAfterRefreshingTheToken() throws Exception {
        Robolectric.buildActivity(DrawActivity.class).setup();
        // a user signed in on the server, whose token the app no longer holds
        String[] login = new String[1];
        EasyHttp.post("/renren-api/api/weChatLogin").json("code", "draw-test").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
                login[0] = response;
            }
        });
        await(() -> login[0] != null);
        WXLoginEntity user = new Gson().fromJson(login[0], WXLoginEntity.class);
        MyApplication.getInstance().setWxLoginEntity(user);
        server.setMember(user.getData().getId(), System.currentTimeMillis() + 86400000L);
        assertFalse(MyApplication.getInstance().isVip());

        LiveEventBus.get("reflashVip").post("");
        await(() -> MyApplication.getInstance().isVip());
        assertNotEquals("", EasyHttp.getInstance().getCommonHeaders().get("token"));
    }
}
