/*
 * Sets up process-wide state when the app starts and holds it for every screen through
 * getInstance. onCreate seeds a default category list in MMKV, restores a saved login, configures
 * EasyHttp with the server base URL and common headers, registers the WXAPI and initialises
 * TTAdSdk, in that order. getADConfigInfo fills the public ad switches, space ids and counts from
 * the server. getIsDelay passes its server answer straight to the caller. The two ad methods post
 * to the main thread and then load through TTAdSdk. The static getters depend on onCreate having
 * already set instance.
 */
package com.torvenex.hfjrzfdraw;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.marketUtil.IsDelayEntity;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.AppTools;
import com.torvenex.hfjrzfdraw.util.GsonUtils;
import com.torvenex.hfjrzfdraw.util.OnAdKaiPingExitAppListener;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.util.Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Set at the start of onCreate. getInstance, getContext and getServerUrl all read it, so
     * calling them before Application.onCreate runs returns null or throws a NullPointerException.
     */
    private static MyApplication instance;

    /**
     * These three are read from string resources in onCreate and are null until then. AD_App_id is
     * used both to initialise TTAdSdk and as the appId sent when fetching the ad configuration.
     */
    public static String umeng_App_Key;
    public static String AD_App_id;
    public static String mailBox;

    //广告开关与广告位id，由广告配置接口填写
    public boolean ad_boo1, ad_boo2, ad_boo3, ad_boo4, ad_boo5, ad_boo6, ad_boo7;
    /**
     * Each showAdIdN is written together with ad_booN from the same configuration entry. Until
     * getADConfigInfo succeeds, the ids are null and the switches are false.
     */
    public String showAdId1, showAdId2, showAdId3, showAdId4, showAdId5, showAdId6, showAdId7;
    /**
     * The same pairing applies here: each switch takes its id from the same entry. ad_boo_exit and
     * showAdIdExit are copies of the splash values from type 3, position 3.
     */
    public boolean ad_boo_draw, ad_boo_draw_see, ad_boo_reward, ad_boo_reward2, ad_boo_exit;
    public String showAdIdDraw, showAdIdDrawSee, showAdIdReward, showAdIdReward2, showAdIdExit;
    /**
     * popupTimes comes from type 7 position 8 and popupTimes2 from type 7 position 7.
     * popupTimes_draw comes from the showTime of type 2 position 7, and openTimeLimit from
     * adOpenTimeSeconds of type 3 position 3. All stay 0 until a matching entry arrives.
     */
    public int popupTimes, popupTimes2, popupTimes_draw, openTimeLimit;

    public String dialogType = "dialog";
    public String bd_id = "bd_id";

    private boolean login;
    private boolean vip;
    private boolean paying;
    private boolean appRunning;
    /**
     * Starts empty, so the token header is "" when no login is restored at startup.
     */
    private String token = "";
    private String fromActivity = "";
    private WXLoginEntity wxLoginEntity;
    private HttpHeaders easyhttpHeaders;
    private IWXAPI iwxapi;
    /**
     * BaseActivity adds each screen, and its rootView when set, in onCreate and removes them in
     * onDestroy. The getters return these list objects themselves, so callers work on the same
     * shared lists.
     */
    private final List<Activity> allActivityList = new ArrayList<>();
    private final List<View> allRootViewList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because getServerUrl, called further down, reads instance.
        instance = this;
        umeng_App_Key = getString(R.string.umeng_app_key);
        AD_App_id = getString(R.string.ad_app_id);
        mailBox = getString(R.string.mail_box);

        // MMKV has to be initialised before defaultMMKV is read on the next lines.
        MMKV.initialize(this);
        //首次启动写入默认分类，第0个"全部"
        if (TextUtils.isEmpty(MMKV.defaultMMKV().getString("classify", ""))) {
            // Written only when the key is missing or empty, so a list the user has edited
            // survives relaunches. The seed holds two entries, "全部" at index 0 and "默认", both with
            // isAdd false.
            MMKV.defaultMMKV().putString("classify", "{\"classifyBeanList\":[{\"classStr\":\"全部\",\"isAdd\":false},{\"classStr\":\"默认\",\"isAdd\":false}]}");
        }
        x.Ext.init(this);
        com.blankj.utilcode.util.Utils.init(this);

        //恢复登录状态
        String loginInfo = MMKV.defaultMMKV().getString("loginInfo", "");
        // An empty string skips parsing. The checks below then treat a null parse result, or an
        // entity without data, as logged out.
        WXLoginEntity entity = TextUtils.isEmpty(loginInfo) ? null : GsonUtils.stringToObject(loginInfo, WXLoginEntity.class);
        if (entity != null && entity.getData() != null) {
            setWxLoginEntity(entity);
            setLogin(true);
            setToken(entity.getData().getToken());
        }
        // Built after the login restore because the token header takes the String held in token at
        // this moment, which is the restored token or "".
        easyhttpHeaders = new HttpHeaders();
        easyhttpHeaders.put("Content-Type", "application/json");
        easyhttpHeaders.put("token", token);

        EasyHttp.init(this);
        // setBaseUrl and addCommonHeaders run after EasyHttp.init on the same singleton. The
        // headers object stays the one returned by getEasyhttpHeaders.
        EasyHttp.getInstance().setBaseUrl(getServerUrl());
        EasyHttp.getInstance().addCommonHeaders(easyhttpHeaders);

        // The same app id is used both to create the API object and to register the app.
        iwxapi = WXAPIFactory.createWXAPI(this, getWX_APP_ID(), true);
        iwxapi.registerApp(getWX_APP_ID());

        TTAdSdk.init(this, AD_App_id);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * The server address: the system property hfjrzfdraw.server, else the server_url setting.
     */
    public static String getServerUrl() {
        // When the system property is unset, the resource value is returned as is.
        return System.getProperty("hfjrzfdraw.server", instance.getString(R.string.server_url));
    }

    public String getWX_APP_ID() {
        return getString(R.string.wx_app_id);
    }

    public String getmPrivacyUrl() {
        return getString(R.string.privacy_url);
    }

    public String getmUserUrl() {
        return getString(R.string.user_url);
    }

    public String getmPayUrl() {
        return getString(R.string.pay_url);
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public WXLoginEntity getWxLoginEntity() {
        return wxLoginEntity;
    }

    public void setWxLoginEntity(WXLoginEntity wxLoginEntity) {
        this.wxLoginEntity = wxLoginEntity;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setAPPRunning(boolean appRunning) {
        this.appRunning = appRunning;
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    /**
     * The headers sent with every request: Content-Type JSON and the token.
     */
    public HttpHeaders getEasyhttpHeaders() {
        // Returns the object passed to addCommonHeaders in onCreate, not a copy.
        return easyhttpHeaders;
    }

    public List<Activity> getAllActivityList() {
        return allActivityList;
    }

    public List<View> getAllRootViewList() {
        return allRootViewList;
    }

    /**
     * Fetches the ad configuration and maps each entry onto the ad fields by ad space type and
     * position; a space is on only when its status is "1". Ends in listener.onSuccess or onError.
     */
    public void getADConfigInfo(AppCompatActivity context, Activity activity, OnHttpListener listener) {
        // userId stays "" when nobody is logged in or the saved id is empty. The request is still
        // sent with that empty value.
        String userId = "";
        if (wxLoginEntity != null && wxLoginEntity.getData() != null && !TextUtils.isEmpty(wxLoginEntity.getData().getId())) {
            userId = wxLoginEntity.getData().getId();
        }
        EasyHttp.post("/renren-api/api/getAdLocationConfigurationInformation")
                .bindLife(context)
                .json(Interface.getADConfigueInfo.appId, AD_App_id)
                .json(Interface.getADConfigueInfo.agentId, Utils.getChannelName())
                .json(Interface.getADConfigueInfo.personnel, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getADConfigueInfo.version, AppTools.getVersionName(context))
                .json(Interface.getADConfigueInfo.userId, userId)
                .execute(new ExSimpleCallBack<ADConfigInfoEntity>(activity) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MyApplication", "getADConfigInfo onError: " + e.getMessage());
                        // The ApiException is handed on as the listener's Throwable after it is
                        // logged.
                        listener.onError(e);
                    }

                    @Override
                    public void onSuccess(ADConfigInfoEntity entity) {
                        // When data is null, every ad field keeps its previous value, and
                        // onSuccess is still called below.
                        if (entity.getData() != null) {
                            for (ADConfigInfoEntity.DataBean bean : entity.getData()) {
                                // Calling equals on the literal makes a null status count as off.
                                // Any status other than "1" turns the space off but still records
                                // its id.
                                boolean on = "1".equals(bean.getStatus());
                                // Example: an entry with adSpaceType 2, position 5, status "1" and
                                // adSpaceId X sets ad_boo4 to true and showAdId4 to X. Entries
                                // whose type or position match no branch are ignored. When two
                                // entries hit the same slot, the later one in the list wins.
                                switch (bean.getAdSpaceType()) {
                                    case 1:
                                        if (bean.getPosition() == 1) {
                                            ad_boo1 = on;
                                            showAdId1 = bean.getAdSpaceId();
                                        }
                                        break;
                                    case 2:
                                        // For type 2, the position picks one of six slots. Only
                                        // the draw slot, position 7, also copies a show time.
                                        if (bean.getPosition() == 12) {
                                            ad_boo2 = on;
                                            showAdId2 = bean.getAdSpaceId();
                                        } else if (bean.getPosition() == 5) {
                                            ad_boo4 = on;
                                            showAdId4 = bean.getAdSpaceId();
                                        } else if (bean.getPosition() == 4) {
                                            ad_boo5 = on;
                                            showAdId5 = bean.getAdSpaceId();
                                        } else if (bean.getPosition() == 10) {
                                            ad_boo6 = on;
                                            showAdId6 = bean.getAdSpaceId();
                                        } else if (bean.getPosition() == 7) {
                                            ad_boo_draw = on;
                                            showAdIdDraw = bean.getAdSpaceId();
                                            popupTimes_draw = bean.getShowTime();
                                        } else if (bean.getPosition() == 13) {
                                            ad_boo_draw_see = on;
                                            showAdIdDrawSee = bean.getAdSpaceId();
                                        }
                                        break;
                                    case 3:
                                        // The splash space also serves the exit ad.
                                        if (bean.getPosition() == 3) {
                                            ad_boo3 = on;
                                            showAdId3 = bean.getAdSpaceId();
                                            openTimeLimit = bean.getAdOpenTimeSeconds();
                                            ad_boo_exit = on;
                                            showAdIdExit = bean.getAdSpaceId();
                                        }
                                        break;
                                    case 4:
                                        if (bean.getPosition() == 6) {
                                            ad_boo7 = on;
                                            showAdId7 = bean.getAdSpaceId();
                                        }
                                        break;
                                    case 7:
                                        // These are two separate ifs, but one entry cannot be both
                                        // position 8 and position 7, so at most one of them sets
                                        // fields.
                                        if (bean.getPosition() == 8) {
                                            ad_boo_reward = on;
                                            showAdIdReward = bean.getAdSpaceId();
                                            popupTimes = bean.getPopupTimes();
                                        }
                                        if (bean.getPosition() == 7) {
                                            ad_boo_reward2 = on;
                                            showAdIdReward2 = bean.getAdSpaceId();
                                            popupTimes2 = bean.getPopupTimes();
                                        }
                                        break;
                                }
                            }
                        }
                        // Called after the loop, so the listener's code already sees the updated
                        // ad fields.
                        listener.onSuccess(entity);
                    }
                });
    }

    /**
     * Asks the server whether this device is in its review ad-free period.
     */
    public void getIsDelay(Activity activity, OnADListener listener) {
        // Sends the package name, channel name, stored OAID and device id as query parameters. The
        // parsed IsDelayEntity is passed to the listener unchanged.
        EasyHttp.get("/renren-api/api/scene/isDelay")
                .params(Interface.getCoupon.packageName, activity.getPackageName())
                .params(Interface.getCoupon.channel, Utils.getChannelName())
                .params(Interface.getCoupon.fileId, SPUtils.getInstance().getOaid())
                .params(Interface.getCoupon.deviceId, DeviceUtils.getUniqueDeviceId())
                .execute(new ExSimpleCallBack<IsDelayEntity>(activity) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MyApplication", "getIsDelay onError: " + e.getMessage());
                        listener.onError(e);
                    }

                    @Override
                    public void onSuccess(IsDelayEntity entity) {
                        listener.onSuccess(entity);
                    }
                });
    }

    /**
     * Shows an interstitial ad; may be called from any thread.
     */
    public void initInsertAD(String adId, Activity activity, ViewGroup rootView, int flag) {
        // Posting to the main looper lets callers on any thread use this method. isFinishing is
        // checked when the post runs, because the activity may have finished in the meantime.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            AdSlot adSlot = new AdSlot.Builder().setCodeId(adId).build();
            // A load error is only logged and the caller is not told. On load, the ad is shown at
            // once over the activity.
            TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.i("MyApplication", "initInsertAD onError: " + code + " " + message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    ad.showFullScreenVideoAd(activity);
                }
            });
        });
    }

    /**
     * Shows the exit splash ad over rootView; the listener hears onAdClose when it closes or fails.
     */
    public void initOpenADExit(String adId, Activity activity, ViewGroup rootView, OnAdKaiPingExitAppListener listener) {
        // Posted to the main thread because the container is later added to rootView from the
        // render callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdSlot adSlot = new AdSlot.Builder().setCodeId(adId).build();
            // A load failure is reported as onAdClose, so the caller continues as if the ad had
            // closed. The 3500 passed with the listener is the load timeout in milliseconds.
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadFail(int code, String message) {
                    Log.i("MyApplication", "initOpenADExit onError: " + code + " " + message);
                    listener.onAdClose();
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    // A fresh full-size FrameLayout holds the splash view. It covers rootView and
                    // can be removed on its own when the ad closes.
                    FrameLayout container = new FrameLayout(activity);
                    rootView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The listener is set before showSplashView so no close event is missed. The
                    // close handler removes the container first and only then tells the caller.
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            rootView.removeView(container);
                            listener.onAdClose();
                        }
                    });
                    ad.showSplashView(container);
                }
            }, 3500);
        });
    }

    public interface OnHttpListener {
        void onSuccess(ADConfigInfoEntity entity);

        void onError(Throwable e);
    }

    public interface OnADListener {
        void onSuccess(IsDelayEntity entity);

        void onError(Throwable e);
    }
}
