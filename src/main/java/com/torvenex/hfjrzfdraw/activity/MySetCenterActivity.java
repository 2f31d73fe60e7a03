/*
 * Settings screen with two account actions, logging out and cancelling the account, each behind
 * its own confirm dialog, plus an optional feed ad. onCreate sets the layout, builds both dialogs,
 * then wires the row clicks. Tapping a row shows its dialog, and that dialog's confirm button
 * sends the matching POST. On success each request posts an empty event on a LiveEventBus channel
 * ("loginout" or "cancelAccount") and closes the screen; on error it toasts the message. When the
 * application's ad_boo7 flag is set, one feed ad is requested, kept in mTTFeedAd, placed into rlAd
 * and destroyed in onDestroy.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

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
import com.torvenex.hfjrzfdraw.databinding.AcMySetCenterBinding;
import com.torvenex.hfjrzfdraw.databinding.DlLogoutBinding;
import com.torvenex.hfjrzfdraw.databinding.DlZhuxiaoBinding;
import com.torvenex.hfjrzfdraw.entity_internet.BaseEntity;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogLogout;
import com.torvenex.hfjrzfdraw.mydialog.MyDialogZhuxiao;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.FeedAdUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * 个人中心-设置
 */
public class MySetCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set first in onCreate; the click handlers and the ad code reach rlAd and the rows through
     * it.
     */
    private AcMySetCenterBinding acMySetCenterBinding;

    /**
     * Logout confirm dialog, its builder and its binding; the builder hands out the binding so
     * dialoginit can wire tvCel and tvOk.
     */
    MyDialogLogout myDialogLogout;
    MyDialogLogout.Builder myDialogLogoutbuilder;
    DlLogoutBinding dlLogoutBinding;

    /**
     * Same trio for the cancel-account confirm dialog, wired the same way in dialoginit.
     */
    MyDialogZhuxiao myDialogZhuxiao;
    MyDialogZhuxiao.Builder myDialogZhuxiaobuilder;
    DlZhuxiaoBinding dlZhuxiaoBinding;

    /**
     * The one ad taken from the load result. It is read again in onRenderSuccess to get its view
     * and destroyed in onDestroy, and stays null when ads are off or nothing loaded.
     */
    TTFeedAd mTTFeedAd;

    /**
     * Starts this screen from any Context; no extras are passed.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, MySetCenterActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and rootView assigned before super.onCreate, so rootView already holds
        // myRoot when the base class's onCreate runs.
        acMySetCenterBinding = DataBindingUtil.setContentView(this, R.layout.ac_my_set_center);
        rootView = acMySetCenterBinding.myRoot;
        super.onCreate(savedInstanceState);

        // Dialogs are built before initView wires the rows that show them, so both dialog fields
        // are set by the time a row can be tapped.
        dialoginit();
        initView();

        // The ad request runs only when ad_boo7 is true; otherwise rlAd keeps whatever the layout
        // puts there.
        if (MyApplication.getInstance().ad_boo7) {
            initInfoAd();//信息流广告
        }
    }

    private void initView() {
        acMySetCenterBinding.pcBack.setOnClickListener(this);
        acMySetCenterBinding.lTuichu.setOnClickListener(this);
        acMySetCenterBinding.lZhuxiao.setOnClickListener(this);
    }

    /**
     * In both dialogs cancel only dismisses, while confirm starts the request and leaves the
     * dialog open. It goes away when finish runs on success, and stays up behind the toast on
     * error.
     */
    private void dialoginit() {
        myDialogLogoutbuilder = new MyDialogLogout.Builder(this);
        myDialogLogout = myDialogLogoutbuilder.create();
        myDialogLogout.setCanceledOnTouchOutside(true);
        dlLogoutBinding = myDialogLogoutbuilder.getDlLogoutBinding();
        dlLogoutBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialogLogout.dismiss();
            }
        });
        dlLogoutBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginOut();
            }
        });

        myDialogZhuxiaobuilder = new MyDialogZhuxiao.Builder(this);
        myDialogZhuxiao = myDialogZhuxiaobuilder.create();
        myDialogZhuxiao.setCanceledOnTouchOutside(true);
        dlZhuxiaoBinding = myDialogZhuxiaobuilder.getDlZhuxiaoBinding();
        dlZhuxiaoBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialogZhuxiao.dismiss();
            }
        });
        dlZhuxiaoBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                geCancelAccount();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: back closes the screen, l_tuichu opens the logout confirm,
        // l_zhuxiao opens the cancel-account confirm, and any other id does nothing.
        if (view.getId() == R.id.pc_back) {
            finish();
        } else if (view.getId() == R.id.l_tuichu) {
            myDialogLogout.show();
        } else if (view.getId() == R.id.l_zhuxiao) {
            myDialogZhuxiao.show();
        }
    }

    //退出登录
    private void LoginOut() {
        // bindLife(this) ties the request to this activity. The JSON body carries the user id
        // under the key Interface.getLoginOut.userId, so the login entity and its data must
        // already be present.
        EasyHttp.post("/renren-api/api/logout")
                .bindLife(this)
                .json(Interface.getLoginOut.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Lin", "LoginOut onError: " + e.getMessage());
                        ToastUtils.showToast(MySetCenterActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("Lin", "LoginOut onSuccess: " + new Gson().toJson(entity));
                        // The posted value is an empty string; the channel name "loginout" is what
                        // marks the event.
                        LiveEventBus.get("loginout").post("");
                        finish();
                    }
                });
    }

    //注销账户
    private void geCancelAccount() {
        // Unlike logout, this request sends no body and names no user id.
        EasyHttp.post("/renren-api/api/logoff")
                .bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Lin", "geCancelAccount onError: " + e.getMessage());
                        ToastUtils.showToast(MySetCenterActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("Lin", "geCancelAccount onSuccess: " + new Gson().toJson(entity));
                        // Empty payload again; the channel is "cancelAccount", which is separate
                        // from the logout channel.
                        LiveEventBus.get("cancelAccount").post("");
                        finish();
                    }
                });
    }

    //初始化信息流广告
    private void initInfoAd() {
        //step1:创建TTAdNative对象,createAdNative(Context context) context需要传入Activity对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        //step2:创建联盟广告请求参数AdSlot
        DisplayMetrics dm = this.getApplicationContext().getResources().getDisplayMetrics();
        // Width is the full screen width in dp, as the size is given; height 0 lets the ad choose
        // its own height for that width.
        float expressViewWidth = dm.widthPixels / dm.density;
        // Asks for one ad under showAdId7. With width 1080 px at density 3.0, the accepted width
        // is 1080 / 3.0 = 360 dp, and height 0 is passed with it.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(expressViewWidth, 0)   //期望模板广告view的size
                .setAdCount(1)  //请求广告数量
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())//广点通视频静音自动播放
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)//百度SDK仅在wifi下载视频广告
                        .setExtraObject("key_gdt_max_video_duration", 2000)//广点通最大视频时长
                        .setExtraObject("key_gdt_min_video_duration", 1000)//广点通最小视频时长
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)//广点通下载应用不弹窗确认
                        .build())
                .build();

        //step3:调用loadFeedAd请求广告
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("Lin", "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is only logged as no fill. Otherwise only the first ad is
                // used, and it is stored before showing because the express render callback and
                // onDestroy read the field.
                if (ads != null && ads.size() > 0) {
                    Log.d("Lin", "feed load success");
                    mTTFeedAd = ads.get(0);
                    showFeedAd(mTTFeedAd);
                } else {
                    Log.d("Lin", "feed load success, but list is null");
                }
            }
        });
    }

    //信息流广告展示
    private void showFeedAd(TTFeedAd ttFeedAd) {
        // Guards direct calls; the load callback only passes a non-null element.
        if (ttFeedAd == null) {
            Log.i("Lin", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // All three dislike handlers are empty, so a dislike choice triggers nothing in this
        // screen.
        ttFeedAd.setDislikeCallback(this, getDislikeCallback());

        MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
        // Without a mediation manager nothing is shown. Express ads are added later in
        // onRenderSuccess after render(), while self-rendered ads are built by FeedAdUtils and
        // added here at once.
        if (mediationManager != null) {
            if (mediationManager.isExpress()) {
                //express渲染,无需手动添加广告view
                ttFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
                //调用render方法开始渲染广告
                ttFeedAd.render();
            } else {
                //自渲染, 需要手动添加广告view
                View feedAd = FeedAdUtils.getFeedAdFromFeedInfo(ttFeedAd, this, getAdInteractionListener());
                // FeedAdUtils may return null, in which case rlAd is left unchanged.
                if (feedAd != null) {
                    // Clearing first keeps at most one ad view in rlAd.
                    acMySetCenterBinding.rlAd.removeAllViews();
                    acMySetCenterBinding.rlAd.addView(feedAd);
                }
            }
        }
    }

    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("Lin", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("Lin", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                //模板渲染失败
                Log.d("Lin", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                //模板渲染成功
                Log.d("Lin", "feed express render success");

                // Uses the stored field and its getAdView() rather than the callback's view
                // argument, and clears rlAd first as in the self-render path.
                if (mTTFeedAd != null) {
                    //先获取ExpressView，然后再添加
                    View adView = mTTFeedAd.getAdView();
                    acMySetCenterBinding.rlAd.removeAllViews();
                    acMySetCenterBinding.rlAd.addView(adView);
                }
            }
        };
    }

    /**
     * Self-render interaction callbacks; all three only log.
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("Lin", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("Lin", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("Lin", "feed show");
            }
        };
    }

    /**
     * Returned to setDislikeCallback in showFeedAd.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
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

    @Override
    protected void onDestroy() {
        // The ad is released after the base class's onDestroy; the null check covers the case
        // where ads are off or the load failed.
        super.onDestroy();
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
    }

}
