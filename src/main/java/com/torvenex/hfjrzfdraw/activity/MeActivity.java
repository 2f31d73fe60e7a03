/*
 * Drives the personal-center screen: it shows the user's avatar, name and membership expiry, runs
 * WeChat authorization and the server login that follows, offers logout and account-cancel
 * dialogs, and places one feed ad in rlAd when the remote flags allow it. Login state is kept in
 * three places: MyApplication, EasyHttp's common token header and the MMKV key "loginInfo".
 * OwnLogin sets them on success, and the loginout and cancelAccount handlers reset them.
 * getVipTime runs after each of these changes: it sets the VIP flag, redraws the header, and for
 * members swaps the open-VIP button for the expiry text and clears the ad. Ad display runs
 * initInfoAd, then showFeedAd, then either direct attachment or the express render callback, and
 * both attachment points check isVip first.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.databinding.AcMeBinding;
import com.torvenex.hfjrzfdraw.databinding.DlLogoutBinding;
import com.torvenex.hfjrzfdraw.databinding.DlZhuxiaoBinding;
import com.torvenex.hfjrzfdraw.databinding.PopWxLoginBinding;
import com.torvenex.hfjrzfdraw.entity.WXUserInfoBean;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.entity_internet.BaseEntity;
import com.torvenex.hfjrzfdraw.entity_internet.VipEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.marketUtil.HttpUtils;
import com.torvenex.hfjrzfdraw.marketUtil.IsDelayEntity;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentUtils;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogLogout;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogZhuxiao;
import com.torvenex.hfjrzfdraw.pop.PopWxLogin;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.AppTools;
import com.torvenex.hfjrzfdraw.util.FeedAdUtils;
import com.torvenex.hfjrzfdraw.util.MarketUtils;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.PUtil;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

/**
 * Acts as the shared click listener for the five navigation views registered with this in
 * initView; every other clickable view gets its own anonymous listener.
 */
