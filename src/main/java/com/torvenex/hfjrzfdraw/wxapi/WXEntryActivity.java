/*
 * Receives WeChat's callback intent and hands it to the shared WeChat API object, which calls back
 * onReq or onResp on this activity; the screen then finishes at once. A successful auth response
 * has its code posted on an event-bus channel chosen by the caller that MyApplication recorded.
 */
package com.torvenex.hfjrzfdraw.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torvenex.hfjrzfdraw.MyApplication;

/**
 * 微信回调: WeChat starts this screen with its login answer. A granted login's code goes to the
 * screen that asked ("wxcode_me" or "wxcode_center", as MyApplication.setFromActivity recorded).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getIwxapi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String from = MyApplication.getInstance().getFromActivity();
            String code = ((SendAuth.Resp) baseResp).code;
            // The equals calls are written on the literals, so a null caller is handled; any
            // caller other than "me" or "center" posts nothing, and the code is dropped.
            if ("me".equals(from)) {
                LiveEventBus.get("wxcode_me").post(code);
            } else if ("center".equals(from)) {
                LiveEventBus.get("wxcode_center").post(code);
            }
        }
    }
}
