package com.torvenex.hfjrzfdraw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.MockServer;

/**
 * Test support: a test class extending this one has the server stand-in on a free loopback port, with the app's
 * server setting pointing at it; the static helpers serve every test.
 */
public abstract class ServerTest {
    protected static MockServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port. One server serves all tests of the class.
        server = new MockServer().start(0);
        // Set before any test of the class runs, so the app created for each test reads this
        // address.
        System.setProperty("hfjrzfdraw.server", "http://127.0.0.1:" + server.getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The app's SPUtils keeps the preferences object of the test that first used it: each test gets its own. */
    @Before
    public void freshSettings() {
        ReflectionHelpers.setStaticField(SPUtils.class, "utils", null);
    }

    /** Screens that a test leaves open go: their event-bus observers would otherwise act in the next test. */
    @After
    public void closeScreens() {
        destroyScreens();
    }

    public static void destroyScreens() {
        // the picture library's toast drops a text repeated within a second of real time, the next test's too
        try {
            Field last = com.luck.picture.lib.utils.ToastUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            // A missing field fails loudly, rather than letting repeated toasts vanish unnoticed.
            throw new AssertionError(e);
        }
        for (Stage stage : Stage.values()) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (stage != Stage.DESTROYED) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
        // Runs the work that the destroy callbacks queued.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the main thread and the app's background requests have queued. */
    public static void settle() throws InterruptedException {
        // 20 rounds of 50 ms give background requests about a second of real time. Their posted
        // callbacks then run on the main looper.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Waits up to 500 × 20 ms, about 10 s, then fails with "no answer".
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    public static void tap(View view) {
        view.performClick();
        // Does not move the clock, so a second tap within the click guard is still blocked. Use
        // click when it must pass.
        idle();
    }

    /** Clicks the view, then moves the clock past the click guard. */
    public static void click(View view) {
        view.performClick();
        // Moves the looper's clock forward one second; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static String text(Activity activity, int id) {
        // The id must name a TextView in the activity, or this throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The ad config as the app fetches it from the server. */
    public static void loadAdConfig(AppCompatActivity activity) throws InterruptedException {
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

    /** A user signed in on the server with this WeChat code; the app holds the login entity. */
    public static WXLoginEntity weChatLogin(String code) throws InterruptedException {
        String[] body = new String[1];
        // Logs in directly against the server, bypassing the app's login screen.
        EasyHttp.post("/renren-api/api/weChatLogin").json("code", code).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
                body[0] = response;
            }
        });
        await(() -> body[0] != null);
        WXLoginEntity user = new Gson().fromJson(body[0], WXLoginEntity.class);
        // From here on the app treats this user as logged in.
        MyApplication.getInstance().setWxLoginEntity(user);
        return user;
    }

    /** WeChat sends this answer, as its SDK starts the app's entry screen. */
    public static void answer(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=test";
        args.bundle = new Bundle();
        // The response goes into the bundle in the form the SDK reads back.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        Intent intent;
        // Other starts may be queued first and are skipped. send must start entry, or intent ends
        // up null.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!entry.getName().equals(intent.getComponent().getClassName()));
        // setup runs onCreate, which hands the intent to the SDK and so on to onResp.
        Robolectric.buildActivity(entry, intent).setup();
    }
}