public class MeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the authorization code from the latest "wxcode_me" event; OwnLogin sends it as the
     * code field, so it has to be set before OwnLogin runs, as that handler does.
     */
    String wxCode;
    private AcMeBinding acMeBinding;
    /**
     * Default MMKV store. The key "loginInfo" holds the Gson JSON of the current WXLoginEntity
     * after a login or a return from the member center, and an empty string after logout or
     * account cancellation.
     */
    private MMKV mmkv;
    /**
     * Raw launcher registered in onCreate for StartActivityForResult. openVipNow uses it so that
     * returning from the member center, with any result code, runs the header refresh in the
     * registered callback.
     */
    ActivityResultLauncher launcher;
    /**
     * Login popup built once in wxLoginPoPupInit; the avatar and name taps show it only while the
     * user is not logged in.
     */
    PopWxLogin popWxLogin;
    PopWxLoginBinding popWxLoginBinding;
    /**
     * The logout and account-cancel dialogs and their bindings are built once in dialoginit, whose
     * OK buttons run LoginOut and geCancelAccount.
     */
    MyDialogZhuxiao.Builder myDialogZhuxiaobuilder;
    MyDialogZhuxiao myDialogZhuxiao;
    DlZhuxiaoBinding dlZhuxiaoBinding;
    MyDialogLogout.Builder myDialogLogoutbuilder;
    MyDialogLogout myDialogLogout;
    DlLogoutBinding dlLogoutBinding;
    /**
     * The most recently loaded feed ad. Each successful load in initInfoAd replaces it, the
     * express render callback attaches its view, and onDestroy destroys it.
     */
    TTFeedAd mTTFeedAd;

    /**
     * Starts this screen with a plain explicit intent built from the given context.
     */
    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, MeActivity.class));
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the ad decision and the evaluate-row check are
        // redone each time, not only at creation. The ad check chains two requests: the scene
        // config first, then the delay flag from MyApplication. If either request fails, rlAd is
        // left as it was.
        super.onResume();
        //拉取场景
        HttpUtils.getInstance().sceneConfig(this, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                MyApplication.getInstance().getIsDelay(MeActivity.this, new MyApplication.OnADListener() {
                    @Override
                    public void onSuccess(IsDelayEntity isDelayEntity) {
                        // The fetched flag is stored before the next line reads it back, so the
                        // decision uses the value just received.
                        SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                        // An ad is wanted only when no market comment is recorded, the ad scene
                        // status is nonzero and the user is not a member. Even then, initInfoAd
                        // runs only if ad_boo7 is on. Every other combination empties rlAd, so an
                        // ad shown on an earlier visit disappears, for example once the user is a
                        // member. This check reads getAdSceneStatus, not the fixed status that
                        // initView uses for the evaluate row.
                        if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneStatus() != 0 &&!MyApplication.getInstance().isVip()) {
                            if(MyApplication.getInstance().ad_boo7) {
                                initInfoAd();
                            }else{
                                acMeBinding.rlAd.removeAllViews();
                            }
                        }else{
                            acMeBinding.rlAd.removeAllViews();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Tests for a stored login entity instead of isLogin. Here the membership answer only
        // hides the evaluate row; the VIP flag and header text are left to getVipTime.
        if (MyApplication.getInstance().getWxLoginEntity() != null) {
            EasyHttp.post("/renren-api/api/vipInfo")
                    .bindLife(this)
                    .execute(new ExSimpleCallBack<VipEntity>(this) {
                        @Override
                        public void onError(ApiException e) {

                        }

                        @Override
                        public void onSuccess(VipEntity vipEntity) {
                            Log.i("Me", "getVipTime onSuccess: " + new Gson().toJson(vipEntity));
                            if (vipEntity.getData().isIsMember()) {
                                acMeBinding.llEvaluate.setVisibility(View.GONE);
                            }
                        }
                    });

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. The binding and mmkv must exist before any helper touches them. The popup
        // and dialogs are built before initView wires the taps that show them. The result launcher
        // is registered here because AndroidX requires registration before the activity reaches
        // STARTED.
        super.onCreate(savedInstanceState);
        acMeBinding = DataBindingUtil.setContentView(this, R.layout.ac_me);
        rootView = acMeBinding.myRoot;
        mmkv = MMKV.defaultMMKV();
        wxLoginPoPupInit();
        dialoginit();
        initView();
        // Loads the feed ad at once when ad_boo7 is already on. onResume and getADConfigInfo can
        // start further loads, and each success replaces what rlAd shows.
        if (MyApplication.getInstance().ad_boo7) {
            initInfoAd();
        }
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Runs for every result, including a cancelled one. Success and failure of
                        // the ad-config request take the same steps: redraw the avatar and name
                        // from the login entity, store it under "loginInfo", and call getVipTime
                        // to pick up a membership bought in the member center. With no login
                        // entity or no data, nothing is refreshed.
                        MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
                                @Override
                                public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {
                                    WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
                                    if (wxLoginEntity != null && wxLoginEntity.getData() != null) {
                                        Glide.with(MeActivity.this)
                                                .load(wxLoginEntity.getData().getHeadImgUrl())
                                                .into(acMeBinding.rivAvatar);
                                        acMeBinding.tvName.setText(wxLoginEntity.getData().getNickname());
                                        mmkv.putString("loginInfo", new Gson().toJson(wxLoginEntity));
                                        getVipTime();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
                                    if (wxLoginEntity != null && wxLoginEntity.getData() != null) {
                                        Glide.with(MeActivity.this)
                                                .load(wxLoginEntity.getData().getHeadImgUrl())
                                                .into(acMeBinding.rivAvatar);
                                        acMeBinding.tvName.setText(wxLoginEntity.getData().getNickname());
                                        mmkv.putString("loginInfo", new Gson().toJson(wxLoginEntity));
                                        getVipTime();
                                    }
                                }
                            });

                    }
                });
    }


    /**
     * Wires every tap, sizes the VIP card and, for a logged-in user, draws the header and starts
     * getVipTime. The LiveEventBus observers registered here are the entry points for the WeChat
     * code, profile updates, VIP re-checks and the logout resets.
     */
    private void initView() {
        acMeBinding.pcBack.setOnClickListener(this);
        acMeBinding.ibFile.setOnClickListener(this);
        acMeBinding.aboutUs.setOnClickListener(this);
        acMeBinding.llPrivacy.setOnClickListener(this);
        acMeBinding.llUser.setOnClickListener(this);
        final String mailBox = MyApplication.mailBox;
        acMeBinding.mailBox.setText(mailBox);
        // The label shows the ToDBC form of the address, which replaces the raw text set just
        // before. The mailto link below still uses mailBox unconverted.
        acMeBinding.mailBox.setText(ToDBC(mailBox));
        //获取TextView的paint 对象，并设置下划线
        acMeBinding.mailBox.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        acMeBinding.mailBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto: URI restricts the handlers to mail apps. The
                // subject joins the app name and Utils.getVersionCode; with version code 12, it
                // ends in "- v 12".
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:" + mailBox));
                // 设置电子邮件的主题
                intent.putExtra(Intent.EXTRA_SUBJECT, "用户反馈 - " + getResources().getString(R.string.app_name) + " - v " + Utils.getVersionCode(MeActivity.this));
                // 设置电子邮件的内容
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.email_content));
                try {
                    // 启动电子邮件发送Intent
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    // 如果没有找到处理电子邮件的应用程序，给出提示
                    Toast.makeText(MeActivity.this, "请安装邮件客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Chooses between two paths. If no market comment is recorded and the fixed ad scene
        // status is nonzero, the comment flow runs. Otherwise the plain store page opens through
        // MarketUtils.
        acMeBinding.llEvaluate.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneFixedStatus() != 0) {
                    String marketCommentPraise = SPUtils.getInstance().getMarketCommentPraise();
                    // The praise text is copied and the toast shown only when a non-empty praise
                    // string is stored; the jump to the comment flow happens either way.
                    if (!TextUtils.isEmpty(marketCommentPraise)) {
                        Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), MeActivity.this);
                        Toast.makeText(MeActivity.this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                    }
                    // Sets the jump flag on the DrawActivity instance and copies the fixed scene
                    // id into the current scene id before marketComment is called, so both values
                    // are in place for anything that call or a later screen reads.
                    DrawActivity.getInstance().isJumpMarketComment = true;
                    SPUtils.getInstance().setAdSceneId(SPUtils.getInstance().getAdSceneFixedId());
                    MarketCommentUtils.getInstance().marketComment(MeActivity.this);
                } else {
                    // Reached when a comment is already recorded or the fixed scene status is 0.
                    MarketUtils.getTools().startMarket(MeActivity.this);
                }
            }
        });
        // This row has its own listener, so it does not go through this activity's onClick.
        acMeBinding.llMessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MessageActivity.start(MeActivity.this);
            }
        });
        // Evaluate-row visibility follows the same rule as the onResume ad check, but with the
        // fixed scene status: the row is shown only when no comment is recorded, the fixed status
        // is nonzero and the user is not a member. On error, the row keeps whatever visibility it
        // already had.
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneFixedStatus() != 0 && !MyApplication.getInstance().isVip()) {
                    acMeBinding.llEvaluate.setVisibility(View.VISIBLE);
                } else {
                    acMeBinding.llEvaluate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        Utils.getChannelName();
        // The VIP card spans the screen width minus dp_30 and keeps a 345:109 shape with integer
        // math. Multiplying first means only the final division truncates. For example, a width of
        // 1035 px gives a height of 1035 * 109 / 345 = 327 px.
        int width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                width * 109 / 345);
        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.dp_22));
        acMeBinding.rlVip.setLayoutParams(layoutParams);
        // A true isLogin() is taken to mean the login entity and its data are set; the second
        // block reads them without null checks. getVipTime redraws the same header once its
        // request succeeds.
        if (MyApplication.getInstance().isLogin()) {
            getVipTime();
        }
        if (MyApplication.getInstance().isLogin()) {
            Glide.with(this)
                    .load(MyApplication.getInstance().getWxLoginEntity().getData().getHeadImgUrl())
                    .into(acMeBinding.rivAvatar);
            acMeBinding.tvName.setText(MyApplication.getInstance().getWxLoginEntity().getData().getNickname());
        }
        // A logged-out user gets the login popup, anchored to the decor view; a logged-in user
        // goes to PersonalSetActivity.
        acMeBinding.rlAvatar.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!MyApplication.getInstance().isLogin()) {
                    popWxLogin.show(getWindow().getDecorView());
                } else {
                        PersonalSetActivity.start(MeActivity.this);
                }
            }
        });
        // Unlike the avatar tap, tapping the name does nothing for a logged-in user.
        acMeBinding.tvName.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!MyApplication.getInstance().isLogin()) {
                    popWxLogin.show(getWindow().getDecorView());
                }
            }
        });
        // Launched through launcher rather than startActivity, so the return path in onCreate's
        // callback re-reads membership.
        acMeBinding.openVipNow.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(MeActivity.this, MemberCenter3Activity.class);
                launcher.launch(intent);
            }
        });
        // Observed with this activity as lifecycle owner, so the observer is removed when the
        // screen is destroyed. Clearing the paying flag first undoes the setPaying(true) made in
        // WXLogin, before OwnLogin sends the code to the server.
        LiveEventBus.get("wxcode_me", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String wxcode) {
                MyApplication.getInstance().setPaying(false);
                Log.i("Me", "wxcode: " + wxcode);
                wxCode = wxcode;
                OwnLogin();
            }
        });
        // Updates only the avatar and name; the login flag, token and stored entity are untouched.
        LiveEventBus.get("wxinfo", WXUserInfoBean.class).observe(this, new Observer<WXUserInfoBean>() {
            @Override
            public void onChanged(WXUserInfoBean wxUserInfoBean) {
                Glide.with(MeActivity.this)
                        .load(wxUserInfoBean.getHeadimgurl())
                        .into(acMeBinding.rivAvatar);
                acMeBinding.tvName.setText(wxUserInfoBean.getNickname());
            }
        });
        // Lets other code ask for a VIP re-check; the payload is ignored.
        LiveEventBus.get("reflashVip", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                getVipTime();
            }
        });
        // "loginout" and "cancelAccount" reset the same state in the same order: UI, token, login,
        // VIP, and stored entity, then the common headers with an empty token, then the cleared
        // "loginInfo". Both are posted with an empty payload by this class before it finishes.
        // Observing with this activity as lifecycle owner ties each handler to this screen's
        // lifecycle. The UI reset puts the open-VIP button back in place of the expiry text.
        LiveEventBus.get("loginout", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                Glide.with(MeActivity.this)
                        .load(R.mipmap.ic_default_avatar)
                        .into(acMeBinding.rivAvatar);
                acMeBinding.tvName.setText("未登录");
                acMeBinding.openVipNow.setVisibility(View.VISIBLE);
                acMeBinding.tvDayNum.setVisibility(View.GONE);
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().setVip(false);
                MyApplication.getInstance().setWxLoginEntity(null);
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("Content-Type", "application/json");
                httpHeaders.put("token", "");
                EasyHttp.getInstance()
                        .addCommonHeaders(httpHeaders);
                mmkv.putString("loginInfo", "");
                // Ad config is fetched again in the logged-out state. Both callbacks are empty, so
                // this screen does not act on the outcome.
                MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });
        // The body repeats the loginout handler step for step, so any change to the reset sequence
        // has to be made in both.
        LiveEventBus.get("cancelAccount", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                Glide.with(MeActivity.this)
                        .load(R.mipmap.ic_default_avatar)
                        .into(acMeBinding.rivAvatar);
                acMeBinding.tvName.setText("未登录");
                acMeBinding.openVipNow.setVisibility(View.VISIBLE);
                acMeBinding.tvDayNum.setVisibility(View.GONE);
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().setVip(false);
                MyApplication.getInstance().setWxLoginEntity(null);
                HttpHeaders httpHeaders = new HttpHeaders();
                httpHeaders.put("Content-Type", "application/json");
                httpHeaders.put("token", "");
                EasyHttp.getInstance()
                        .addCommonHeaders(httpHeaders);
                mmkv.putString("loginInfo", "");
                MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });
    }

    /**
     * Binds the popup's buttons once; the popup itself is shown only from the avatar and name
     * taps.
     */
    private void wxLoginPoPupInit() {
        popWxLogin = new PopWxLogin(this);
        popWxLoginBinding = popWxLogin.getPopWxLoginBinding();
        popWxLoginBinding.ivWechat.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The WeChat request is sent only when the agreement checkbox is ticked. Otherwise
                // a toast is shown and the popup stays open.
                if (popWxLoginBinding.ckb.isChecked()) {
                    WXLogin();
                    // Dismissed after WXLogin returns, including when WXLogin only showed its
                    // not-installed toast.
                    popWxLogin.getPopupWindow().dismiss();
                } else {
                    ToastUtils.showToast(MeActivity.this, "请阅读并同意隐私政策和服务条款!");
                }
            }
        });
        popWxLoginBinding.tvPovicy.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmPrivacyUrl());
            }
        });
        popWxLoginBinding.tvUser.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmUserUrl());
            }
        });
    }

    /**
     * Sends a WeChat authorization request. A code that comes back is handled by initView's
     * "wxcode_me" observer. Without the WeChat client installed, only a toast is shown and no
     * state changes.
     */
    private void WXLogin() {
        if (!MyApplication.getInstance().getIwxapi().isWXAppInstalled()) {
            ToastUtils.showToast(this, "您还未安装微信客户端！");
        } else { // 发送授权登录信息
            // The paying flag is raised before sendReq; the "wxcode_me" handler clears it.
            MyApplication.getInstance().setPaying(true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo"; // 用于发送微信授权登录信息
            req.state = "wechat_sdk_demo_test";
            MyApplication.getInstance().getIwxapi().sendReq(req); // 调用SenderReq方法发送微信授权信息
            // Records "me" as the originating screen after the request is sent; it matches the
            // suffix of the "wxcode_me" event this screen observes.
            MyApplication.getInstance().setFromActivity("me");
        }
    }

    /**
     * Creates both dialogs once per activity, and tapping outside either one cancels it. Each OK
     * button starts its request and dismisses at once, without waiting for the response, so a
     * failure appears only as the toast from the request callback.
     */
    private void dialoginit() {
        myDialogLogoutbuilder = new MyDialogLogout.Builder(this);
        myDialogLogout = myDialogLogoutbuilder.create();
        myDialogLogout.setCanceledOnTouchOutside(true);
        dlLogoutBinding = myDialogLogoutbuilder.getDlLogoutBinding();
        dlLogoutBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogLogout.dismiss();
            }
        });
        dlLogoutBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                LoginOut();
                myDialogLogout.dismiss();
            }
        });
        myDialogZhuxiaobuilder = new MyDialogZhuxiao.Builder(this);
        myDialogZhuxiao = myDialogZhuxiaobuilder.create();
        myDialogZhuxiao.setCanceledOnTouchOutside(true);
        dlZhuxiaoBinding = myDialogZhuxiaobuilder.getDlZhuxiaoBinding();
        dlZhuxiaoBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogZhuxiao.dismiss();
            }
        });
        dlZhuxiaoBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                geCancelAccount();
                myDialogZhuxiao.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the ids of the views registered with this in initView; any other id falls
        // through the switch with no action.
        switch (v.getId()) {
            case R.id.pc_back:
                finish();
                break;
            case R.id.ib_file:
                WorksActivity.start(this);
                break;
            case R.id.about_us:
                AboutActivity.start(this);
                break;
            case R.id.ll_privacy:
                WebActivity.start(this, MyApplication.getInstance().getmPrivacyUrl());
                break;
            case R.id.ll_user:
                WebActivity.start(this, MyApplication.getInstance().getmUserUrl());
                break;
            case R.id.ll_message:
                MessageActivity.start(this);
                break;
        }
    }

    /**
     * Requires a login entity with data, because the user id is read without a null check. On
     * success it posts the "loginout" event, whose observer resets the login state, then finishes
     * the screen. On failure the server message is toasted and no state changes.
     */
    private void LoginOut() {
        EasyHttp.post("/renren-api/api/logout")
                .bindLife(this)
                .json(Interface.getLoginOut.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Me", "LoginOut onError: " + e.getMessage());
                        ToastUtils.showToast(MeActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        Log.i("Me", "LoginOut onSuccess: " + new Gson().toJson(response));
                        LiveEventBus.get("loginout").post("");
                        finish();
                    }
                });
    }

    /**
     * Sends the request with no JSON fields, only the common headers. Success posts
     * "cancelAccount" and finishes; failure toasts the server message and leaves the state as it
     * was.
     */
    private void geCancelAccount() {
        EasyHttp.post("/renren-api/api/logoff")
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Me", "geCancelAccount onError: " + e.getMessage());
                        ToastUtils.showToast(MeActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        Log.i("Me", "geCancelAccount onSuccess: " + new Gson().toJson(response));
                        LiveEventBus.get("cancelAccount").post("");
                        finish();
                    }
                });
    }

    /**
     * Exchanges wxCode for a server session. Along with the code, the body carries the package
     * name, SDK level, device id, version name, channel name and the value of SPUtils.getOaid
     * under the fileId key.
     */
    private void OwnLogin() {
        try {
            // The lookup is for this app's own package. A NameNotFoundException is rethrown as a
            // RuntimeException, so no request is sent.
            String versionName = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            DeviceUtils.getUniqueDeviceId();
            EasyHttp.post("/renren-api/api/weChatLogin")
                    .bindLife(this)
                    .json(Interface.WXLogin.packageName, getPackageName())
                    .json(Interface.WXLogin.code, wxCode)
                    .json(Interface.WXLogin.deviceVersion, Build.VERSION.SDK_INT)
                    .json(Interface.WXLogin.deviceId, DeviceUtils.getUniqueDeviceId())
                    .json(Interface.WXLogin.versionNumber, versionName)
                    .json(Interface.WXLogin.agentId, Utils.getChannelName())
                    .json(Interface.WXLogin.fileId, SPUtils.getInstance().getOaid())
                    .execute(new ExSimpleCallBack<WXLoginEntity>(this) {
                        @Override
                        public void onError(ApiException e) {
                            // Errors are only logged, and the screen keeps its logged-out header.
                            Log.i("Me", "onError: " + e.getMessage());
                        }

                        @Override
                        public void onSuccess(WXLoginEntity response) {
                            Log.i("Me", "wx登录onSuccess");
                            Glide.with(MeActivity.this)
                                    .load(response.getData().getHeadImgUrl())
                                    .into(acMeBinding.rivAvatar);
                            acMeBinding.tvName.setText(response.getData().getNickname());
                            // Token, login flag and entity are stored in MyApplication as soon as
                            // the response arrives, before any further request is made.
                            MyApplication.getInstance().setToken(response.getData().getToken());
                            MyApplication.getInstance().setLogin(true);
                            MyApplication.getInstance().setWxLoginEntity(response);
                            // The token header is added only when the token is non-empty, so an
                            // empty token leaves the existing common header in place. Adding it
                            // before getVipTime means that request already carries the new token.
                            if (!TextUtils.isEmpty(response.getData().getToken())) {
                                MyApplication.getInstance().getEasyhttpHeaders().put("token", response.getData().getToken());
                                EasyHttp.getInstance().addCommonHeaders(MyApplication.getInstance().getEasyhttpHeaders());
                            }
                            // The full response is stored as JSON under "loginInfo", the same key
                            // the logout handlers clear.
                            mmkv.putString("loginInfo", new Gson().toJson(response));
                            getVipTime();
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches membership and redraws the header from the stored login entity, which must be
     * non-null by the time a success arrives. Errors with code 10020 or 10021 start a token
     * refresh followed by a retry; every other error is only logged.
     */
    private void getVipTime() {
        EasyHttp.post("/renren-api/api/vipInfo")
                .bindLife(this)
                .execute(new ExSimpleCallBack<VipEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Me", "getVipTime onError: " + e.getMessage());
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            // The refresh request has no bindLife and uses a raw String callback,
                            // so the JSON is parsed here with Gson. On a non-empty response, a
                            // header set with the new token is added to EasyHttp's common headers
                            // and getVipTime runs again. An empty response or a refresh error ends
                            // the chain.
                            EasyHttp.post("/renren-api/api/refreshToken")
                                    .json(Interface.reflashToken.packageName, getPackageName())
                                    .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Log.i("Me", "reflashToken onError: " + e.getMessage());
                                        }

                                        @Override
                                        public void onSuccess(String response) {
                                            Log.i("Me", "reflashToken onSuccess");
                                            if (!TextUtils.isEmpty(response)) {
                                                WXLoginEntity wxLoginEntity = new Gson().fromJson(response, WXLoginEntity.class);
                                                String token = wxLoginEntity.getData().getToken();
                                                HttpHeaders httpHeaders = new HttpHeaders();
                                                httpHeaders.put("Content-Type", "application/json");
                                                httpHeaders.put("token", token);
                                                EasyHttp.getInstance()
                                                        .addCommonHeaders(httpHeaders);
                                                getVipTime();
                                            }
                                        }
                                    });
                        }

                    }

                    @Override
                    public void onSuccess(VipEntity vipEntity) {
                        Log.i("Me", "getVipTime onSuccess: " + new Gson().toJson(vipEntity));
                        // The VIP flag is set before the views change, so any later showFeedAd or
                        // onRenderSuccess that checks isVip sees the new value.
                        MyApplication.getInstance().setVip(vipEntity.getData().isIsMember());
                        WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
                        Glide.with(MeActivity.this)
                                .load(wxLoginEntity.getData().getHeadImgUrl())
                                .into(acMeBinding.rivAvatar);
                        acMeBinding.tvName.setText(wxLoginEntity.getData().getNickname());
                        // For members, the open-VIP button is swapped for the expiry text and any
                        // shown feed ad is cleared. Non-members get the open-VIP button back.
                        if (vipEntity.getData().isIsMember()) {
                            acMeBinding.openVipNow.setVisibility(View.GONE);
                            acMeBinding.tvDayNum.setVisibility(View.VISIBLE);
                            acMeBinding.tvDayNum.setText("会员到期时间：" + vipEntity.getData().getTime());
                            acMeBinding.rlAd.removeAllViews();
                        } else {
                            acMeBinding.openVipNow.setVisibility(View.VISIBLE);
                            acMeBinding.tvDayNum.setVisibility(View.GONE);
                        }
                        // Ad config is re-fetched after the membership update, with both callbacks
                        // left empty on this screen.
                        MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });
    }

    /**
     * Pulls the ad placement table and copies each entry into MyApplication's flags and ids.
     * userId stays empty unless a login entity with a non-empty id exists.
     */
    public void getADConfigInfo() {
        String userId = "";
        if (MyApplication.getInstance().getWxLoginEntity()!=null&&!TextUtils.isEmpty(MyApplication.getInstance().getWxLoginEntity().getData().getId())){
            userId = MyApplication.getInstance().getWxLoginEntity().getData().getId();
        }
        EasyHttp.post("/renren-api/api/getAdLocationConfigurationInformation")
                .bindLife(this)
                .json(Interface.getADConfigueInfo.appId, MyApplication.AD_App_id)
                .json(Interface.getADConfigueInfo.agentId, Utils.getChannelName())
                .json(Interface.getADConfigueInfo.personnel, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getADConfigueInfo.version, AppTools.getVersionName(this))
                .json(Interface.getADConfigueInfo.userId, userId)
                .execute(new ExSimpleCallBack<ADConfigInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Me", "getADConfigInfo onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {
                        Log.i("Me", "getADConfigInfo onSuccess: " + new Gson().toJson(adConfigInfoEntity));
                        if (adConfigInfoEntity.getData() != null && adConfigInfoEntity.getData().size() > 0) {
                            // Entries are matched first by ad space type, then by position, so one
                            // position can mean different slots: position 7 sets the draw slot
                            // under type 2 and the second reward slot under type 7. Entries that
                            // match no case are skipped, and slots missing from the response keep
                            // their previous values. A later duplicate overwrites an earlier one.
                            // Each flag is true only when status equals "1".
                            for (ADConfigInfoEntity.DataBean adbean : adConfigInfoEntity.getData()) {
                                switch (adbean.getAdSpaceType()) {
                                    case 1:
                                        if (adbean.getPosition() == 1) {
                                            MyApplication.getInstance().ad_boo1 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId1 = adbean.getAdSpaceId();
                                        }
                                        break;
                                    case 2:
                                        if (adbean.getPosition() == 12) {
                                            MyApplication.getInstance().ad_boo2 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId2 = adbean.getAdSpaceId();
                                        } else if (adbean.getPosition() == 5) {
                                            MyApplication.getInstance().ad_boo4 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId4 = adbean.getAdSpaceId();
                                        } else if (adbean.getPosition() == 4) {
                                            MyApplication.getInstance().ad_boo5 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId5 = adbean.getAdSpaceId();
                                        } else if (adbean.getPosition() == 10) {
                                            MyApplication.getInstance().ad_boo6 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId6 = adbean.getAdSpaceId();
                                        } else if (adbean.getPosition() == 7) {
                                            MyApplication.getInstance().ad_boo_draw = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdIdDraw = adbean.getAdSpaceId();
                                            MyApplication.getInstance().popupTimes_draw = adbean.getShowTime();
                                        } else if (adbean.getPosition() == 13) {
                                            MyApplication.getInstance().ad_boo_draw_see = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdIdDrawSee = adbean.getAdSpaceId();
                                        }
                                        break;
                                    case 3:
                                        if (adbean.getPosition() == 3) {
                                            MyApplication.getInstance().ad_boo3 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId3 = adbean.getAdSpaceId();
                                            MyApplication.getInstance().openTimeLimit = adbean.getAdOpenTimeSeconds();
                                        }
                                        break;
                                    // Type 4 at position 6 is the slot this screen uses: ad_boo7
                                    // gates initInfoAd, and showAdId7 becomes its code id. For
                                    // example, an entry with type 4, position 6 and status "1"
                                    // turns ad_boo7 on.
                                    case 4:
                                        if (adbean.getPosition() == 6) {
                                            MyApplication.getInstance().ad_boo7 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdId7 = adbean.getAdSpaceId();
                                        }
                                        break;
                                    case 7:
                                        if (adbean.getPosition() == 8) {
                                            MyApplication.getInstance().ad_boo_reward = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdIdReward = adbean.getAdSpaceId();
                                            MyApplication.getInstance().popupTimes = adbean.getPopupTimes();
                                        }
                                        if (adbean.getPosition() == 7) {
                                            MyApplication.getInstance().ad_boo_reward2 = adbean.getStatus().equals("1");
                                            MyApplication.getInstance().showAdIdReward2 = adbean.getAdSpaceId();
                                            MyApplication.getInstance().popupTimes2 = adbean.getPopupTimes();
                                        }
                                        break;
                                }
                            }
                        }
                        // After the table is applied, the feed ad loads here only for a logged-out
                        // user with ad_boo7 on; logged-in users are left to the onCreate and
                        // onResume checks.
                        if (!MyApplication.getInstance().isLogin() && MyApplication.getInstance().ad_boo7) {
                            initInfoAd();
                        }
                    }
                });
    }

    /**
     * Requests one feed ad for slot showAdId7 and hands the first result to showFeedAd. The
     * express width is the screen width in dp: a 1080 px screen at density 3.0 gives 1080 / 3.0 =
     * 360.
     */
    private void initInfoAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(MeActivity.this);
        final DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(dm.widthPixels / dm.density, 0)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //gdt配置项 开始
                        .setExtraObject("key_gdt_video_option", new VideoOption
                                .Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build()
                        )
                        //百度配置项 开始
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        //gdt app二次确认弹窗
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build()
                )
                .build();

        // Load errors and empty lists are only logged, so rlAd keeps whatever it already holds.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("Me", "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    Log.d("Me", "feed load success");
                    // Only the first ad is used. Storing it in mTTFeedAd lets the express render
                    // callback and onDestroy reach it.
                    mTTFeedAd = ads.get(0);
                    showFeedAd(mTTFeedAd);
                } else {
                    Log.d("Me", "feed load success, but list is null");
                }
            }
        });
    }

    /**
     * Picks the render path from the mediation manager. Express ads render asynchronously and are
     * attached in onRenderSuccess. Other ads are built into a view here by FeedAdUtils and
     * attached at once. With no mediation manager, nothing is shown.
     */
    private void showFeedAd(TTFeedAd ttFeedAd) {
        if (null == ttFeedAd) {
            Log.i("Me", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        //在渲染前设置DislikeCallback
        ttFeedAd.setDislikeCallback(MeActivity.this, getDislikeCallback());

        //获取广告信息
        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        if (mediationManager != null) {
            if (mediationManager.isExpress()) {
                ttFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
                //调用render方法，开始渲染
                ttFeedAd.render();
            } else {
                View feedView = FeedAdUtils.getFeedAdFromFeedInfo(ttFeedAd, this, getAdInteractionListener());
                if (feedView != null && !MyApplication.getInstance().isVip()) {
                    // Old views are cleared before the new one is added, so the container never
                    // holds two ads. A member gets none, however late the ad arrives.
                    acMeBinding.rlAd.removeAllViews();
                    acMeBinding.rlAd.addView(feedView);
                }
            }
        }
    }

    /**
     * express rendering listener.
     */
    private MediationExpressRenderListener getExpressAdInteractionListener() {
        // Only onRenderSuccess changes the screen; the click, show and render-failure callbacks
        // only log.
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("Me", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("Me", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("Me", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("Me", "feed express render success");
                // This reads the field rather than a parameter, so it attaches whichever ad was
                // loaded last; a member gets none.
                if (mTTFeedAd != null && !MyApplication.getInstance().isVip()) {
                    View expressView = mTTFeedAd.getAdView();
                    acMeBinding.rlAd.removeAllViews();
                    acMeBinding.rlAd.addView(expressView);
                }
            }
        };
    }

    /**
     * ad interaction listener.
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        // Logging only; none of these interaction callbacks touches the views.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("Me", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("Me", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("Me", "feed show");
            }
        };
    }

    /**
     * dislike listener.
     */

    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        // All three callbacks are empty, so this screen takes no action of its own when the
        // dislike dialog shows, when a reason is picked or when it is cancelled.
        return new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * Converts full-width characters to half-width. The ideographic space 12288 (U+3000) becomes
     * an ordinary space 32. Chars strictly between 65280 and 65375, the full-width forms U+FF01 to
     * U+FF5E, are shifted down by 65248 to their ASCII counterparts. For example, full-width A is
     * 65313, and 65313 - 65248 = 65, which is 'A'. All other chars are copied unchanged, an empty
     * string returns empty, and a null input throws at toCharArray.
     */
    public static String ToDBC(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == 12288) {
                chars[i] = (char) 32;
                continue;
            }
            if (chars[i] > 65280 && chars[i] < 65375)
                chars[i] = (char) (chars[i] - 65248);
        }
        return new String(chars);
    }

    @Override
    protected void onDestroy() {
        // Releases the feed ad held in mTTFeedAd, if a load succeeded.
        super.onDestroy();
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }
}
