/*
 * Robolectric tests drive MeActivity, reached from DrawActivity or built directly, against the
 * test server held by ServerTest as `server`. The small helpers wrap view lookups, visibility, the
 * next started intent and the latest popup, and `logIn` is the shared path into a logged-in state:
 * it opens the login popup, ticks the privacy box, sees the missing-WeChat toast, marks the answer
 * as meant for "me", delivers a WeChat code to WXEntryActivity and waits for Me to show the user.
 * The tests share app-wide state through MyApplication, MMKV and EasyHttp's common headers, and
 * check that state after each screen action.
 */
package com.torvenex.hfjrzfdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.ServerTest;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.util.AppTools;
import com.torvenex.hfjrzfdraw.wxapi.WXEntryActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me screen's jobs as reached from the drawing screen, against the server stand-in: WeChat login, VIP,
 * the pages it opens, personal settings and the settings centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest extends ServerTest {
    /** Clicks the view, then moves the clock past the click guard. */
    private static void click(Activity activity, int id) {
        // Looks the view up by id and hands it to the View overload, so both forms apply the same
        // click guard.
        click(activity.findViewById(id));
    }

    private static String name(Activity me) {
        // Tests read the logged-out state as the text "未登录" and the logged-in state as the user's
        // nickname.
        return ((TextView) me.findViewById(R.id.tv_name)).getText().toString();
    }

    private static int shown(Activity activity, int id) {
        // Returns the raw visibility constant, which callers compare with View.VISIBLE or
        // View.GONE.
        return activity.findViewById(id).getVisibility();
    }

    private static Intent next(Activity activity) {
        // Robolectric removes the intent from its queue, so each call returns the following
        // started activity, or null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity openMe() {
        // A Me built with no intent and taken through create, start and resume, so it shows
        // whatever login state the app holds at that moment.
        return Robolectric.buildActivity(MeActivity.class).setup().get();
    }

    /** WeChat answers the login request with this code, as its SDK starts the entry screen. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        answer(WXEntryActivity.class, resp);
    }

    /** Logs in from Me's popup; on this host the WeChat app is missing, so WeChat's answer is delivered as it would be. */
    private static WXLoginEntity logIn(Activity me, String code) throws InterruptedException {
        click(me, R.id.rl_avatar);
        // While logged out, the avatar tap opens the login popup, which is the application's
        // latest popup window.
        View popup = popup().getContentView();
        ((CheckBox) popup.findViewById(R.id.ckb)).setChecked(true);
        // The privacy box must be ticked first; without it the tap only shows the privacy toast,
        // as the first test checks.
        click(popup.findViewById(R.id.iv_wechat));
        // The toast shows the WeChat request was tried and stopped only because the WeChat app is
        // absent here.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // The entry screen routes WeChat's answer by this marker; an answer marked "center" leaves
        // Me unchanged.
        MyApplication.getInstance().setFromActivity("me");
        weChatAnswers(code);
        // The login goes over the network, so the test waits for the name to switch to the
        // server's "微信用户" nickname and then for the VIP button.
        await(() -> name(me).startsWith("微信用户"));
        await(() -> shown(me, R.id.open_vip_now) == View.VISIBLE);
        return MyApplication.getInstance().getWxLoginEntity();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void weChatLoginFromThePopupShowsTheUserAndSurvivesARestart() throws Exception {
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        click(draw, R.id.ic_my);
        // Me is built from the intent DrawActivity itself started, so the test covers the path
        // through the drawing screen's icon.
        Activity me = Robolectric.buildActivity(MeActivity.class, next(draw)).setup().get();
        assertEquals("未登录", name(me));

        click(me, R.id.tv_name);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        // without the privacy tick nothing starts
        click(popup.getContentView().findViewById(R.id.iv_wechat));
        assertEquals("请阅读并同意隐私政策和服务条款!", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        // an answer meant for the member centre is not Me's
        MyApplication.getInstance().setFromActivity("center");
        weChatAnswers("for-the-centre");
        // Nothing should change here, so there is nothing to await; the sleep gives the network
        // time, and idling the main looper runs any posted callbacks before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未登录", name(me));
        assertFalse(MyApplication.getInstance().isLogin());

        WXLoginEntity user = logIn(me, "me-login");
        assertFalse(popup.isShowing());
        assertTrue(MyApplication.getInstance().isLogin());
        assertFalse(MyApplication.getInstance().isVip());
        assertEquals(View.GONE, shown(me, R.id.tv_day_num));
        // The login is stored in MMKV under "loginInfo" as WXLoginEntity JSON; matching ids show
        // that the stored copy is this user.
        assertEquals(user.getData().getId(),
                new Gson().fromJson(MMKV.defaultMMKV().getString("loginInfo", ""), WXLoginEntity.class).getData().getId());

        // a restart reads the stored login back
        MyApplication.getInstance().setLogin(false);
        MyApplication.getInstance().setWxLoginEntity(null);
        MyApplication.getInstance().onCreate();
        Activity again = openMe();
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals(user.getData().getNickname(), name(again));
    }

    @Test
    public void openVipReturnsToAMemberViewAndLogoutClearsIt() throws Exception {
        // The login happens on a throwaway Me, so the fresh Me built below starts with a
        // logged-in, non-member user.
        WXLoginEntity user = logIn(openMe(), "member-login");
        // the feed ad shows for a non-member while the ad config (read after login) has it on
        await(() -> MyApplication.getInstance().ad_boo7);
        Activity me = openMe();
        await(() -> shown(me, R.id.open_vip_now) == View.VISIBLE);
        // One child in rl_ad means the feed ad view has been added.
        assertEquals(1, ((ViewGroup) me.findViewById(R.id.rl_ad)).getChildCount());

        click(me, R.id.open_vip_now);
        Intent centre = shadowOf(me).getNextStartedActivityForResult().intent;
        assertEquals(MemberCenter3Activity.class.getName(), centre.getComponent().getClassName());
        // The user becomes a member for one day (86400000 ms) before the result arrives, so the
        // refresh that follows the result sees membership.
        server.setMember(user.getData().getId(), System.currentTimeMillis() + 86400000L);
        // RESULT_CANCELED is enough: Me refreshes VIP on any return from the centre.
        shadowOf(me).receiveResult(centre, Activity.RESULT_CANCELED, null);
        await(() -> shown(me, R.id.tv_day_num) == View.VISIBLE);
        assertTrue(((TextView) me.findViewById(R.id.tv_day_num)).getText().toString().startsWith("会员到期时间："));
        assertEquals(View.GONE, shown(me, R.id.open_vip_now));
        assertTrue(MyApplication.getInstance().isVip());
        await(() -> !MyApplication.getInstance().ad_boo7);
        // Once ad_boo7 turns off for the member, the ad container is empty again.
        assertEquals(0, ((ViewGroup) me.findViewById(R.id.rl_ad)).getChildCount());

        // personal settings (the avatar, logged in): log out
        click(me, R.id.rl_avatar);
        Intent set = next(me);
        assertEquals(PersonalSetActivity.class.getName(), set.getComponent().getClassName());
        Activity personal = Robolectric.buildActivity(PersonalSetActivity.class, set).setup().get();
        assertEquals("vip用户", ((TextView) personal.findViewById(R.id.is_vip_text)).getText().toString());
        click(personal, R.id.tv_loginout);
        // Me stays open throughout, so it must update its own views when the logout happens on the
        // other screen.
        await(() -> "未登录".equals(name(me)));
        assertTrue(personal.isFinishing());
        assertEquals(View.VISIBLE, shown(me, R.id.open_vip_now));
        assertEquals(View.GONE, shown(me, R.id.tv_day_num));
        assertFalse(MyApplication.getInstance().isLogin() || MyApplication.getInstance().isVip());
        // Logout stores an empty string rather than removing the key; a removed key would return
        // the null default.
        assertEquals("", MMKV.defaultMMKV().getString("loginInfo", null));
    }

    @Test
    public void expiredTokenIsRefreshedAndVipAskedAgain() throws Exception {
        Activity me = openMe();
        WXLoginEntity user = logIn(me, "token-login");
        // The user is a member, so each refresh in the loop can only end with isVip true if the
        // VIP request succeeds after the token problem.
        server.setMember(user.getData().getId(), System.currentTimeMillis() + 86400000L);
        String ended = user.getData().getToken();
        // the server ends that token (10021); a token it never gave is 10020
        boolean[] out = new boolean[1];
        // The app's HTTP client sends the logout, so the token currently in the common headers is
        // the one the server ends.
        EasyHttp.post("/renren-api/api/logout").json("userId", user.getData().getId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        out[0] = true;
                    }
                });
        await(() -> out[0]);
        // One round per rejected token: first the ended token, then a token the server never
        // issued.
        for (String token : new String[]{ended, "never-given"}) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", token);
            EasyHttp.getInstance().addCommonHeaders(headers);
            // VIP is reset first so the await below waits for a new answer rather than passing on
            // the old value.
            MyApplication.getInstance().setVip(false);
            LiveEventBus.get("reflashVip").post("");
            await(() -> MyApplication.getInstance().isVip());
            // A different header token afterwards shows the app fetched and installed a new one
            // before asking for VIP again.
            assertNotEquals(token, EasyHttp.getInstance().getCommonHeaders().get("token"));
            assertEquals(View.VISIBLE, shown(me, R.id.tv_day_num));
        }
    }

    @Test
    public void aboutMessagesPagesAndMail() throws Exception {
        Activity me = openMe();
        click(me, R.id.about_us);
        Activity about = Robolectric.buildActivity(AboutActivity.class, next(me)).setup().get();
        // The about screen shows "版本 " followed by the app's version name, for example "版本 1.0"
        // for version name 1.0.
        assertEquals("版本 " + AppTools.getVersionName(about), ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        click(me, R.id.ll_message);
        assertEquals(MessageActivity.class.getName(), next(me).getComponent().getClassName());

        click(me, R.id.ll_user);
        assertEquals(MyApplication.getInstance().getmUserUrl(), next(me).getStringExtra("url"));
        click(me, R.id.ll_privacy);
        Intent page = next(me);
        assertEquals(MyApplication.getInstance().getmPrivacyUrl(), page.getStringExtra("url"));
        Activity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.mywebview);
        assertEquals(MyApplication.getInstance().getmPrivacyUrl(), shadowOf(view).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // The title comes from the page through the chrome client; the test calls it directly
        // because no page loads here.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "隐私政策");
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        click(me, R.id.mail_box);
        Intent mail = next(me);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + MyApplication.mailBox, mail.getDataString());
        // With activity checking on, a startActivity call that no installed app can handle throws,
        // and the app shows this toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(me, R.id.mail_box);
        assertEquals("请安装邮件客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelAccountAfterConfirmAndTheSettingsCentre() throws Exception {
        Activity me = openMe();
        logIn(me, "cancel-login");
        click(me, R.id.rl_avatar);
        Activity personal = Robolectric.buildActivity(PersonalSetActivity.class, next(me)).setup().get();
        click(personal, R.id.tv_cancel);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog and the user stays logged in.
        click(confirm.findViewById(R.id.tv_cel));
        assertFalse(confirm.isShowing());
        assertTrue(MyApplication.getInstance().isLogin());
        click(personal, R.id.tv_cancel);
        // Confirming cancels the account: Me switches to logged out, the personal screen finishes
        // and the stored entity becomes null.
        click(confirm.findViewById(R.id.tv_ok));
        await(() -> "未登录".equals(name(me)));
        assertTrue(personal.isFinishing());
        assertNull(MyApplication.getInstance().getWxLoginEntity());

        // the settings centre, which nothing starts, asks before each
        for (int row : new int[]{R.id.l_tuichu, R.id.l_zhuxiao}) {
            // Each round ends logged out, so each row needs a fresh login; the code includes the
            // row id so every round uses a different one.
            logIn(me, "centre-login-" + row);
            // The settings centre is built with no intent and reached directly, because no screen
            // starts it.
            Activity centre = Robolectric.buildActivity(MySetCenterActivity.class).setup().get();
            click(centre, row);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
            await(() -> "未登录".equals(name(me)));
            assertTrue(centre.isFinishing());
            assertFalse(MyApplication.getInstance().isLogin());
        }
    }
}
