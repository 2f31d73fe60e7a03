/*
 * Sends the scene-related HTTP requests and hands their results back through small listener
 * interfaces. sceneConfig fetches the scene list and writes selected ids, statuses and timing
 * values into SPUtils, and scenePraise stores review text there. sceneSave posts a scene record
 * using an id that the caller reads back from those stored values, and getCoupon fetches a coupon
 * entity. The first three methods use xUtils callbacks and getCoupon uses EasyHttp. Callers reach
 * all of them through the shared instance that getInstance creates on first use.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.GsonUtils;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.util.Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    private static HttpUtils utils;

    /**
     * 创建单例
     *
     */
    public static HttpUtils getInstance(){
        // Creates the instance on the first call; every later call returns that same object.
        if (utils == null){
            synchronized (HttpUtils.class){
                utils = new HttpUtils();
            }
        }
        return utils;
    }

    //广告场景配置
    public void sceneConfig(Context context, OnHttpListener listener){
        // The endpoint is built from MyApplication's server URL. The device id, the OAID stored in
        // SPUtils, the package name and the channel are all sent as GET query parameters.
        RequestParams params = new RequestParams(MyApplication.getServerUrl() + "/renren-api/api/scene/info");
        params.addParameter("deviceId", DeviceUtils.getUniqueDeviceId());
        params.addParameter("fileId", SPUtils.getInstance().getOaid());
        params.addParameter("packageName", context.getPackageName());
        params.addParameter("channel", Utils.getChannelName());

        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.d("scene_info",result);
                // The parse returns null when the body cannot be read. In that case, and also when
                // the code is non-zero, nothing is stored, but the raw result still reaches the
                // listener below.
                SceneConfigResult sceneConfigResult = GsonUtils.stringToObject(result, SceneConfigResult.class);
                if (sceneConfigResult != null) {
                    if (sceneConfigResult.getCode() == 0) {
                        // Each entry is dispatched first on its type and then on its sceneType.
                        // Only four combinations store values: type 3 with sceneType 1, and type 1
                        // with sceneType 1, 2 or 3. Every other combination only logs. For
                        // example, an entry with type 1 and sceneType 2 writes only the float id
                        // and the float status.
                        for (SceneConfig config : sceneConfigResult.getData()){
                            switch (config.getType()){
                                case 2:
                                    if (config.getSceneType() == 1) {
                                        Log.d("1弹窗", "1");
                                    }
                                    if (config.getSceneType() == 2) {
                                        Log.d("2浮标", "");
                                    }
                                    if (config.getSceneType() == 3) {
                                        Log.d("3固定菜单", "");
                                    }
                                    if (config.getSceneType() == 4) {
                                        Log.d("4无类型", "");
                                    }
                                    break;
                                case 3:
                                    if (config.getSceneType() == 1) {
                                        Log.d("1弹窗", "");
                                        // MarketCommentActivity.sceneSave reads this id back
                                        // through getVipDialogId whenever the dialog type is
                                        // "vip".
                                        SPUtils.getInstance().setVipDialogId(config.getId());
                                        SPUtils.getInstance().setVipDialogStatus(config.getStatus());
                                    }
                                    if (config.getSceneType() == 2) {
                                        Log.d("2浮标", "");
                                    }
                                    if (config.getSceneType() == 3) {
                                        Log.d("3固定菜单", "");
                                    }
                                    if (config.getSceneType() == 4) {
                                        Log.d("4无类型", "");
                                    }
                                    break;
                                case 1:
                                    if (config.getSceneType() == 1) {
                                        // For the non-vip flow, MarketCommentActivity.sceneSave
                                        // sends this stored id as sceneGuideId. The benefit stored
                                        // below appears in its success toast as a number of hours.
                                        SPUtils.getInstance().setAdSceneConfigId(config.getId()); //此处id需要作为入参
                                        SPUtils.getInstance().setAdSceneStatus(config.getStatus());//状态判断是否开启
                                        SPUtils.getInstance().setMarketCommentBenefit(config.getBenefit()); //除广告时长
                                        SPUtils.getInstance().setMarketCommentShowCount(config.getFrequency());//每天弹出次数
                                        SPUtils.getInstance().setAdSceneLooperSecond(config.getIntervalTime());//弹窗循环间隔时间
                                        SPUtils.getInstance().setMarketCommentDisTime(config.getRemainTime()); //弹窗关闭时间
                                    }
                                    if (config.getSceneType() == 2) {
                                        Log.d("2浮标", "");
                                        SPUtils.getInstance().setAdSceneFloatId(config.getId());
                                        SPUtils.getInstance().setAdSceneFloatStatus(config.getStatus());
                                    }
                                    if (config.getSceneType() == 3) {
                                        Log.d("3固定菜单", "");
                                        SPUtils.getInstance().setAdSceneFixedId(config.getId());
                                        SPUtils.getInstance().setAdSceneFixedStatus(config.getStatus());
                                    }
                                    if (config.getSceneType() == 4) {
                                        Log.d("4无类型", "");
                                    }
                                    break;
                                // Entries with unrecognised types are skipped without any change
                                // to SPUtils.
                                default:
                                    break;
                            }
                        }

                    }
                }

                // This runs whenever the HTTP call itself succeeded, even if parsing failed or the
                // code was non-zero, so a listener must inspect the body itself.
                if (listener != null){
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_info",ex.toString());
                if (listener != null){
                    listener.onError(ex);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 场景广告点击、统计
     * @param context
     * @param listener
     */
    public void sceneSave(Context context,String config_id, OnHttpListener listener){
        // Unlike sceneConfig, this sends its values as a JSON POST body. sceneGuideId is whichever
        // stored config id the caller chose.
        RequestParams params = new RequestParams(MyApplication.getServerUrl() + "/renren-api/api/scene/data");
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        map.put("fileId", SPUtils.getInstance().getOaid());
        map.put("sceneGuideId", config_id);
        // Building a map makes Gson produce a flat JSON object with the three string keys
        // deviceId, fileId and sceneGuideId.
        String json = GsonUtils.objectToString(map);
        params.setBodyContent(json);
        params.addHeader("Content-Type", "application/json");
        Log.d("scene_save", "入参 " + json);

        x.http().post(params, new Callback.CommonCallback<String>() {

            // The raw body goes to the listener unparsed. MarketCommentActivity parses it as a
            // BaseResult and checks the code.
            @Override
            public void onSuccess(String result) {
                Log.d("scene_save", result);
                if (listener != null){
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_save",ex.toString());
                if (listener != null){
                    listener.onError(ex);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取好评内容
     * @param context
     */
    public void scenePraise(Context context){
        // The package name is appended to the URL as a path segment rather than sent as a query
        // parameter.
        RequestParams params = new RequestParams(MyApplication.getServerUrl() + "/renren-api/api/scene/praise/" + context.getPackageName());

        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.d("scene_praise", result);

                // The praise text is stored only when the body parses and the code is 0.
                // MarketCommentActivity copies that text to the clipboard before opening the
                // market. A failed request is only logged, so any text stored earlier stays in
                // place.
                ScenePraiseResult praiseResult = GsonUtils.stringToObject(result, ScenePraiseResult.class);
                if (praiseResult != null) {
                    if (praiseResult.getCode() == 0) {
                        SPUtils.getInstance().setMarketCommentPraise(praiseResult.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_praise", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 请求回调
     *
     */
    public interface OnHttpListener{
        /**
         * 成功,解析数据
         *
         */
        void onSuccess(String result);

        /**
         * 失败
         *
         */
        void onError(Throwable error);
    }

    /**
     * 优惠券请求回调
     *
     */
    public interface OnCouponListener{
        /**
         * 成功,解析数据
         *
         */
        void onSuccess(CouponEntity entity);

        /**
         * 失败
         *
         */
        void onError(Throwable error);
    }

    /**
     * Sends a relative path, which EasyHttp resolves against its configured base URL. The
     * parameter names come from Interface.getCoupon. ExSimpleCallBack parses the response into a
     * CouponEntity, and each outcome goes to the listener only when one was passed.
     */
    public void getCoupon(Activity mActivity, OnCouponListener listener){
        EasyHttp.get("/renren-api/api/scene/coupon")
                .params(Interface.getCoupon.packageName, mActivity.getPackageName())
                .params(Interface.getCoupon.channel, Utils.getChannelName())
                .params(Interface.getCoupon.fileId, SPUtils.getInstance().getOaid())
                .params(Interface.getCoupon.deviceId, DeviceUtils.getUniqueDeviceId())
                .execute(new ExSimpleCallBack<CouponEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "getADConfigInfo onError: " + e.getMessage());
                        if (listener != null){
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(CouponEntity entity) {
                        if (listener != null) {
                            listener.onSuccess(entity);
                        }
                    }
                });
    }
}
