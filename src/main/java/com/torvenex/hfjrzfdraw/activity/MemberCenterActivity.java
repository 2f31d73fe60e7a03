/*
 * Runs the membership purchase screen. It loads the price packages and the user's coupon from the
 * server, paints up to three package cards, lets the user pick a package and WeChat or Alipay, and
 * places the order. A tap on the join button checks a scene config and then fetches the coupon. It
 * then pays at once, or, when the user is not logged in, starts WeChat login; the login code comes
 * back on the "wxcode_center" event and leads through OwnLogin to the payment. WeChat results
 * arrive on the "wxPaySucceed" event and Alipay results through mHandler; both refresh the ad
 * config and then close the screen. The fields payOrderId, mPayType and couponId carry the user's
 * choice across these asynchronous steps, and the app-wide paying flag is raised before leaving
 * for WeChat or Alipay and cleared when the user comes back.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.ImageBean;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.databinding.ActivityMemberCenterBinding;
import com.torvenex.hfjrzfdraw.entity.AliAccessTokenBean;
import com.torvenex.hfjrzfdraw.entity.VipConfigEntity;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.entity_internet.ALiPayEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXPayEntity;
import com.torvenex.hfjrzfdraw.marketUtil.CouponEntity;
import com.torvenex.hfjrzfdraw.marketUtil.HttpUtils;
import com.torvenex.hfjrzfdraw.marketUtil.MarketCommentActivity;
import com.torvenex.hfjrzfdraw.setting.Interface;
import com.torvenex.hfjrzfdraw.util.GsonUtils;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.PUtil;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;
import com.torvenex.hfjrzfdraw.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * The network callbacks, the event observers and the Alipay handler all read and write the binding
 * and the fields below on this one instance, so a change to any field's meaning affects several
 * flows at once.
 */
public class MemberCenterActivity extends AppCompatActivity {
    ActivityMemberCenterBinding binding;
    /**
     * Tags the Message that carries the Alipay result map from the pay thread to mHandler;
     * handleMessage ignores any message with another what value.
     */
    private static final int SDK_PAY_FLAG = 291;
    Activity activity;
    /**
     * Package id sent with the next WeChat or Alipay order. initPayLayout sets it from the
     * recommended package and each card tap overwrites it; on a fresh screen it is 0 until one of
     * those runs.
     */
    int payOrderId;
    /**
     * Ids of the first three packages in server order, cached so the card taps can select a
     * package without the config response.
     */
    int payOrderId_0;
    int payOrderId_1;
    int payOrderId_2;
    /**
     * Login code received on the "wxcode_center" event and sent by OwnLogin.
     */
    String wxCode;
    /**
     * Coupon id sent with each order; getSceneConfig sets it again on every submit, so an old id
     * never carries over.
     */
    String couponId="";
    /**
     * Default MMKV instance, used only to cache the login response under "loginInfo".
     */
    private MMKV mmkv;


