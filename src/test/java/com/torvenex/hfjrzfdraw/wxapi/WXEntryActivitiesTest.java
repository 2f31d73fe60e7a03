package com.torvenex.hfjrzfdraw.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torvenex.hfjrzfdraw.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** WeChat's answers, delivered the way WeChat sends them, reach the app's LiveEventBus events. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivitiesTest {

    private final List<String> me = new ArrayList<>();
    private final List<String> center = new ArrayList<>();
    private final List<String> paid = new ArrayList<>();
    private final Observer<String> meObserver = me::add;
    private final Observer<String> centerObserver = center::add;
    private final Observer<String> paidObserver = paid::add;

    @After
    public void removeObservers() {
        LiveEventBus.get("wxcode_me", String.class).removeObserver(meObserver);
        LiveEventBus.get("wxcode_center", String.class).removeObserver(centerObserver);
        LiveEventBus.get("wxPaySucceed", String.class).removeObserver(paidObserver);
    }

    /** Starts the entry activity with the intent WeChat's SDK builds for this answer. */
    private static void answer(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=test";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(entry, intent).setup();
    }

    private static SendAuth.Resp login(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        return resp;
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void authCodeReachesOnlyTheScreenThatAsked() {
        LiveEventBus.get("wxcode_me", String.class).observeForever(meObserver);
        LiveEventBus.get("wxcode_center", String.class).observeForever(centerObserver);

        MyApplication.getInstance().setFromActivity("center");
        answer(WXEntryActivity.class, login("code-center"));
        MyApplication.getInstance().setFromActivity("me");
        answer(WXEntryActivity.class, login("code-me"));

        assertEquals(Collections.singletonList("code-center"), center);
        assertEquals(Collections.singletonList("code-me"), me);
    }

    @Test
    public void onlyASuccessfulPaymentPostsWxPaySucceed() {
        LiveEventBus.get("wxPaySucceed", String.class).observeForever(paidObserver);

        answer(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        answer(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_COMM));
        assertTrue(paid.isEmpty());

        answer(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_OK));
        assertEquals(1, paid.size());
    }
}
