/*
 * Tests MyApplication against a MockServer fed from a temporary data folder. The ad config must
 * switch on only the spaces whose status is "1", while still storing ids and counts. The delay
 * check must turn true once a scene has been saved. onCreate must restore a saved login from MMKV
 * into both the login state and the request headers.
 */
package com.torvenex.hfjrzfdraw;

import static com.torvenex.hfjrzfdraw.ServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.marketUtil.HttpUtils;
import com.torvenex.hfjrzfdraw.marketUtil.IsDelayEntity;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import server.MockServer;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private MockServer server;
    private AppCompatActivity activity;
    /**
     * Holds the single callback outcome; await waits until it is non-null, so it must be cleared
     * before each reuse, as isDelay does.
     */
    private final Object[] answer = new Object[1];

    @Before
    public void setUp() throws Exception {
        // The stand-in answers this ad config: spaces with status "1" and "0", and one unknown space.
        File data = Files.createTempDirectory("server").toFile();
        // The other data files are copied unchanged from the stubs folder, relative to the working
        // directory.
        for (String name : new String[]{"packages.json", "materials.json", "scenes.json"}) {
            Files.copy(new File("stubs/server/data", name).toPath(), new File(data, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(new File(data, "ads.json").toPath(), ("["
                + ad(2, 12, "1", "A212", 0, 0, 0) + "," + ad(2, 5, "0", "A205", 0, 0, 0) + ","
                + ad(2, 7, "1", "A207", 30, 0, 0) + "," + ad(3, 3, "1", "A303", 0, 5, 0) + ","
                + ad(4, 6, "0", "A406", 0, 0, 0) + "," + ad(7, 8, "1", "A708", 0, 0, 3) + ","
                + ad(7, 7, "0", "A707", 0, 0, 2) + "," + ad(9, 1, "1", "A901", 0, 0, 0) + "]").getBytes());
        server = new MockServer(data).start(0);
        // The app started before this test; point it at this test's stand-in.
        System.setProperty("hfjrzfdraw.server", "http://127.0.0.1:" + server.getPort());
        EasyHttp.getInstance().setBaseUrl(MyApplication.getServerUrl());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one ad-space JSON object; for example, ad(2, 12, "1", "A212", 0, 0, 0) gives type 2,
     * position 12, status "1", id A212 and zero for each count.
     */
    private static String ad(int type, int position, String status, String id, int showTime, int openSeconds, int popupTimes) {
        return "{\"adSpaceType\":" + type + ",\"position\":" + position + ",\"status\":\"" + status + "\",\"adSpaceId\":\"" + id
                + "\",\"showTime\":" + showTime + ",\"adOpenTimeSeconds\":" + openSeconds + ",\"popupTimes\":" + popupTimes + "}";
    }

    @Test
    public void adConfigTurnsOnExactlyTheSpacesWithStatusOne() throws Exception {
        MyApplication app = MyApplication.getInstance();
        app.getADConfigInfo(activity, activity, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity entity) {
                answer[0] = entity;
            }

            @Override
            public void onError(Throwable e) {
                answer[0] = e;
            }
        });
        await(() -> answer[0] != null);
        assertTrue(answer[0] instanceof ADConfigInfoEntity);

        // From the data above, the 2/12 space turns on ad_boo2, while the 2/5 space, whose status
        // is 0, still stores its id A205 but leaves ad_boo4 off.
        assertTrue(app.ad_boo2);
        assertEquals("A212", app.showAdId2);
        assertFalse(app.ad_boo4);
        assertEquals("A205", app.showAdId4);
        assertTrue(app.ad_boo_draw);
        assertEquals("A207", app.showAdIdDraw);
        // The showTime of 30 set on the 2/7 space ends up in popupTimes_draw.
        assertEquals(30, app.popupTimes_draw);
        assertTrue(app.ad_boo3);
        // The single 3/3 space, with adOpenTimeSeconds 5, turns on both ad_boo3 and the exit
        // space, and sets openTimeLimit to 5.
        assertEquals(5, app.openTimeLimit);
        assertTrue(app.ad_boo_exit);
        assertEquals("A303", app.showAdIdExit);
        assertFalse(app.ad_boo7);
        assertTrue(app.ad_boo_reward);
        assertEquals("A708", app.showAdIdReward);
        // Type 7: position 8 turns on the reward space with popupTimes 3, while position 7, whose
        // status is 0, keeps reward2 off yet still stores its popupTimes of 2.
        assertEquals(3, app.popupTimes);
        assertFalse(app.ad_boo_reward2);
        assertEquals(2, app.popupTimes2);
        // spaces the answer does not name stay off
        assertFalse(app.ad_boo1 || app.ad_boo5 || app.ad_boo6 || app.ad_boo_draw_see);
    }

    /**
     * Runs the delay request and waits for its boolean; an error outcome makes the cast to Boolean
     * fail.
     */
    private boolean isDelay() throws Exception {
        answer[0] = null;
        MyApplication.getInstance().getIsDelay(activity, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity entity) {
                answer[0] = entity.getData();
            }

            @Override
            public void onError(Throwable e) {
                answer[0] = e;
            }
        });
        await(() -> answer[0] != null);
        return (Boolean) answer[0];
    }

    @Test
    public void isDelayIsTrueOnlyAfterTheDeviceCompletedAScene() throws Exception {
        assertFalse(isDelay());
        // scene 11 of the stand-in's data carries a 24-hour benefit
        final boolean[] saved = new boolean[1];
        HttpUtils.getInstance().sceneSave(activity, "11", new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                saved[0] = true;
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        // Only success is awaited, so an error leaves saved false and await fails with "no
        // answer".
        await(() -> saved[0]);
        assertTrue(isDelay());
    }

    @Test
    public void loginIsRestoredFromLoginInfo() {
        MyApplication app = MyApplication.getInstance();
        assertFalse(app.isLogin());
        assertNull(app.getWxLoginEntity());

        // The login is read as JSON from the MMKV key loginInfo; calling onCreate again re-runs
        // the restore on the live application.
        MMKV.defaultMMKV().putString("loginInfo",
                "{\"code\":0,\"data\":{\"id\":\"1001\",\"token\":\"t-1001\",\"nickname\":\"小画\",\"headImgUrl\":\"\"}}");
        app.onCreate();
        assertTrue(app.isLogin());
        assertEquals("1001", app.getWxLoginEntity().getData().getId());
        // The token lands in both the app's header map and EasyHttp's common headers, so later
        // requests carry it.
        assertEquals("t-1001", app.getEasyhttpHeaders().get("token"));
        assertEquals("t-1001", EasyHttp.getInstance().getCommonHeaders().get("token"));
    }
}
