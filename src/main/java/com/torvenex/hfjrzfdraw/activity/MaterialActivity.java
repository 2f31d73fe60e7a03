/*
 * Lets the user pick a drawing material from a three-level catalog and hands its url and model
 * name back to the caller as the activity result. One POST loads the first-level models with their
 * nested sub-categories. Tapping a model or a sub-category marks it selected and fetches that
 * pair's materials through getMaterialList into a three-column grid. Tapping a material either
 * returns it or, for a VIP-only item the user cannot use yet, opens a dialog that leads to the
 * member center or to a rewarded video whose reward unlocks that item. The three position fields
 * carry the current selection between these callbacks, and sourceMaterialList is the list that
 * item taps and the unlock paths index into.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.adapter.MaterialSubTypeAdapter;
import com.torvenex.hfjrzfdraw.adapter.MaterialTypeAdapter;
import com.torvenex.hfjrzfdraw.adapter.SourceMaterialAdapter;
import com.torvenex.hfjrzfdraw.adapter.SpaceItemDecoration;
import com.torvenex.hfjrzfdraw.bean.MaterialBean;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.databinding.ActivityMaterialBinding;
import com.torvenex.hfjrzfdraw.dialog.DialogShowVip;
import com.torvenex.hfjrzfdraw.dialog.MyDialog;
import com.torvenex.hfjrzfdraw.entity.MaterialEntity;
import com.torvenex.hfjrzfdraw.entity.SourceMaterialEntity;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.marketUtil.IsDelayEntity;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.torvenex.hfjrzfdraw.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class MaterialActivity extends AppCompatActivity {

    ActivityMaterialBinding binding;

    /**
     * Registered in onCreate, before the activity is started, because the activity result API
     * refuses registration after STARTED; in this class it only opens the member center.
     */
    ActivityResultLauncher launcher;


    int firstPosition;//记录点击的第几个一级分类
    int secondPosition;//记录点击的第几个二级分类
    int thirdPosition;//记录点击的是第几个第三级那几个分类

    MaterialTypeAdapter materialTypeAdapter;

    MaterialSubTypeAdapter subAdapter;

    SourceMaterialAdapter sourceMaterialAdapter;

    /**
     * Backing list passed to SourceMaterialAdapter when that adapter is built; item taps and both
     * unlock paths read entries from it by thirdPosition, so it has to line up with what the grid
     * shows.
     */
    List<SourceMaterialEntity> sourceMaterialList = new ArrayList<>();

    /**
     * Opens the picker with a plain startActivity from any Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MaterialActivity.class);
        context.startActivity(starter);
    }


    /**
     * Points at the most recently created instance while it lives and is set to null again in
     * onDestroy.
     */
    public static MaterialActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the reward slot id from the application; loadRewardVideoAd reads the same value
        // from the application directly.
        mMediaId = MyApplication.getInstance().showAdIdReward;
        // Inflates the layout and binding first, since the registration below and every later step
        // reach the views through binding.
        binding = DataBindingUtil.setContentView(MaterialActivity.this, R.layout.activity_material);
        StatusBarUtil.setImmersiveStatusBar(MaterialActivity.this, true);
        StatusBarUtil.setStatusBarColor(MaterialActivity.this, Color.TRANSPARENT);
        // Registers this activity and its root view in the application-wide lists, until onDestroy.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        // Keeps a static reference to the latest created instance, cleared in onDestroy.
        activity = this;
        initView();

        initOnClick();


        // Starts the asynchronous catalog request; its success callback builds all three lists, so
        // the screen stays empty until it answers.
        getMaterialTypeList();

        // Returning from the member center refreshes the ad config, as DrawActivity does.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> MyApplication.getInstance().getADConfigInfo(MaterialActivity.this, MaterialActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {

                    }

                    @Override
                    public void onError(Throwable ex) {

                    }
                }));

        // Builds the VIP dialog once here; the material tap handler only shows it and never
        // creates it.
        dialogVipInit();


    }

    /**
     * 设置监听
     */
    private void initOnClick() {

        // Closing this way sets no result, so the caller receives the default canceled result.
        binding.pcBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }


    /**
     * 获取一级分类的接口
     */
    private void getMaterialTypeList() {
        // Asks for the catalog of this app, sending its package name under the key from
        // Interface.getModleList, with the request bound to this activity through bindLife.
        PostRequest postRequest = EasyHttp.post("/renren-api/api/getModelAndClassification");
        postRequest.bindLife(this);

        postRequest.json(Interface.getModleList.packageName, getPackageName()).execute(new ExSimpleCallBack<MaterialEntity>(this) {

            @Override
            public void onError(ApiException e) {
                // A failed catalog load is only logged, and the lists are never built.
                Log.i("李", "getADConfigInfo onError: " + e.getMessage());
            }

            @Override
            public void onSuccess(MaterialEntity entity) {
                Log.i("李", "getADConfigInfo onSuccess: " + new Gson().toJson(entity));
                ArrayList<MaterialBean> materialBeanList = entity.getData();
                // A null or empty catalog returns before any RecyclerView gets a layout manager or
                // an adapter, leaving the screen blank.
                if (materialBeanList == null || materialBeanList.isEmpty()) return;

                binding.firstLevelCategory.setLayoutManager(new LinearLayoutManager(MaterialActivity.this, LinearLayoutManager.HORIZONTAL, false));
                //dp参数转换成px参数
                int pxValue = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        30,
                        MaterialActivity.this.getResources().getDisplayMetrics());
                // Spacing between first-level items is 30 dp converted to pixels: on a density of
                // 3.0 that is 90 px, and on 2.625 it is 78.75, which the int cast truncates to 78.
                binding.firstLevelCategory.addItemDecoration(new SpaceItemDecoration(pxValue));
                //第一次启动时，将第一个全部数据设置为选中状态
                materialBeanList.get(0).setClick(true);
                // Index 0 was marked selected just above, so the first model shows as chosen
                // before any tap; firstPosition and secondPosition start at 0 to match.
                materialTypeAdapter = new MaterialTypeAdapter(MaterialActivity.this, materialBeanList);
                binding.firstLevelCategory.setAdapter(materialTypeAdapter);

                materialTypeAdapter.setOnItemClickListener((v, position) -> {
                    // Records the tapped model; the sub-category handler and the material tap read
                    // firstPosition later to find the current model.
                    firstPosition = position;

                    //设置一级分类的选中
                    for (int i = 0; i < materialBeanList.size(); i++) {
                        MaterialBean materialBean = materialBeanList.get(i);
                        //先设置全部为未选中
                        materialBean.setClick(false);
                        //如果点击哪个就设置哪个为选中状态
                        materialBean.setClick(i == position);
                    }

                    // After the loop only the tapped index has click true, so for 4 models and a
                    // tap on index 2 the flags become false, false, true, false; the same list
                    // object goes back to the adapter to redraw.
                    materialTypeAdapter.setList(materialBeanList);

                    // Switching models resets that model's sub-categories so only the first is
                    // selected, shows them in the second row, then loads materials for the new
                    // model with that first sub-category.
                    ArrayList<MaterialBean> modelClassification = materialBeanList.get(position).getModelClassification();

                    //将全部二级分类设置为false
                    modelClassification.parallelStream().forEach(materialBean -> materialBean.setClick(false));
                    //并将第一个设置为选中
                    modelClassification.get(0).setClick(true);
                    // subAdapter is assigned further down in this same callback, so it is already
                    // set by the time a tap runs this handler.
                    subAdapter.setList(modelClassification);

                    // firstPosition equals position here, since it was set at the top of this
                    // handler.
                    long modelId = materialBeanList.get(firstPosition).getModelId();
                    long classificationId = modelClassification.get(0).getClassificationId();
                    getMaterialList(modelId, classificationId, new OnHttpListener() {

                        @Override
                        public void onSuccess(String json) {
                            // The raw JSON string is parsed with Gson into a fastjson JSONObject,
                            // and only its data array is used.
                            JSONObject jsonObject = new Gson().fromJson(json, JSONObject.class);
                            JSONArray data = jsonObject.getJSONArray("data");
                            // A non-empty array is shown and copied into sourceMaterialList for
                            // taps to index; otherwise the grid is given a new empty list.
                            if (data != null && data.size() > 0) {
                                List<SourceMaterialEntity> sourceMaterialEntityList = data.toJavaList(SourceMaterialEntity.class);
                                sourceMaterialAdapter.setList(sourceMaterialEntityList);
                                sourceMaterialList.clear();
                                sourceMaterialList.addAll(sourceMaterialEntityList);
                            } else {
                                sourceMaterialAdapter.setList(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The shown materials go too, as on an empty answer.
                            sourceMaterialAdapter.setList(new ArrayList<>());
                            ToastUtil.showToast(throwable.getMessage(), false, MaterialActivity.this);
                        }

                    });


                });


                //二级分类
                ArrayList<MaterialBean> subList = materialBeanList.get(0).getModelClassification();
                //第一次启动时，将第一个全部数据设置为选中状态
                subList.get(0).setClick(true);

                // The second row starts with the sub-categories of model 0, its first one marked
                // selected, matching a secondPosition of 0.
                binding.firstLevelCategory2.setLayoutManager(new LinearLayoutManager(MaterialActivity.this, LinearLayoutManager.HORIZONTAL, false));
                subAdapter = new MaterialSubTypeAdapter(MaterialActivity.this, subList);
                binding.firstLevelCategory2.setAdapter(subAdapter);


                // Reads the sub-list through firstPosition, so it follows the model chosen by the
                // last first-level tap, or model 0 before any tap.
                subAdapter.setOnItemClickListener((view, position) -> {
                    secondPosition = position;
                    //设置二级分类的选中
                    ArrayList<MaterialBean> modelClassification = materialBeanList.get(firstPosition).getModelClassification();
                    for (int i = 0; i < modelClassification.size(); i++) {
                        MaterialBean materialBean = modelClassification.get(i);
                        //先设置全部为未选中
                        materialBean.setClick(false);
                        //如果点击哪个就设置哪个为选中状态
                        materialBean.setClick(i == position);
                    }
                    // Same select-one pass as the first row: a tap on index 1 of 3 leaves the
                    // flags false, true, false.
                    subAdapter.setList(modelClassification);

                    // Loads materials for the current model and the tapped sub-category, and the
                    // answer is handled as after a model tap.
                    long modelId = materialBeanList.get(firstPosition).getModelId();
                    long classificationId = modelClassification.get(position).getClassificationId();
                    getMaterialList(modelId, classificationId, new OnHttpListener() {

                        @Override
                        public void onSuccess(String json) {
                            JSONObject jsonObject = new Gson().fromJson(json, JSONObject.class);
                            JSONArray data = jsonObject.getJSONArray("data");
                            if (data != null && data.size() > 0) {
                                List<SourceMaterialEntity> sourceMaterialEntityList = data.toJavaList(SourceMaterialEntity.class);
                                sourceMaterialAdapter.setList(sourceMaterialEntityList);
                                sourceMaterialList.clear();
                                sourceMaterialList.addAll(sourceMaterialEntityList);
                            } else {
                                sourceMaterialAdapter.setList(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The shown materials go too, as on an empty answer.
                            sourceMaterialAdapter.setList(new ArrayList<>());
                            ToastUtil.showToast(throwable.getMessage(), false, MaterialActivity.this);
                        }

                    });


                });
                //第三个分类

                long classificationId = materialBeanList.get(firstPosition).getModelClassification().get(secondPosition).getClassificationId();
                // Both positions are still 0 at this point, so the first load is for model 0 with
                // its first sub-category.
                long modelId = materialBeanList.get(firstPosition).getModelId();


                // The material grid has three columns, so 7 entries fill rows of 3, 3 and 1.
                binding.firstLevelCategory3.setLayoutManager(new GridLayoutManager(MaterialActivity.this, 3, GridLayoutManager.VERTICAL, false));

                // The adapter is built on sourceMaterialList itself, which stays empty until the
                // load below answers.
                sourceMaterialAdapter = new SourceMaterialAdapter(MaterialActivity.this, sourceMaterialList);
                binding.firstLevelCategory3.setAdapter(sourceMaterialAdapter);
                binding.firstLevelCategory3.setItemAnimator(new DefaultItemAnimator());
                sourceMaterialAdapter.setOnItemClickListener(new SourceMaterialAdapter.OnItemClick() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // thirdPosition keeps the tapped index for the unlock button and the
                        // reward callback, which run later and mark that entry usable.
                        thirdPosition = position;
                        SourceMaterialEntity sourceMaterialEntity = sourceMaterialList.get(position);
                        String url = sourceMaterialEntity.getUrl();
                        String materialModelName = materialBeanList.get(firstPosition).getModelName();

                        // Blocks only when all three hold: the user is not VIP, the item's isVip
                        // is the string "1", and can_use is false. A non-VIP user tapping such an
                        // item gets the dialog; once an unlock sets can_use to true, the same tap
                        // falls through and returns the item.
                        if (!MyApplication.getInstance().isVip() && sourceMaterialEntity.getIsVip().equals("1") && !sourceMaterialEntity.isCan_use()) {
                            //需要VIP
                            dialogShowVip.show();
                            return;
                        }

                        // Returns the material's url and the current model's name under the keys
                        // "url" and "modelName" with RESULT_OK, then closes the picker.
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("modelName", materialModelName);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

                // Initial load: a missing data array leaves the grid empty; otherwise
                // sourceMaterialList is replaced, even by an empty array, and the adapter is
                // handed that same list.
                getMaterialList(modelId, classificationId, new OnHttpListener() {
                    @Override
                    public void onSuccess(String json) {
                        JSONObject jsonObject = new Gson().fromJson(json, JSONObject.class);
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data == null) return;
                        List<SourceMaterialEntity> modelList = data.toJavaList(SourceMaterialEntity.class);
                        sourceMaterialList.clear();
                        sourceMaterialList.addAll(modelList);
                        sourceMaterialAdapter.setList(sourceMaterialList);

                    }

                    // Nothing is done here when the initial material load fails, so the grid keeps
                    // its empty list.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });


            }


        });


    }

    /**
     * Callback for getMaterialList: onSuccess gets the response body as a raw JSON string, and the
     * caller parses it.
     */
    public interface OnHttpListener {
        void onSuccess(String data);

        void onError(Throwable e);
    }

    /**
     * 获取第三个列表数据
     *
     * @param modelId          一级分类的Id
     * @param classificationId 二级分类的Id
     */
    final void getMaterialList(long modelId, long classificationId, OnHttpListener listener) {

        // Posts the model id and the sub-category id to the material endpoint under the keys from
        // Interface.getMaterial, bound to this activity through bindLife.
        PostRequest postRequest = EasyHttp.post("/renren-api/api/getMaterial");
        postRequest.bindLife(this);

        postRequest.json(Interface.getMaterial.modelId, modelId)
                .json(Interface.getMaterial.classificationId, classificationId)
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("李", "getADConfigInfo onError: " + e.getMessage());
                        // A null listener is allowed, and the answer is then only logged.
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.i("李", "getADConfigInfo onSuccess: " + new Gson().toJson(json));
                        if (listener != null) {
                            listener.onSuccess(json);
                        }
                    }
                });


    }


    /**
     * Builds the VIP dialog and wires its three controls. Close dismisses it, go-to-VIP opens the
     * member center through launcher, and unlock either plays a rewarded video or, when reward ads
     * are off, marks the last tapped item usable at once. It also asks the application whether the
     * unlock button should be hidden.
     */
    private void dialogVipInit() {


        dialogShowVipbuilder = new DialogShowVip.Builder(this);
        dialogShowVip = dialogShowVipbuilder.create();
        // Taps outside the dialog do not dismiss it, so only its own controls close it.
        dialogShowVip.setCanceledOnTouchOutside(false);


        // The builder exposes the dialog's views, which get their listeners below.
        tv_go_to_vip = dialogShowVipbuilder.getTv_go_to_vip();
        tv_unlock_use = dialogShowVipbuilder.getTv_unlock_use();
        dialog_img_close = dialogShowVipbuilder.getDialog_img_close();

        dialog_img_close.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
            }
        });


        tv_go_to_vip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                Intent intent = new Intent(MaterialActivity.this, MemberCenter3Activity.class);
                // Launched through launcher so the result callback registered in onCreate runs
                // when the member center returns.
                launcher.launch(intent);
            }
        });


        //Gromore广告
        tv_unlock_use.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                // With reward ads on, a loading dialog covers the load until the video shows or
                // fails. With them off, the entry at thirdPosition is unlocked directly, and the
                // user taps it again to return it.
                if (MyApplication.getInstance().ad_boo_reward) {
                    showLoadingDialog();
                    loadRewardVideoAd();
                } else {
                    sourceMaterialList.get(thirdPosition).setCan_use(true);
                }


            }
        });


        //设置该UI的逻辑显示与广告的延时是否相同
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity entity) {
                // Stores the flag from the answer, then reads it back through SPUtils for the
                // check below.
                SPUtils.getInstance().setMarketCommented(entity.getData());
                // Changes the unlock button only when the stored flag reads true or reward ads are
                // off; then a true flag hides it and a false one shows it. With the flag false and
                // reward ads on, the button keeps its layout visibility.
                if (SPUtils.getInstance().getMarketCommented() || !MyApplication.getInstance().ad_boo_reward) {
                    tv_unlock_use.setVisibility(entity.getData() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });


    }

    /**
     * Loading dialog, created on the first showLoadingDialog call and reused after that.
     */
    Dialog myDialog;
    private ImageView dialog_img_close;

    private TextView tv_go_to_vip, tv_unlock_use;
    DialogShowVip.Builder dialogShowVipbuilder;
    DialogShowVip dialogShowVip;


    /**
     * Shows the loading dialog, getting it from MyDialog on the first call and showing the same
     * instance again on later calls.
     */
    public void showLoadingDialog() {

        if (myDialog == null) {

            myDialog = MyDialog.showLoadingDialog(MaterialActivity.this);
        } else {

            myDialog.show();
        }
    }


    /**
     * Ad from the latest load callback, which showRewardVideoAd plays.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    public String mMediaId;                         //广告位Id

    /**
     * Requests a vertical rewarded video for the application's reward slot. initListeners has to
     * run first, because the load call takes mRewardVideoListener, which would still be null on
     * the first call; each call builds fresh listeners.
     */
    private void loadRewardVideoAd() {

        //step2:创建TTAdNative对象,用于调用SDK相关接口
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);

        //竖屏激励视频，加载失败时返回广告平台的错误详情
        AdSlot adSlot = new AdSlot
                .Builder()
                .setCodeId(MyApplication.getInstance().showAdIdReward)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true)
                                .build()
                )
                .build();

        initListeners();
        //step5:请求广告
        adNativeLoader.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }


    /**
     * Creates the load listener and the play listener. Loading ends in onRewardVideoCached(ad),
     * which stores the ad and plays it, while a load error shows a toast and hides the loading
     * dialog. During play each callback hides the loading dialog, and only onRewardArrived marks
     * the entry at thirdPosition usable.
     */
    private void initListeners() {

        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.i("ad_gromore", "reward load fail: errCode: " + code + ", errMsg: " + message);
                ToastUtil.showToast("无法使用", true, MaterialActivity.this);
                dismissLoadingDialog();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("ad_gromore", "reward load success");
                // The ad is only stored here; playing waits for the cached callback below.
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("ad_gromore", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("ad_gromore", "reward cached success 2");
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
            }
        };


        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                // Dismissing an already dismissed dialog does nothing, so every play callback can
                // call dismissLoadingDialog.
                Log.i("ad_gromore", "reward show");
                dismissLoadingDialog();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("ad_gromore", "reward click");
                dismissLoadingDialog();
            }

            @Override
            public void onAdClose() {
                Log.i("ad_gromore", "reward close");
                dismissLoadingDialog();
            }

            @Override
            public void onVideoComplete() {
                Log.i("ad_gromore", "reward onVideoComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onVideoError() {
                Log.i("ad_gromore", "reward onVideoError");
                dismissLoadingDialog();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_gromore", "reward onRewardVerify");
                dismissLoadingDialog();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("ad_gromore", "reward onRewardArrived");
                dismissLoadingDialog();
                // Unlocks the entry that was tapped last; it is not returned here, and the user
                // taps it again to pick it.
                sourceMaterialList.get(thirdPosition).setCan_use(true);

            }

            @Override
            public void onSkippedVideo() {
                Log.i("ad_gromore", "reward onSkippedVideo");
                dismissLoadingDialog();
            }
        };
    }

    /**
     * Plays the stored ad after attaching the play listener; with no ad it only logs and returns.
     */
    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            Log.i("ad_gromore", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //Step 7: call show when the video is cached
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(MaterialActivity.this);
    }


    /**
     * Hides the loading dialog, and does nothing if it was never created.
     */
    public void dismissLoadingDialog() {

        if (myDialog != null) {
            myDialog.dismiss();
        }
    }


    private void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onCreate and clears the static reference so it no
        // longer points at this instance.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
        activity = null;
    }
}
