package com.torvenex.hfjrzfdraw.activity;

import static com.torvenex.hfjrzfdraw.ServerTest.await;
import static com.torvenex.hfjrzfdraw.ServerTest.idle;
import static com.torvenex.hfjrzfdraw.ServerTest.settle;
import static com.torvenex.hfjrzfdraw.ServerTest.text;
import static com.torvenex.hfjrzfdraw.ServerTest.weChatLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.entity_internet.VipEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.marketUtil.HttpUtils;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentActivity;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.wxapi.WXEntryActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.MockServer;

/**
 * The three member centres against the server stand-in: packages, coupon, choice, submit, login,
 * WeChat and Alipay orders (never paid), token refresh and leaving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemberCenterTest.ResultAtFinish.class)
public class MemberCenterTest {
    private MockServer server;
    /**
     * Every controller opened here is torn down in stopServer, so no activity outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept for receiveResult, which matches the result to the intent that started the screen.
     */
    private Intent followed;

    /** Notes the result an activity holds when it first finishes: what Android hands to the caller. */
    @Implements(Activity.class)
    public static class ResultAtFinish extends ShadowActivity {
        /**
         * Null until the first finish; later finish calls keep it, because the code held at the
         * first finish is what reaches the caller.
         */
        Integer atFinish;

        @Implementation
        protected void finish() {
            if (atFinish == null) {
                atFinish = getResultCode();
            }
            super.finish();
        }
    }

    @Before
    public void startServer() throws Exception {
        // a fresh server per test: scenes done and coupons are kept per device
        server = new MockServer().start(0);
        String url = "http://127.0.0.1:" + server.getPort();
        // Both the system property and EasyHttp's base URL point at this test's server.
        System.setProperty("hfjrzfdraw.server", url);
        EasyHttp.getInstance().setBaseUrl(url);
        // the app's SPUtils keeps the preferences object of the test that first used it
        ReflectionHelpers.setStaticField(SPUtils.class, "utils", null);
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : opened) {
            // Torn down in lifecycle order.
            c.pause().stop().destroy();
        }
        server.stop();
        ReflectionHelpers.setStaticField(SPUtils.class, "utils", null);
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The user leaves the screen for another app and comes back. */
    void backFromTheStore(Activity a) {
        // get() throws if the activity was not opened through open().
        opened.stream().filter(c -> c.get() == a).findFirst().get().pause().stop().restart().start().resume();
        idle();
    }

    /** The next screen the app started, built from the app's own intent. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T follow(Class<T> type) {
        // Consumes the intent, and checks its class before the screen is built.
        followed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), followed.getComponent().getClassName());
        return open(type, followed);
    }

    static void click(Activity a, int id) {
        // a user's taps come more than a second apart (NoFastClickListener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
        idle();
    }

    static boolean logged(String tag, String start) {
        // Matches on the start of each message logged under the tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /** A user signed in on the server; the app keeps the login as after OwnLogin, with the given token header. */
    static WXLoginEntity signIn(String token) throws InterruptedException {
        // The login happens on the server; the app's login flag and token header are then set by
        // hand.
        WXLoginEntity user = weChatLogin("member-test");
        MyApplication.getInstance().setLogin(true);
        HttpHeaders headers = new HttpHeaders();
        // Null means the server's real token; any other value, such as "stale-token", makes the
        // first request fail.
        headers.put("token", token != null ? token : user.getData().getToken());
        EasyHttp.getInstance().addCommonHeaders(headers);
        return user;
    }

    /** WeChat on the phone: a package signed with the certificate WeChat's SDK checks for (read from the SDK). */
    static void installWeChat() throws IOException {
        byte[] cls = IWXAPI.class.getResourceAsStream("WXApiImplComm.class").readAllBytes();
        // ISO-8859-1 maps each byte to one char, so string offsets equal byte offsets.
        String pool = new String(cls, StandardCharsets.ISO_8859_1);
        int at = pool.indexOf("308202eb");
        // The two bytes before the match are read as a big-endian length, as a class file stores a
        // UTF-8 constant's length just before its bytes; e.g. 0x01 0x2C gives 300.
        int length = (cls[at - 2] & 0xff) << 8 | cls[at - 1] & 0xff;
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // One char per byte, so the substring covers exactly that many bytes.
        weChat.signatures = new Signature[] {new Signature(pool.substring(at, at + length))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The coupon scene (id 31) done by this device, as MarketCommentActivity records it. */
    static void doVipScene() throws InterruptedException {
        boolean[] done = new boolean[1];
        HttpUtils.getInstance().sceneSave(RuntimeEnvironment.getApplication(), "31", new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                done[0] = true;
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        // Errors are ignored, so a failed save is seen only through this await.
        await(() -> done[0]);
    }

    static boolean isMember() throws InterruptedException {
        VipEntity[] vip = new VipEntity[1];
        EasyHttp.post("/renren-api/api/vipInfo").execute(new SimpleCallBack<VipEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(VipEntity response) {
                vip[0] = response;
            }
        });
        // onError leaves the slot null, so the await keeps waiting.
        await(() -> vip[0] != null);
        return vip[0].getData().isIsMember();
    }

    /** The Alipay order string the app handed to PayTask, decoded. */
    static String aliOrder(String tag) {
        // reduce keeps the last matching line; get() throws if none was logged.
        String msg = ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith("getALiPay onSuccess: "))
                .reduce((a, b) -> b).get().msg;
        // The "data" field holds the order string URL-encoded.
        String info = new Gson().fromJson(msg.substring("getALiPay onSuccess: ".length()), com.google.gson.JsonObject.class)
                .get("data").getAsString();
        // Decoded so the quoted JSON fields can be matched with contains.
        return URLDecoder.decode(info, StandardCharsets.UTF_8);
    }

    @Test
    public void guideOpensTheCentreWithPackagesBannerAndAgreementAndTheDrawingScreenOnce() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)
                .putExtra("guide_config", "[{\"sort\":1}]");
        Activity guide = open(GuideActivity.class, start);
        click(guide, R.id.iv_next);
        Activity centre = follow(MemberCenterActivity.class);
        // packages in list order, no coupon yet
        await(() -> text(centre, R.id.tv_year_num).equals("68"));
        assertEquals("月度会员", text(centre, R.id.tv_month_type));
        assertEquals("38", text(centre, R.id.tv_hlfyear_num));
        assertEquals("立省130元", text(centre, R.id.tv_daily_price1));
        ViewPager2 banner = centre.findViewById(R.id.vp2_content);
        // Jumps without animation so one idle settles the page.
        banner.setCurrentItem(2, false);
        idle();
        assertEquals("作品合集", text(centre, R.id.top_text1));
        click(centre, R.id.tv_agreement);
        assertEquals(MyApplication.getInstance().getmPayUrl(), shadowOf(centre).getNextStartedActivity().getStringExtra("url"));

        click(centre, R.id.iv_back);
        assertTrue(centre.isFinishing());
        // Back starts nothing itself; the drawing screen comes from the guide's result callback.
        assertNull(shadowOf(centre).getNextStartedActivity());
        // the guide's result callback opens the drawing screen
        shadowOf(guide).receiveResult(followed, Activity.RESULT_CANCELED, null);
        await(guide::isFinishing);
        assertEquals(DrawActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // A second start of the drawing screen would show up here.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void backKeyClosesEachCentreWithItsResult() throws Exception {
        for (Class<? extends Activity> type : List.of(MemberCenterActivity.class, MemberCenter2Activity.class, MemberCenter3Activity.class)) {
            Activity centre = open(type, new Intent());
            // Only ACTION_DOWN is sent.
            centre.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // closes once the ad config has been refreshed
            await(centre::isFinishing);
            // The cast works because ResultAtFinish is registered in @Config; it gives the code
            // held at the first finish.
            assertEquals(Activity.RESULT_OK, (int) ((ResultAtFinish) Shadow.extract(centre)).atFinish);
            assertNotNull(shadowOf(centre).getResultIntent().getStringExtra("data_return"));
        }
    }

    @Test
    public void vipDialogSceneOpensTheCommentScreenWhoseCouponLowersTheNamedPackages() throws Exception {
        Activity centre = open(MemberCenter2Activity.class, new Intent());
        await(() -> text(centre, R.id.tv_year_num).equals("68"));
        click(centre, R.id.tv_submit);
        // scene/info names the coupon scene: the comment screen comes instead of a payment
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity comment = follow(MarketCommentActivity.class);
        assertEquals(View.VISIBLE, comment.findViewById(R.id.vip_layout).getVisibility());
        assertEquals(View.GONE, comment.findViewById(R.id.market_layout).getVisibility());
        HttpUtils.getInstance().scenePraise(comment);
        // The praise text arrives from the server before the copy button can use it.
        await(() -> !SPUtils.getInstance().getMarketCommentPraise().isEmpty());
        click(comment, R.id.vip_comment_iv);
        assertEquals(SPUtils.getInstance().getMarketCommentPraise(), ((ClipboardManager) comment.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // back from the store: scene/data records it, the screen closes and the prices come again
        backFromTheStore(comment);
        await(comment::isFinishing);
        // The coupon lowers the packages it names: 68 becomes 58.0 and 38 becomes 28.0, while the
        // monthly 18 stays.
        await(() -> text(centre, R.id.tv_year_num).equals("58.0"));
        assertEquals("18", text(centre, R.id.tv_month_num));
        assertEquals("28.0", text(centre, R.id.tv_hlfyear_num));
        assertTrue(SPUtils.getInstance().getMarketCommented());
    }

    @Test
    public void chosenPackageAndPayMethodMakeTheOrderAndAUsedCouponIsNotSentAgain() throws Exception {
        signIn(null);
        doVipScene();
        Activity centre = open(MemberCenter2Activity.class, new Intent());
        await(() -> text(centre, R.id.tv_year_num).equals("58.0"));
        // WeChat (the default) for the recommended yearly package: the coupon goes with it
        click(centre, R.id.tv_submit);
        await(() -> logged("Kai", "getWXPay onSuccess"));
        // The WeChat order leaves the screen open; it finishes only after the Alipay order.
        assertFalse(centre.isFinishing());
        // then the half-year package by Alipay: the coupon is used up, so the full price
        click(centre, R.id.ll_package3);
        click(centre, R.id.ll_ali_pay);
        click(centre, R.id.tv_submit);
        await(() -> logged("Kai", "getALiPay onSuccess"));
        String order = aliOrder("Kai");
        // 38 is the full half-year price, not the couponed 28.0, because the coupon was spent on
        // the first order.
        assertTrue(order, order.contains("\"subject\":\"半年会员\"") && order.contains("\"total_amount\":\"38\""));
        await(centre::isFinishing);
    }

    @Test
    public void loggedOutSubmitSignsInWithWeChatThenTheWeChatOrderStaysUnpaid() throws Exception {
        // With the certificate in place, WeChat's SDK accepts the package and sends the login
        // request to it.
        installWeChat();
        doVipScene();
        Activity centre = open(MemberCenter3Activity.class, new Intent());
        await(() -> text(centre, R.id.tv_year_num).equals("58.0"));
        click(centre, R.id.tv_submit);
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // the login request goes to WeChat, which answers with a code
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertFalse(MyApplication.getInstance().isLogin());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        // Built as WeChat would send it: the response in the bundle plus the token key the SDK
        // looks for.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=test";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // send starts WXEntryActivity; building it from that intent delivers the response.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // weChatLogin, then the WeChat order and its pay request to WeChat
        await(() -> logged("Dev", "getWXPay onSuccess"));
        assertTrue(MyApplication.getInstance().isLogin());
        assertTrue(MyApplication.getInstance().getWxLoginEntity().getData().getNickname().startsWith("微信用户"));
        // the pay request goes to WeChat's SDK, which finds no WeChat cashier here
        settle();
        // This SDK log line shows the pay request was sent.
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "sendReq, req type = 5"));
        // no payment is reported: the screen stays and the user is no member
        assertFalse(centre.isFinishing());
        // Asks the server directly, apart from the app's own flags.
        assertFalse(isMember());
    }

    @Test
    public void staleAndEndedTokensAreRefreshedAndTheOrderRetried() throws Exception {
        signIn("stale-token");
        doVipScene();
        Activity centre = open(MemberCenterActivity.class, new Intent());
        await(() -> text(centre, R.id.tv_year_num).equals("58.0"));
        click(centre, R.id.tv_submit);
        await(() -> logged("MemberCenter", "getWXPay onSuccess"));
        // The unknown token fails first; the success above comes from the retry after a refresh.
        assertTrue(logged("MemberCenter", "getWXPay onError: 未登录"));
        // signed out elsewhere: the token has ended
        boolean[] out = new boolean[1];
        // Ends the refreshed token on the server, so the next order meets an ended token.
        EasyHttp.post("/renren-api/api/logout").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
                out[0] = true;
            }
        });
        await(() -> out[0]);
        click(centre, R.id.ll_ali_pay);
        click(centre, R.id.tv_submit);
        await(() -> logged("MemberCenter", "getALiPay onSuccess"));
        assertTrue(logged("MemberCenter", "getALiPay onError: 登录已失效"));
        await(centre::isFinishing);
    }

    @Test
    public void aliPayReturnsUnpaidAndTheUserStaysANonMember() throws Exception {
        WXLoginEntity user = signIn(null);
        doVipScene();
        // The drawing screen is kept open so that its "reflashVip" handling runs and logs under
        // "李".
        open(DrawActivity.class, new Intent());
        // the drawing screen's VIP dialog opens the third centre
        Activity centre = open(MemberCenter3Activity.class, new Intent());
        assertEquals(user.getData().getNickname(), text(centre, R.id.tv_name));
        // recommended package first, then sort 2 and 3; the coupon off the packages it names
        await(() -> text(centre, R.id.tv_year_num).equals("58.0"));
        assertEquals("原价198", text(centre, R.id.tv_daily_price1));
        assertEquals("/月", text(centre, R.id.tv_month_unit));
        assertEquals("18", text(centre, R.id.tv_month_num));
        assertEquals("28.0", text(centre, R.id.tv_hlfyear_num));
        // Counted before the order so the await below can tell that a new check happened.
        long vipChecks = ShadowLog.getLogsForTag("李").stream().filter(l -> l.msg.startsWith("getVipTime onSuccess")).count();
        click(centre, R.id.ll_package2);
        click(centre, R.id.ll_ali_pay);
        click(centre, R.id.tv_submit);
        await(centre::isFinishing);
        String order = aliOrder("Dev");
        // Package 2 is monthly, and the coupon leaves its 18 as it is.
        assertTrue(order, order.contains("\"subject\":\"月度会员\"") && order.contains("\"total_amount\":\"18\""));
        // "reflashVip" made the drawing screen read membership again: still none
        await(() -> ShadowLog.getLogsForTag("李").stream().filter(l -> l.msg.startsWith("getVipTime onSuccess")).count() > vipChecks);
        assertFalse(MyApplication.getInstance().isVip());
        assertFalse(isMember());
    }
}