    /**
     * Uses plain startActivity, so the RESULT_OK that onBackPressed sets never reaches this
     * caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MemberCenterActivity.class);
        context.startActivity(starter);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_center);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);
        // Registers the screen in the app-wide activity and root view lists; onDestroy removes
        // both entries.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        mmkv=MMKV.defaultMMKV();
        // Kept for refreshToken, whose callback takes the package name from it.
        activity=this;
        // initview registers the payment and login observers before getVIPConfigueInfo starts the
        // first price request, so no result can arrive unobserved.
        initview();//初始化视图
        initClick();//初始化点击事件
        getVIPConfigueInfo();

        //接收刷新会员价格通知
        LiveEventBus.get("refreshPrice", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                getVIPConfigueInfo();
            }
        });

    }

    /**
     * 初始化视图
     */
    private void initview() {
        // The pager shows three fixed promotional slides. Its page changes only swap the headline
        // texts and the chosen mark; they do not select a package.
        ViewPager2 vp2 = findViewById(R.id.vp2_content);
        vp2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ArrayList<ImageBean> goods=new ArrayList<>();

        // Only the first slide starts chosen, which matches the pager's initial page 0.
        goods.add(new ImageBean(R.mipmap.img_vip_vp1,true));
        goods.add(new ImageBean(R.mipmap.img_vip_vp2,false));
        goods.add(new ImageBean(R.mipmap.img_vip_vp3,false));
        MobileRecyclerAdapter adapter=new MobileRecyclerAdapter(this, goods);
        vp2.setAdapter(adapter);
        //设置回调处理
        vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            //position当前滑动到某页的下标;
            public void onPageSelected(int position) {
                // Clears every flag and then marks the new page, so exactly one slide is chosen.
                // setList receives the same list and only forces a full rebind.
                for(ImageBean imageBean:goods){
                    imageBean.setChoose(false);
                }
                goods.get(position).setChoose(true);
                adapter.setList(goods);
                currentPos=position;
                // The headline texts follow the page; any position other than 0, 1 or 2 leaves
                // them unchanged.
                switch (currentPos){
                    case 0:
                        binding.topText1.setText("无广告");
                        binding.topText2.setText("完整使用所有功能");
                        break;
                    case 1:
                        binding.topText1.setText("百变素材库");
                        binding.topText2.setText("上百种素材自由选择");
                        break;
                    case 2:
                        binding.topText1.setText("作品合集");
                        binding.topText2.setText("开启探索艺术奇妙之旅");
                        break;
                    default:
                        break;

                }
            }
        });


        //将两边漏出一点
        RecyclerView child = (RecyclerView) vp2.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView. Padding of 60dp on each side with
        // clipToPadding off lets the neighbouring slides show at the edges: on a 360dp wide screen
        // the current slide takes the middle 240dp.
        int dimen = PUtil.dip2px(this,60);
        child.setPadding(dimen,0,dimen,0);
        child.setClipToPadding(false);


        // Glide loads the join button image into tvSubmit.
        Glide.with(this).load(R.mipmap.join_now).into(binding.tvSubmit);

        //接收微信支付成功的结果
        LiveEventBus
                .get("wxPaySucceed", String.class)
                .observe(this, new Observer<String>() {
                    // The payload is ignored, so any post to this key counts as a successful
                    // WeChat payment. The paying flag is cleared first, then the event is logged,
                    // a toast shows and "reflashVip" is posted. The screen closes only after the
                    // ad config call returns, whether it succeeds or fails.
                    @Override
                    public void onChanged(@Nullable String value) {
                        //支付切回前台
                        MyApplication.getInstance().setPaying(false);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("WxPay","支付成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        AppLog.onEventV3("vip_pay", object);
                        Log.i("MemberCenter", "wxPaySucceed: ");
                        ToastUtils.showToast(MemberCenterActivity.this,"充值成功");
                        LiveEventBus.get("reflashVip").post("");
                        // Closing waits for the refreshed ad config so that the next screen sees
                        // the new state; an error closes the screen too.
                        MyApplication.getInstance().getADConfigInfo(MemberCenterActivity.this,MemberCenterActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity result) {
                                finish();
                            }

                            @Override
                            public void onError(Throwable error) {
                                finish();
                            }
                        });

                    }
                });

        //接收微信登录后的结果
        LiveEventBus
                .get("wxcode_center", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String wxcode) {
                        //登录切回前台
                        MyApplication.getInstance().setPaying(false);
                        Log.i("MemberCenter", "wxcode: " + wxcode);
                        wxCode = wxcode;
                        OwnLogin();
                    }
                });

    }

    /**
     * 初始化支付选取布局
     */
    private void initPayLayout(VipConfigEntity resultBean,CouponEntity couponEntity) {
        // Only indexes 0, 1 and 2 are painted. Extra packages are ignored, and with fewer than
        // three the remaining cards keep their layout defaults. When several packages are flagged
        // recommended the last one wins payOrderId; when none is, payOrderId keeps its previous
        // value.
        for (int i = 0; i < resultBean.getData().size(); i++) {
            if (i==0){
                payOrderId_0=resultBean.getData().get(i).getId();
                // A recommended package gets the chosen card background, a white title and the
                // chosen hint background; the others get the unchosen ones.
                if (resultBean.getData().get(i).getIsRecommend().equals("1")) {//设置已后台设置的默认选中套餐
                    payOrderId=resultBean.getData().get(i).getId();
                    binding.llPackage1.setBackgroundResource(R.mipmap.vip_list_bg);
                    binding.tvYearTop.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvDailyPrice1.setBackgroundResource(R.drawable.bg_package_hint_choose);
                }else {
                    binding.llPackage1.setBackgroundResource(R.mipmap.vip_list_bg_noch);
                    binding.tvYearTop.setTextColor(Color.parseColor("#979797"));
                    binding.tvDailyPrice1.setBackgroundResource(R.drawable.bg_package_hint_noch);
                }
                //判断优惠券
                if (couponEntity.getData()!=null&&couponEntity.getData().getPriceType().contains(resultBean.getData().get(i).getPermanent())){
                    // The coupon price is divided by 100 and rounded half-up to one decimal, then
                    // subtracted from the annual price. For example, coupon 1250 and annual 98
                    // give 12.5 and a shown price of 85.5. The coupon applies only when its price
                    // type contains this package's permanent value.
                    BigDecimal couponPrice = new BigDecimal(couponEntity.getData().getPrice()).divide(BigDecimal.valueOf(100),1, RoundingMode.HALF_UP);
                    BigDecimal discountedPrice = new BigDecimal(resultBean.getData().get(i).getAnnual()).subtract(couponPrice);
                    binding.tvYearNum.setText(""+discountedPrice);
                }else {
                    // Without a matching coupon, the server's display price is shown unchanged.
                    binding.tvYearNum.setText(resultBean.getData().get(i).getViewPrice());
                }
                binding.tvYearType.setText(resultBean.getData().get(i).getPermanent());
                binding.originalPrice1.setText(resultBean.getData().get(i).getOriginalPrice());
                // The saving is the original price minus the annual price and ignores the coupon:
                // original 198 and annual 98 show a saving of 100. Both strings must parse as
                // BigDecimal, or this line throws.
                BigDecimal save_price=new BigDecimal(resultBean.getData().get(i).getOriginalPrice()).subtract(new BigDecimal(resultBean.getData().get(i).getAnnual()));
                binding.tvDailyPrice1.setText("立省"+save_price+"元");
            }else if (i==1) {
                // Second card, painted with the same steps as index 0 into the month views.
                payOrderId_1=resultBean.getData().get(i).getId();
                if (resultBean.getData().get(i).getIsRecommend().equals("1")) {//设置已后台设置的默认选中套餐
                    payOrderId=resultBean.getData().get(i).getId();
                    binding.llPackage2.setBackgroundResource(R.mipmap.vip_list_bg);
                    binding.tvMonthTop.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvDailyPrice2.setBackgroundResource(R.drawable.bg_package_hint_choose);
                }else {
                    binding.llPackage2.setBackgroundResource(R.mipmap.vip_list_bg_noch);
                    binding.tvMonthTop.setTextColor(Color.parseColor("#979797"));
                    binding.tvDailyPrice2.setBackgroundResource(R.drawable.bg_package_hint_noch);
                }
                binding.tvMonthType.setText(resultBean.getData().get(i).getPermanent());
                //判断优惠券
                if (couponEntity.getData()!=null&&couponEntity.getData().getPriceType().contains(resultBean.getData().get(i).getPermanent())){
                    BigDecimal couponPrice = new BigDecimal(couponEntity.getData().getPrice()).divide(BigDecimal.valueOf(100),1, RoundingMode.HALF_UP);
                    BigDecimal discountedPrice = new BigDecimal(resultBean.getData().get(i).getAnnual()).subtract(couponPrice);
                    binding.tvMonthNum.setText(""+discountedPrice);
                }else {
                    binding.tvMonthNum.setText(""+resultBean.getData().get(i).getViewPrice());
                }
                binding.originalPrice2.setText(resultBean.getData().get(i).getOriginalPrice());
                BigDecimal save_price=new BigDecimal(resultBean.getData().get(i).getOriginalPrice()).subtract(new BigDecimal(resultBean.getData().get(i).getAnnual()));
                binding.tvDailyPrice2.setText("立省"+save_price+"元");
            }else if (i==2) {
                // Third card, painted with the same steps into the half-year views.
                payOrderId_2=resultBean.getData().get(i).getId();
                if (resultBean.getData().get(i).getIsRecommend().equals("1")) {//设置已后台设置的默认选中套餐
                    payOrderId=resultBean.getData().get(i).getId();
                    binding.llPackage3.setBackgroundResource(R.mipmap.vip_list_bg);
                    binding.tvHlfyearTop.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvDailyPrice3.setBackgroundResource(R.drawable.bg_package_hint_choose);
                }else {
                    binding.llPackage3.setBackgroundResource(R.mipmap.vip_list_bg_noch);
                    binding.tvHlfyearTop.setTextColor(Color.parseColor("#979797"));
                    binding.tvDailyPrice3.setBackgroundResource(R.drawable.bg_package_hint_noch);
                }
                binding.tvHlfyearType.setText(resultBean.getData().get(i).getPermanent());
                //判断优惠券
                if (couponEntity.getData()!=null&&couponEntity.getData().getPriceType().contains(resultBean.getData().get(i).getPermanent())){
                    BigDecimal couponPrice = new BigDecimal(couponEntity.getData().getPrice()).divide(BigDecimal.valueOf(100),1, RoundingMode.HALF_UP);
                    BigDecimal discountedPrice = new BigDecimal(resultBean.getData().get(i).getAnnual()).subtract(couponPrice);
                    binding.tvHlfyearNum.setText(""+discountedPrice);
                }else {
                    binding.tvHlfyearNum.setText(""+resultBean.getData().get(i).getViewPrice());
                }
                binding.originalPrice3.setText(resultBean.getData().get(i).getOriginalPrice());
                BigDecimal save_price=new BigDecimal(resultBean.getData().get(i).getOriginalPrice()).subtract(new BigDecimal(resultBean.getData().get(i).getAnnual()));
                binding.tvDailyPrice3.setText("立省"+save_price+"元");
            }

        }
    }

    /**
     * 获取VIP配置信息
     */
    private void getVIPConfigueInfo() {
        // Sends the package name and channel; bindLife(this) binds the request to this activity.
        // On success the coupon is fetched next, and initPayLayout runs only when both responses
        // have arrived, so a failed coupon call leaves the cards unpainted and shows a toast.
        EasyHttp.post("/renren-api/api/getAppConfigMembersPricePackage")//地址
                .bindLife(this)
                .json(Interface.getVIPConfigueInfo.packageName, getPackageName())
                .json(Interface.getVIPConfigueInfo.agentId, Utils.getChannelName())
                .execute(new ExSimpleCallBack<VipConfigEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MemberCenter", "getADConfigueInfo onError: "+e.getMessage());
                        // Shows the server's error text, and the cards stay unpainted.
                        ToastUtils.showToast(MemberCenterActivity.this, e.getMessage());
                    }
                    @Override
                    public void onSuccess(VipConfigEntity result) {
                        Log.i("MemberCenter", "getADConfigueInfo onSuccess: "+new Gson().toJson(result));
                        HttpUtils.getInstance().getCoupon(MemberCenterActivity.this, new HttpUtils.OnCouponListener() {
                            @Override
                            public void onSuccess(CouponEntity resultCoupon) {
                                initPayLayout(result,resultCoupon);
                            }

                            @Override
                            public void onError(Throwable error) {
                                ToastUtils.showToast(MemberCenterActivity.this, error.getMessage());
                            }
                        });


                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: the paying flag and the config are refreshed, and the
        // screen closes through onBackPressed once the config call returns, either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //返回时刷新配置信息
            MyApplication.getInstance().setPaying(false);
            MyApplication.getInstance().getADConfigInfo(MemberCenterActivity.this,this, new MyApplication.OnHttpListener() {
                @Override
                public void onSuccess(ADConfigInfoEntity result) {
                    onBackPressed();
                }
                @Override
                public void onError(Throwable error) {
                    onBackPressed();
                }
            });

            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, so the result is set before it.
        //返回数据
        Intent intent = new Intent();
        // The extra is fixed text; a caller that started the screen for a result gets RESULT_OK
        // whenever the screen closes through the back key.
        intent.putExtra("data_return", "the data of returning to FirstActivity");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        //结束当前的activity的生命周期
        finish();
    }

    private void initClick() {
        // Matches the default mPayType of 1, so the WeChat mark shows before any tap.
        binding.ivWechat.setImageResource(R.mipmap.vip_list_pay);//默认微信支付选中
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // GuideActivity, which opened this screen, starts DrawActivity from its result
                // callback.
                finish();

            }
        });
        //年费
        binding.rlPackage1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Selects the first cached package id. Each card listener repaints all three
                // cards, so only the tapped one looks chosen.
                payOrderId=payOrderId_0;
                binding.llPackage1.setBackgroundResource(R.mipmap.vip_list_bg);
                binding.llPackage2.setBackgroundResource(R.mipmap.vip_list_bg_noch);
                binding.llPackage3.setBackgroundResource(R.mipmap.vip_list_bg_noch);

                binding.tvDailyPrice1.setBackgroundResource(R.drawable.vip_list_bg_choose);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.vip_list_bg_noch);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.vip_list_bg_noch);

                binding.tvYearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.main_black));

                // The chosen card's unit and price use vip_list_text1 and the others use
                // vip_list_text2; the type text is main_black on all three.
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.vip_list_text1));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.vip_list_text2));

                binding.tvYearNum.setTextColor(getResources().getColor(R.color.vip_list_text1));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.vip_list_text2));

                binding.tvYearTop.setTextColor(Color.parseColor("#ffffff"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#979797"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#979797"));
            }
        });
        // Second card. This listener is on llPackage2 itself, while the first card's listener is
        // on rlPackage1.
        binding.llPackage2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId=payOrderId_1;
                binding.llPackage1.setBackgroundResource(R.mipmap.vip_list_bg_noch);
                binding.llPackage2.setBackgroundResource(R.mipmap.vip_list_bg);
                binding.llPackage3.setBackgroundResource(R.mipmap.vip_list_bg_noch);

                binding.tvDailyPrice1.setBackgroundResource(R.drawable.vip_list_bg_noch);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.vip_list_bg_choose);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.vip_list_bg_noch);

                binding.tvYearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.main_black));

                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.vip_list_text1));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.vip_list_text2));

                binding.tvYearNum.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.vip_list_text1));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.vip_list_text2));

                binding.tvYearTop.setTextColor(Color.parseColor("#979797"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#ffffff"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#979797"));
            }
        });
        // Third card; it selects payOrderId_2 and repaints the same way.
        binding.llPackage3.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId=payOrderId_2;
                binding.llPackage1.setBackgroundResource(R.mipmap.vip_list_bg_noch);
                binding.llPackage2.setBackgroundResource(R.mipmap.vip_list_bg_noch);
                binding.llPackage3.setBackgroundResource(R.mipmap.vip_list_bg);

                binding.tvDailyPrice1.setBackgroundResource(R.drawable.vip_list_bg_noch);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.vip_list_bg_noch);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.vip_list_bg_choose);

                binding.tvYearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.main_black));

                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.vip_list_text1));

                binding.tvYearNum.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.vip_list_text2));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.vip_list_text1));

                binding.tvYearTop.setTextColor(Color.parseColor("#979797"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#979797"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.llWechatPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.ivWechat.setImageResource(R.mipmap.vip_list_pay);
                binding.ivAlipay.setImageResource(R.drawable.bg_nochoose);
                // Sets mPayType to 1 for WeChat and swaps the marks.
                mPayType=1;
            }
        });
        binding.llAliPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.ivWechat.setImageResource(R.drawable.bg_nochoose);
                binding.ivAlipay.setImageResource(R.mipmap.vip_list_pay);
                // Sets mPayType to 2; getSceneConfig and OwnLogin send any value other than 1 to
                // Alipay.
                mPayType=2;
            }
        });
        binding.tvAgreement.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Opens the payment agreement URL held by the application.
                WebActivity.start(MemberCenterActivity.this,MyApplication.getInstance().getmPayUrl());
            }
        });


        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Every submit goes through getSceneConfig, which fetches the coupon again before
                // any order is placed.
                getSceneConfig();

            }
        });

    }

    /**
     * Runs the chain of scene config, dialog check, coupon, then login or payment. A failing step
     * shows a toast and ends the chain.
     */
    private void getSceneConfig() {
        HttpUtils.getInstance().sceneConfig(this, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                //是否弹出提示框
                if (SPUtils.getInstance().getVipDialogStatus()==1) {
                    MyApplication.getInstance().dialogType="vip";
                    MemberCenterActivity.this.startActivity(new Intent(MemberCenterActivity.this, MarketCommentActivity.class));
                }else{
                    HttpUtils.getInstance().getCoupon(MemberCenterActivity.this, new HttpUtils.OnCouponListener() {
                        @Override
                        public void onSuccess(CouponEntity resultCoupon) {
                            // Without a coupon "" is sent with the order, not an earlier id.
                            if (resultCoupon.getData()!=null){
                                couponId = resultCoupon.getData().getId();
                            }else {
                                couponId = "";
                            }

                            //判断有没有登录
                            if (MyApplication.getInstance().isLogin()) {
                                if (mPayType==1){
                                    getWXPay();
                                }else {
                                    getALiPay();
                                }

                            } else {
                                WXLogin();
                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            ToastUtils.showToast(MemberCenterActivity.this, error.getMessage());
                        }
                    });
                }

            }

            @Override
            public void onError(Throwable error) {
                ToastUtils.showToast(MemberCenterActivity.this, error.getMessage());
            }
        });
    }

    /**
     * 微信登录
     */
    private void WXLogin() {
        // Without WeChat installed, only a toast is shown and no request is sent.
        if (!MyApplication.getInstance().getIwxapi().isWXAppInstalled()) {
            ToastUtils.showToast(this, "您还未安装微信客户端！");
        } else {

            // Marks this screen as the login origin and raises the paying flag, which the
            // "wxcode_center" observer clears on return.
            MyApplication.getInstance().setFromActivity("center");
            //标记即将切换到微信
            MyApplication.getInstance().setPaying(true);
            // Sends an auth request with the userinfo scope and a fixed state. The resulting code
            // arrives on the "wxcode_center" event.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            MyApplication.getInstance().getIwxapi().sendReq(req);
        }
    }
    /**
     * 自己账号登录
     */
    private void OwnLogin() {
        // Looks up this app's own version name; a NameNotFoundException is rethrown unchecked.
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        // Exchanges wxCode for a session, sending the SDK level, device id, version name, channel
        // and stored oaid. A failure is only logged, so the user stays on the screen and no order
        // is placed.
        EasyHttp.post("/renren-api/api/weChatLogin")//地址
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
                        Log.i("MemberCenter", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(WXLoginEntity result) {
                        Log.i("MemberCenter", "wx登录onSuccess");
                        // Stores the token, the login flag and the login entity in the application
                        // before the order call, since refreshToken later reads the user id from
                        // that entity.
                        MyApplication.getInstance().setToken(result.getData().getToken());
                        // 1.登录成功当前状态为登录
                        MyApplication.getInstance().setLogin(true);
                        //登录实体类对象
                        MyApplication.getInstance().setWxLoginEntity(result);
                        // Only a non-empty token goes into the shared headers. Later EasyHttp
                        // requests, including the order below, send those headers.
                        if (!TextUtils.isEmpty(result.getData().getToken())){
                            //把token设为全局
                            MyApplication.getInstance().getEasyhttpHeaders().put("token", result.getData().getToken());
                            EasyHttp.getInstance().addCommonHeaders(MyApplication.getInstance().getEasyhttpHeaders());
                        }
                        // Pays with the method selected at the time the login response arrives.
                        if (mPayType==1){
                            getWXPay();
                        }else {
                            getALiPay();
                        }

                        //把登录成功信息缓存
                        mmkv.putString("loginInfo",new Gson().toJson(result));
                    }

                });
    }

    /**
     * Read only at the end of each asynchronous step, so switching methods while login is in
     * progress changes where the order goes.
     */
    int mPayType=1;//1微信 2支付宝
    /**
     * Current pager page, written by onPageSelected and used only to pick the headline texts.
     */
    int currentPos=0;
    /**
     * 获取微信支付
     */
    private void getWXPay() {
        //请求头
        HttpHeaders httpHeaders = EasyHttp.getInstance().getCommonHeaders();
        String token = httpHeaders.get("token");
        // Creates a WeChat order for payOrderId with device ids, channel, site id, oaid and
        // couponId. The token travels in the common headers set at login or by refreshToken.
        EasyHttp.post("/renren-api/api/wx/pay/createOrderByConfig")//地址
                .bindLife(this)
                .json(Interface.getWXPay.packageName, getPackageName())
                .json(Interface.getWXPay.id, payOrderId)
                .json(Interface.getWXPay.agentId, Utils.getChannelName())
                .json(Interface.getWXPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getWXPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getWXPay.bdDid, MyApplication.getInstance().bd_id.equals("bd_id")? AppLog.getDid():MyApplication.getInstance().bd_id)
                .json(Interface.getWXPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getWXPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getWXPay.fileId, SPUtils.getInstance().getOaid())
                .json(Interface.getWXPay.couponId,couponId)
                .execute(new ExSimpleCallBack<WXPayEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MemberCenter", "getWXPay onError: " + e.getMessage());
                        // Codes 10020 and 10021 go to refreshToken with "2", which sends getWXPay
                        // again after a new token is stored; other errors are shown as a toast.
                        if (e.getCode()==10020||e.getCode()==10021){
                            refreshToken("2");
                        }else {
                            ToastUtils.showToast(MemberCenterActivity.this, e.getMessage());
                        }

                    }

                    @Override
                    public void onSuccess(WXPayEntity result) {
                        Log.i("MemberCenter", "getWXPay onSuccess: " + new Gson().toJson(result));
                        //标记正在支付
                        MyApplication.getInstance().setPaying(true);
                        openWXAppToPay(result);
                    }
                });
    }

    /**
     * 获取支付宝支付
     */
    private void getALiPay() {
        // Sends the same order fields as getWXPay to the Alipay endpoint. The response data is the
        // order string that openAliAppToPay hands to PayTask.
        EasyHttp.post("/renren-api/api/alipay/appAilPay")//地址
                .bindLife(this)
                .json(Interface.getALiPay.packageName, getPackageName())
                .json(Interface.getALiPay.id, payOrderId)
                .json(Interface.getALiPay.agentId, Utils.getChannelName())
                .json(Interface.getALiPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getALiPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getALiPay.bdDid, MyApplication.getInstance().bd_id.equals("bd_id")? AppLog.getDid():MyApplication.getInstance().bd_id)
                .json(Interface.getALiPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getALiPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getALiPay.fileId, SPUtils.getInstance().getOaid())
                .json(Interface.getALiPay.couponId,couponId)
                .execute(new ExSimpleCallBack<ALiPayEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MemberCenter", "getALiPay onError: " + e.getMessage());
                        // Codes 10020 and 10021 refresh the token with "1", which sends getALiPay
                        // again; other errors are only logged.
                        if (e.getCode()==10020||e.getCode()==10021){
                            refreshToken("1");
                        }

                    }

                    @Override
                    public void onSuccess(ALiPayEntity result) {
                        Log.i("MemberCenter", "getALiPay onSuccess: " + new Gson().toJson(result));
                        //标记正在支付
                        MyApplication.getInstance().setPaying(true);
                        openAliAppToPay(result);

                    }
                });
    }
    /**
     * 刷新token
     */
    private void refreshToken(String payType) {
        // payType uses "2" for WeChat and "1" for Alipay, the reverse of mPayType. The user id
        // comes from the stored login entity, so a login must have happened first. Unlike the
        // order calls, this request is not bound to the activity.
        EasyHttp.post("/renren-api/api/refreshToken")//地址
                .json(Interface.reflashToken.packageName, activity.getPackageName())
                .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MemberCenter", "reflashToken onError: "+e.getMessage());
                        e.getCode();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.i("MemberCenter", "reflashToken onSuccess");
                        if (!TextUtils.isEmpty(result)){
                            // The raw body is parsed as a login response. Its token replaces the
                            // common token header, with Content-Type set to JSON, before the
                            // matching order is retried.
                            WXLoginEntity data=new Gson().fromJson(result,WXLoginEntity.class);
                            String newToken = data.getData().getToken();
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Content-Type", "application/json");
                            headers.put("token", newToken);
                            EasyHttp.getInstance().addCommonHeaders(headers);
                            // Any payType other than "1" or "2" refreshes the token without
                            // sending an order again.
                            if (payType.equals("2")) {
                                getWXPay();
                            }
                            if (payType.equals("1")){
                                getALiPay();
                            }

                        }
                    }
                });
    }

    /**
     * 打开微信支付
     *
     * @param wxInfo
     */
    private void openWXAppToPay(WXPayEntity wxInfo) {
        // Builds the PayReq from the server's signed order fields; only packageValue is fixed. The
        // send callback does nothing, and the payment result comes back through the "wxPaySucceed"
        // event.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(MemberCenterActivity.this, MyApplication.getInstance().getWX_APP_ID());
        JSONObject json = new JSONObject();
        PayReq req = new PayReq();
        req.appId = wxInfo.getData().getAppid();//应用ID
        req.partnerId = wxInfo.getData().getPartnerid();//商户号.
        req.prepayId = wxInfo.getData().getPrepayid();//预支付码,从服务器获取.
        req.nonceStr = wxInfo.getData().getNoncestr();//随机串,从服务器获取.
        req.timeStamp = wxInfo.getData().getTimestamp();//时间戳,从服务器获取.
        req.packageValue = "Sign=WXPay";//扩展字段,这里固定填写Sign=WXPay
        req.sign = wxInfo.getData().getSign();//签名,从服务器获取.
        iwxapi.sendReq(req, new SendReqCallback() {
            @Override
            public void onSendFinish(boolean success) {

            }
        });
    }

    /**
     * 打开支付宝 APP 支付
     *
     * @param aLiPayEntity
     */
    private void openAliAppToPay(ALiPayEntity aLiPayEntity) {
        // PayTask.payV2 blocks until Alipay returns, so it runs on a new thread and posts its
        // result map to mHandler. The true argument asks the SDK to show its loading view.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberCenterActivity.this);
                Map<String, String> result = alipay.payV2(aLiPayEntity.getData(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor on the main thread during activity construction, so
     * handleMessage runs on the main thread and may update views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Every Alipay outcome, success or failure, clears the paying flag and posts
                    // "reflashVip".
                    MyApplication.getInstance().setPaying(false);
                    LiveEventBus.get("reflashVip").post("");
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    if (payResult.size() > 0) {
                        // The "result" entry holds JSON, and its alipay_trade_app_pay_response msg
                        // decides the toast: "Success" shows the success text and logs the event,
                        // while any other msg is shown unchanged. An empty map or an empty result
                        // shows no toast.
                        String aliResult = payResult.get("result");
                        if (!TextUtils.isEmpty(aliResult)) {
                            String msg2 = GsonUtils.stringToObject(aliResult, AliAccessTokenBean.class).getAlipay_trade_app_pay_response().getMsg();
                            ToastUtils.showToast(MemberCenterActivity.this,msg2.equals("Success")?"支付成功":msg2);
                            // The event is logged only for a successful payment, as on WeChat.
                            if (msg2.equals("Success")) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("AliPay","支付成功");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                AppLog.onEventV3("vip_pay", object);
                            }
                        }
                    }

                    // The screen closes after the ad config call returns, whatever the payment
                    // outcome.
                    MyApplication.getInstance().getADConfigInfo(MemberCenterActivity.this,MemberCenterActivity.this, new MyApplication.OnHttpListener() {
                        @Override
                        public void onSuccess(ADConfigInfoEntity result) {
                            finish();
                        }

                        @Override
                        public void onError(Throwable error) {
                            finish();
                        }
                    });
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 适配器
     */
    public class MobileRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Keeps the list reference it was given, which is the same list the page callback changes
         * in place.
         */
        private Context mContext;
        private ArrayList<ImageBean> mGoodsList;

        public MobileRecyclerAdapter(Context context, ArrayList<ImageBean> list) {
            this.mContext = context;
            this.mGoodsList = list;
        }

        /**
         * Swaps the reference and rebinds every item, so a change to any flag shows on the next
         * layout.
         */
        public void setList(ArrayList<ImageBean> list) {
            this.mGoodsList = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemLayout = LayoutInflater.from(mContext).inflate(R.layout.item_vp_vip, parent, false);
            return new ItemHolder(itemLayout);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof MobileRecyclerAdapter.ItemHolder) {

                // The chosen slide hides its layout_top overlay and the others show it, so the
                // side slides look dimmed or covered while the centre slide does not.
                if (mGoodsList.get(position).isChoose()){
                    ((MobileRecyclerAdapter.ItemHolder) holder).layout_top.setVisibility(View.GONE);
                }else {
                    ((MobileRecyclerAdapter.ItemHolder) holder).layout_top.setVisibility(View.VISIBLE);
                }
                ((MobileRecyclerAdapter.ItemHolder) holder).iv_pic.setImageResource(mGoodsList.get(position).getBgSource());
            }

        }

        @Override
        public int getItemCount() {
            // Always three with the list built in initview.
            return mGoodsList.size();
        }


        /**
         * 具体数据的类，减少findViewbyId的次数
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            public ImageView iv_pic;
            public LinearLayout layout_top;

            /**
             * Looks up the image and the overlay once per holder, so binding only sets their
             * state.
             */
            public ItemHolder(View itemView) {
                super(itemView);
                iv_pic = itemView.findViewById(R.id.iv_pic);
                layout_top = itemView.findViewById(R.id.layout_top);

            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending Alipay result message, so its handling, which closes the screen and
        // shows toasts, does not run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Undoes the registrations made in onCreate.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }

}
