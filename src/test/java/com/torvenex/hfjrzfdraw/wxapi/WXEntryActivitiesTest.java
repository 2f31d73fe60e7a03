/*
 * Tests that delivers WeChat SDK responses through ServerTest.answer to the two entry activities
 * and records what reaches three LiveEventBus keys in lists. Observers are added inside each test
 * with observeForever and removed in removeObservers, so no list collects across tests. Login
 * codes go to the key chosen by MyApplication's from-activity value; payments post only when
 * errCode is ERR_OK.
 */
package com.torvenex.hfjrzfdraw.wxapi;

import static com.torvenex.hfjrzfdraw.ServerTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torvenex.hfjrzfdraw.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** WeChat's answers, delivered the way WeChat sends them, reach the app's LiveEventBus events. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivitiesTest {

    private final List<String> me = new ArrayList<>();
    private final List<String> center = new ArrayList<>();
    private final List<String> paid = new ArrayList<>();
    /**
     * Each observer appends every posted string to its list, so list contents show both which key
     * was hit and how often.
     */
    private final Observer<String> meObserver = me::add;
    private final Observer<String> centerObserver = center::add;
    private final Observer<String> paidObserver = paid::add;

    @After
    public void removeObservers() {
        // Needed because observeForever observers stay registered until removed.
        LiveEventBus.get("wxcode_me", String.class).removeObserver(meObserver);
        LiveEventBus.get("wxcode_center", String.class).removeObserver(centerObserver);
        LiveEventBus.get("wxPaySucceed", String.class).removeObserver(paidObserver);
    }

    /**
     * Only the code is set, and every other field keeps its default.
     */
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

        // The from-activity value set before each answer picks the key: "center" sends to
        // wxcode_center and "me" to wxcode_me.
        MyApplication.getInstance().setFromActivity("center");
        answer(WXEntryActivity.class, login("code-center"));
        MyApplication.getInstance().setFromActivity("me");
        answer(WXEntryActivity.class, login("code-me"));

        // Single-element lists show each code reached one key, exactly once, and not the other
        // key.
        assertEquals(Collections.singletonList("code-center"), center);
        assertEquals(Collections.singletonList("code-me"), me);
    }

    @Test
    public void onlyASuccessfulPaymentPostsWxPaySucceed() {
        LiveEventBus.get("wxPaySucceed", String.class).observeForever(paidObserver);

        // A cancel and a general error must post nothing.
        answer(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        answer(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_COMM));
        assertTrue(paid.isEmpty());

        answer(WXPayEntryActivity.class, pay(BaseResp.ErrCode.ERR_OK));
        // One success gives exactly one post.
        assertEquals(1, paid.size());
    }
}
