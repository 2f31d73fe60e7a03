/*
 * Runs a membership purchase screen. It loads price packages and a coupon from the server, fills
 * up to three package cards, lets the user pick a card and a pay method, and then places an order.
 * A submit tap runs scene config, then either the review prompt or a coupon lookup, then ordering.
 * If the user is not logged in, it first does a WeChat login: the auth code comes back through the
 * "wxcode_center" event and OwnLogin exchanges it for a token. Order creation goes to WeChat or
 * Alipay depending on mPayType, and the shared fields payOrderId, couponId and mPayType decide
 * what is sent. A WeChat result arrives through the "wxPaySucceed" event, and an Alipay result
 * comes from a worker thread through mHandler; both paths fetch ad config and then close the
 * screen.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;
import com.google.gson.Gson;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.bean.ImageBean;
import com.torvenex.hfjrzfdraw.custom.ExSimpleCallBack;
import com.torvenex.hfjrzfdraw.databinding.ActivityMemberCenter2Binding;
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

public class MemberCenter2Activity extends AppCompatActivity {
    ActivityMemberCenter2Binding binding;
    Activity activity;
    /**
     * payOrderId is the package id sent with every order. payOrderId_0 to payOrderId_2 hold the
     * ids of data items 0, 1 and 2, which initPayLayout sets and each card tap copies into
     * payOrderId. If no item is recommended and no card is tapped, payOrderId keeps its default of
     * 0.
     */
    int payOrderId,payOrderId_0,payOrderId_1,payOrderId_2;
    private MMKV mmkv;
    /**
     * Holds the WeChat auth code delivered by the "wxcode_center" event; OwnLogin reads it and
     * sends it to the login endpoint.
     */
    String wxCode;
    /**
     * Stays "" until the submit chain's coupon lookup sets it. Both order requests send its
     * current value.
     */
    String couponId = "";
    /**
     * Tags the message that carries the Alipay result from the pay thread, so mHandler's switch
     * can recognise it.
     */
    private static final int SDK_PAY_FLAG = 291;
    /**
     * Pay method: 1 means WeChat and 2 means Alipay, with WeChat preselected. refreshToken uses
     * the opposite string codes, "2" for WeChat and "1" for Alipay.
     */
    int mPayType = 1;
    int currentPos = 0;
    /**
     * Plain launch with no extras; nothing in this screen reads its starting intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MemberCenter2Activity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the lines below, which use binding.rootView and the views
        // initview and initClick touch.
        binding = DataBindingUtil.setContentView(MemberCenter2Activity.this, R.layout.activity_member_center2);

            StatusBarUtil.setImmersiveStatusBar(this, true);
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        // Registers this activity and its root view in app-wide lists. onDestroy removes both
        // entries, so these calls must stay paired.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        mmkv = MMKV.defaultMMKV();
        activity = this;

        initview();
        initClick();

        // First load of the price cards. The "refreshPrice" observer below repeats the same load,
        // which redraws the cards and re-marks the recommended one.
        getVIPConfigueInfo();

        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed, so a late event cannot rebuild a dead layout.
        LiveEventBus.get("refreshPrice",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                getVIPConfigueInfo();
            }
        });
    }
    /**
     * Loads the submit button image and registers the two event observers that resume the payment
     * and login flows started elsewhere in this class.
     */
    private void initview() {
        Glide.with(this).load(R.mipmap.img_go_vip).into(binding.tvSubmit);

        // Handles a WeChat payment confirmation posted from outside this screen. It clears the
        // paying flag set in getWXPay, logs the pay event, shows the success toast, asks listeners
        // to reload VIP state, and closes the screen once ad config returns, whether that request
        // succeeds or fails.
        LiveEventBus.get("wxPaySucceed", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                MyApplication.getInstance().setPaying(false);
                JSONObject object = new JSONObject();
                try {
                    object.put("WxPay", "支付成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("vip_pay", object);
                Log.i("Kai", "wxPaySucceed: ");
                ToastUtils.showToast(MemberCenter2Activity.this, "充值成功");
                // "reflashVip" is posted with an empty string; observers only use it as a signal
                // to reload membership state.
                LiveEventBus.get("reflashVip").post("");

                MyApplication.getInstance().getADConfigInfo(MemberCenter2Activity.this,activity,new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity entity) {
                        finish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }
                });
            }
        });
        // WXLogin marks the source as "center" and sends the auth request. The code that comes
        // back here clears the paying flag and continues the purchase through OwnLogin.
        LiveEventBus.get("wxcode_center", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String wxcode) {
                MyApplication.getInstance().setPaying(false);
                Log.i("Kai", "wxcode received");
                wxCode = wxcode;
                OwnLogin();
            }
        });
    }
    /**
     * Handles only data indices 0, 1 and 2, each tied to one fixed card. Extra items are ignored,
     * and if fewer come back the later cards keep their layout defaults. For each card it stores
     * the id, marks the card chosen when isRecommend is "1", and shows the label. The price shown
     * is annual minus the coupon when the coupon applies, and otherwise the server's viewPrice.
     * The saving badge always shows originalPrice minus annual.
     */
    private void initPayLayout(VipConfigEntity entity,CouponEntity couponEntity) {
        for (int i = 0; i < entity.getData().size(); i++) {
            if (i==0){
                payOrderId_0 = entity.getData().get(i).getId();

                // A recommended item also becomes the default selection. If several items are
                // recommended, each gets the chosen background, but the highest index wins
                // payOrderId.
                if (entity.getData().get(i).getIsRecommend().equals("1")){
                    payOrderId = entity.getData().get(i).getId();
                    binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_choose);
                    binding.tvYearTop.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvDailyPrice1.setBackgroundResource(R.drawable.bg_package_hint_choose);
                }else {
                    binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_noch);
                    binding.tvYearTop.setTextColor(Color.parseColor("#979797"));
                    binding.tvDailyPrice1.setBackgroundResource(R.drawable.bg_package_hint_noch);
                }

                binding.tvYearType.setText(entity.getData().get(i).getPermanent());
                // The coupon applies when its priceType string contains this item's label as a
                // substring. For example, a priceType that lists several labels covers every card
                // whose label appears in it.
                if (couponEntity.getData()!=null  && couponEntity.getData().getPriceType().contains(entity.getData().get(i).getPermanent())) {
                    BigDecimal numerator = new BigDecimal(couponEntity.getData().getPrice());
                    BigDecimal denominator = BigDecimal.valueOf(100);

                    // The coupon price is divided by 100 to one decimal place, rounding half up.
                    // For example, "1250" becomes 12.5 and "1999" becomes 20.0. With annual "98"
                    // and a coupon of 20.0, the subtraction takes the larger scale and shows
                    // "78.0".
                    BigDecimal couponPrice = numerator.divide(denominator,1, RoundingMode.HALF_UP);

                    BigDecimal annualPrice = new BigDecimal(entity.getData().get(i).getAnnual());
                    BigDecimal discountedPrice = annualPrice.subtract(couponPrice);

                    binding.tvYearNum.setText(discountedPrice+"");
                }else {
                    // Without an applicable coupon, the server's viewPrice string is shown
                    // unchanged.
                    binding.tvYearNum.setText(entity.getData().get(i).getViewPrice());
                }
                binding.originalPrice1.setText(entity.getData().get(i).getOriginalPrice());

                // The saving is measured against annual, not the coupon price, so a coupon never
                // changes the badge. For example, original "198" and annual "98" show a saving of
                // 100. The BigDecimal string constructor throws NumberFormatException if either
                // field is not numeric.
                BigDecimal savedPrice = new BigDecimal(entity.getData().get(i).getOriginalPrice()).subtract(new BigDecimal(entity.getData().get(i).getAnnual()));
                binding.tvDailyPrice1.setText("立省"+savedPrice+"元");
            }else if (i==1){
                payOrderId_1 = entity.getData().get(i).getId();
                if (entity.getData().get(i).getIsRecommend().equals("1")){
                    payOrderId = entity.getData().get(i).getId();
                    binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_choose);
                    binding.tvMonthTop.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvDailyPrice2.setBackgroundResource(R.drawable.bg_package_hint_choose);
                }else {
                    binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_noch);
                    binding.tvMonthTop.setTextColor(Color.parseColor("#979797"));
                    binding.tvDailyPrice2.setBackgroundResource(R.drawable.bg_package_hint_noch);
                }

                binding.tvMonthType.setText(entity.getData().get(i).getPermanent());
                if (couponEntity.getData()!=null && couponEntity.getData().getPriceType().contains(entity.getData().get(i).getPermanent())) {
                    BigDecimal numerator = new BigDecimal(couponEntity.getData().getPrice());
                    BigDecimal denominator = BigDecimal.valueOf(100);

                    BigDecimal couponPrice = numerator.divide(denominator,1, RoundingMode.HALF_UP);

                    BigDecimal annualPrice = new BigDecimal(entity.getData().get(i).getAnnual());
                    BigDecimal discountedPrice = annualPrice.subtract(couponPrice);

                    binding.tvMonthNum.setText(discountedPrice+"");
                }else {
                    binding.tvMonthNum.setText(entity.getData().get(i).getViewPrice()+"");
                }
                binding.originalPrice2.setText(entity.getData().get(i).getOriginalPrice());
                BigDecimal savedPrice = new BigDecimal(entity.getData().get(i).getOriginalPrice()).subtract(new BigDecimal(entity.getData().get(i).getAnnual()));
                binding.tvDailyPrice2.setText("立省"+savedPrice+"元");
            }else if (i==2){
                payOrderId_2 = entity.getData().get(i).getId();
                if (entity.getData().get(i).getIsRecommend().equals("1")){
                    payOrderId = entity.getData().get(i).getId();
                    binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_choose);
                    binding.tvHlfyearTop.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvDailyPrice3.setBackgroundResource(R.drawable.bg_package_hint_choose);
                }else {
                    binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_noch);
                    binding.tvHlfyearTop.setTextColor(Color.parseColor("#979797"));
                    binding.tvDailyPrice3.setBackgroundResource(R.drawable.bg_package_hint_noch);
                }

                binding.tvHlfyearType.setText(entity.getData().get(i).getPermanent());
                if (couponEntity.getData()!=null && couponEntity.getData().getPriceType().contains(entity.getData().get(i).getPermanent())) {
                    BigDecimal numerator = new BigDecimal(couponEntity.getData().getPrice());
                    BigDecimal denominator = BigDecimal.valueOf(100);

                    BigDecimal couponPrice = numerator.divide(denominator, 1,RoundingMode.HALF_UP);

                    BigDecimal annualPrice = new BigDecimal(entity.getData().get(i).getAnnual());
                    BigDecimal discountedPrice = annualPrice.subtract(couponPrice);

                    binding.tvHlfyearNum.setText(discountedPrice+"");
                }else {
                    binding.tvHlfyearNum.setText(entity.getData().get(i).getViewPrice()+"");
                }
                binding.originalPrice3.setText(entity.getData().get(i).getOriginalPrice());
                BigDecimal savedPrice = new BigDecimal(entity.getData().get(i).getOriginalPrice()).subtract(new BigDecimal(entity.getData().get(i).getAnnual()));
                binding.tvDailyPrice3.setText("立省"+savedPrice+"元");
            }
        }
    }
    /**
     * 获取有关数据
     */
    private void getVIPConfigueInfo() {
        // Loads the price packages for this package name and channel. The coupon is then fetched,
        // and the layout is built only after both succeed. A coupon failure leaves the cards
        // unfilled and shows its message.
        PostRequest request = EasyHttp.post("/renren-api/api/getAppConfigMembersPricePackage")
                .bindLife(MemberCenter2Activity.this)
                .json(Interface.getVIPConfigueInfo.packageName, getPackageName())
                .json(Interface.getVIPConfigueInfo.agentId, Utils.getChannelName());
        request.execute(new ExSimpleCallBack<VipConfigEntity>(MemberCenter2Activity.this) {
            @Override
            public void onError(ApiException e) {
                Log.i("Kai", "getADConfigueInfo onError: " + e.getMessage());
                ToastUtils.showToast(MemberCenter2Activity.this, e.getMessage());
            }
            @Override
            public void onSuccess(VipConfigEntity entity) {
                Log.i("Kai", "getADConfigueInfo onSuccess: " + new Gson().toJson(entity));
                // The coupon is requested inside the package callback so that entity is still in
                // scope when both results are ready for initPayLayout.
                HttpUtils.getInstance().getCoupon(MemberCenter2Activity.this, new HttpUtils.OnCouponListener() {
                    @Override
                    public void onSuccess(CouponEntity entityCoupon) {
                        initPayLayout(entity,entityCoupon);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(MemberCenter2Activity.this, e.getMessage());
                    }
                });
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key press: clears the paying flag, fires the ad config request, and consumes the
        // key. The screen closes through onBackPressed when the request returns, either way.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            MyApplication.getInstance().setPaying(false);

            MyApplication.getInstance().getADConfigInfo(MemberCenter2Activity.this,this,new MyApplication.OnHttpListener() {
                @Override
                public void onSuccess(ADConfigInfoEntity entity) {
                    onBackPressed();
                }
                @Override
                public void onError(Throwable e) {
                    onBackPressed();
                }
            });
            // Consuming the key stops default back handling, so the screen closes only when the ad
            // config callback calls onBackPressed.
            return true;
        }
        return false;
    }
    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK with "data_return" only if the result is set before the
        // activity actually finishes, so it is set before super.onBackPressed().
        Intent intent = new Intent();
        intent.putExtra("data_return", "the data of returning to FirstActivity");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }
    private void initClick() {
        // The back icon sets the same result and finishes at once. It does not clear the paying
        // flag and does not wait for ad config, unlike the hardware back key.
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.putExtra("data_return", "the data of returning to FirstActivity");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The first card listens on rlPackage1, while the other two listen on llPackage2 and
        // llPackage3. Each tap resets all three cards, so exactly one looks chosen, and copies
        // that card's stored id. A tap before the packages load copies 0.
        binding.rlPackage1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId = payOrderId_0;

                binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_choose);
                binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_noch);

                binding.tvDailyPrice1.setBackgroundResource(R.drawable.bg_package_hint_choose);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.bg_package_hint_noch);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.bg_package_hint_noch);

                // Type labels stay black on every tap. Unit and number texts use package_c_text1
                // for the chosen card and package_c_text2 for the other two.
                binding.tvYearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.package_c_text2));

                binding.tvYearTop.setTextColor(Color.parseColor("#ffffff"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#979797"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#979797"));
            }
        });
        // Same reset as the first card, with the second card shown as chosen and payOrderId_1
        // selected.
        binding.llPackage2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId = payOrderId_1;

                binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_choose);
                binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_noch);

                binding.tvDailyPrice1.setBackgroundResource(R.drawable.bg_package_hint_noch);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.bg_package_hint_choose);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.bg_package_hint_noch);

                binding.tvYearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.package_c_text2));

                binding.tvYearTop.setTextColor(Color.parseColor("#979797"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#ffffff"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#979797"));
            }
        });
        // Same reset as the first card, with the third card shown as chosen and payOrderId_2
        // selected.
        binding.llPackage3.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId = payOrderId_2;

                binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_choose);

                binding.tvDailyPrice1.setBackgroundResource(R.drawable.bg_package_hint_noch);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.bg_package_hint_noch);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.bg_package_hint_choose);

                binding.tvYearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.main_black));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.package_c_text1));

                binding.tvYearTop.setTextColor(Color.parseColor("#979797"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#979797"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        // Marks WeChat as the pay method. mPayType is read when ordering, both in the submit chain
        // and after OwnLogin, so a change before login completes still counts.
        binding.llWechatPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.llWechatPay.setBackgroundResource(R.drawable.bg_pay_choose);
                binding.llAliPay.setBackgroundResource(R.drawable.bg_pay_noch);
                binding.ivWechat.setImageResource(R.mipmap.ic_choose);
                binding.ivAlipay.setImageResource(R.drawable.bg_nochoose);
                mPayType = 1;
            }
        });
        // Marks Alipay as the pay method by setting mPayType to 2, with the visual states swapped
        // from the WeChat button.
        binding.llAliPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.llWechatPay.setBackgroundResource(R.drawable.bg_pay_noch);
                binding.llAliPay.setBackgroundResource(R.drawable.bg_pay_choose);
                binding.ivWechat.setImageResource(R.drawable.bg_nochoose);
                binding.ivAlipay.setImageResource(R.mipmap.ic_choose);
                mPayType = 2;
            }
        });
        // Opens the agreement page at the pay URL held by the application object.
        binding.tvAgreement.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MemberCenter2Activity.this, MyApplication.getInstance().getmPayUrl());
            }
        });
        // Submit order: scene config, then either the review prompt or coupon, then login or
        // payment. A failure along the chain stops there with its message.
        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Only success matters here; the returned string is not read before the branch
                // below.
                HttpUtils.getInstance().sceneConfig(MemberCenter2Activity.this, new HttpUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // When the stored VIP dialog status is 1, this tap opens the review screen
                        // with dialogType "vip" and places no order. The user must tap submit
                        // again.
                        if (SPUtils.getInstance().getVipDialogStatus()==1){
                            MyApplication.getInstance().dialogType = "vip";
                            startActivity(new Intent(MemberCenter2Activity.this, MarketCommentActivity.class));
                        }else {
                            HttpUtils.getInstance().getCoupon(MemberCenter2Activity.this, new HttpUtils.OnCouponListener() {
                                @Override
                                public void onSuccess(CouponEntity entityCoupon) {
                                    // couponId is "" when no coupon is returned. That value is
                                    // what gets sent with the order.
                                    if (entityCoupon.getData()!=null){
                                        couponId = entityCoupon.getData().getId();
                                    }else {
                                        couponId = "";
                                    }
                                    // A logged-in user orders at once. Otherwise WXLogin starts
                                    // the WeChat auth, and ordering resumes in OwnLogin after the
                                    // code arrives.
                                    if (MyApplication.getInstance().isLogin()) {
                                        if (mPayType == 1) {
                                            getWXPay();
                                        } else {
                                            getALiPay();
                                        }
                                    } else {
                                        WXLogin();
                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.showToast(MemberCenter2Activity.this, e.getMessage());
                                }
                            });
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(MemberCenter2Activity.this, e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Shows a toast and stops if WeChat is not installed. Otherwise it sets the paying flag before
     * sending the userinfo-scope auth request, and the "wxcode_center" observer clears it again
     * when the code comes back.
     */
    private void WXLogin() {
        //判断是否安装了微信App
        IWXAPI api = MyApplication.getInstance().getIwxapi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(this, "您还未安装微信客户端！");
        } else {
            MyApplication.getInstance().setPaying(true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            MyApplication.getInstance().getIwxapi().sendReq(req);
            MyApplication.getInstance().setFromActivity("center");
        }
    }
    /**
     * Sends the WeChat code with device, version, channel and OAID fields to the login endpoint.
     * On success it stores the token, the login flag and the entity in the application, then
     * orders with the current mPayType. Errors are only logged, so the user sees no message. A
     * missing package info for this app is rethrown unchecked.
     */
    private void OwnLogin() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            PostRequest request = EasyHttp.post("/renren-api/api/weChatLogin").bindLife(this)
                            .json(Interface.WXLogin.packageName, getPackageName())
                            .json(Interface.WXLogin.code, wxCode)
                            .json(Interface.WXLogin.deviceVersion, Build.VERSION.SDK_INT)
                            .json(Interface.WXLogin.deviceId, DeviceUtils.getUniqueDeviceId())
                            .json(Interface.WXLogin.versionNumber, versionName)
                            .json(Interface.WXLogin.agentId, Utils.getChannelName())
                            .json(Interface.WXLogin.fileId, SPUtils.getInstance().getOaid());
            request.execute(new ExSimpleCallBack<WXLoginEntity>(this) {
                @Override
                public void onError(ApiException e) {
                    Log.i("Kai", "onError: " + e.getMessage());
                }
                @Override
                public void onSuccess(WXLoginEntity entity) {
                    Log.i("Kai", "wx登录onSuccess");
                    MyApplication.getInstance().setToken(entity.getData().getToken());
                    MyApplication.getInstance().setLogin(true);
                    MyApplication.getInstance().setWxLoginEntity(entity);
                    // The token header is added to the shared EasyHttp headers only when
                    // non-empty. Every later request, including the order below, carries it.
                    if (!TextUtils.isEmpty(entity.getData().getToken())){
                        MyApplication.getInstance().getEasyhttpHeaders().put("token", entity.getData().getToken());
                        EasyHttp.getInstance().addCommonHeaders(MyApplication.getInstance().getEasyhttpHeaders());
                    }
                    if (mPayType == 1) {
                        getWXPay();
                    } else {
                        getALiPay();
                    }
                    // Saved under "loginInfo" after the order request is dispatched; the order
                    // does not depend on this write.
                    mmkv.putString("loginInfo", new Gson().toJson(entity));
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void getWXPay() {
        String token = EasyHttp.getInstance().getCommonHeaders().get("token");

        // The order body carries the selected payOrderId, couponId, channel and device ids. bdDid
        // is AppLog.getDid() when bd_id equals the literal "bd_id", and bd_id itself otherwise.
        PostRequest request = EasyHttp.post("/renren-api/api/wx/pay/createOrderByConfig")
                .bindLife(MemberCenter2Activity.this)
                .json(Interface.getWXPay.packageName, getPackageName())
                .json(Interface.getWXPay.id, payOrderId)
                .json(Interface.getWXPay.agentId, Utils.getChannelName())
                .json(Interface.getWXPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getWXPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getWXPay.bdDid, MyApplication.getInstance().bd_id.equals("bd_id")?AppLog.getDid():MyApplication.getInstance().bd_id)
                .json(Interface.getWXPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getWXPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getWXPay.fileId, SPUtils.getInstance().getOaid())
                .json(Interface.getWXPay.couponId, couponId);
        request.execute(new ExSimpleCallBack<WXPayEntity>(MemberCenter2Activity.this) {
            @Override
            public void onError(ApiException e) {
                Log.i("Kai", "getWXPay onError: " + e.getMessage());
                // Codes 10020 and 10021 trigger a token refresh that retries this WeChat order
                // through type "2". Any other error is shown as a toast.
                if (e.getCode() == 10020 || e.getCode() == 10021) {
                    refreshToken("2");
                } else {
                    ToastUtils.showToast(MemberCenter2Activity.this, e.getMessage());
                }
            }
            @Override
            public void onSuccess(WXPayEntity entity) {
                Log.i("Kai", "getWXPay onSuccess: " + new Gson().toJson(entity));
                // Sets the paying flag before handing off to WeChat; the "wxPaySucceed" observer
                // clears it.
                MyApplication.getInstance().setPaying(true);
                openWXAppToPay(entity);
            }
        });
    }

    /**
     * Builds the same order body as getWXPay but sends it to the Alipay endpoint. On success, the
     * signed order string goes to openAliAppToPay.
     */
    private void getALiPay() {
        PostRequest request = EasyHttp.post("/renren-api/api/alipay/appAilPay")
                .bindLife(MemberCenter2Activity.this)
                .json(Interface.getALiPay.packageName, getPackageName())
                .json(Interface.getALiPay.id, payOrderId)
                .json(Interface.getALiPay.agentId, Utils.getChannelName())
                .json(Interface.getALiPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getALiPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getALiPay.bdDid, MyApplication.getInstance().bd_id.equals("bd_id")?AppLog.getDid():MyApplication.getInstance().bd_id)
                .json(Interface.getALiPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getALiPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getALiPay.fileId, SPUtils.getInstance().getOaid())
                .json(Interface.getALiPay.couponId, couponId);
        request.execute(new ExSimpleCallBack<ALiPayEntity>(MemberCenter2Activity.this) {
            @Override
            public void onError(ApiException e) {
                Log.i("Kai", "getALiPay onError: " + e.getMessage());
                // Codes 10020 and 10021 refresh the token and retry through type "1". Other errors
                // are only logged, so the user sees no toast.
                if (e.getCode() == 10020 || e.getCode() == 10021) {
                    refreshToken("1");
                }
            }

            @Override
            public void onSuccess(ALiPayEntity entity) {
                Log.i("Kai", "getALiPay onSuccess: " + new Gson().toJson(entity));
                MyApplication.getInstance().setPaying(true);
                openAliAppToPay(entity);
            }
        });
    }

    /**
     * Uses the user id from the login entity stored by OwnLogin. Unlike the other requests, it is
     * not bound to this activity's lifecycle. On a non-empty result it parses a new token, puts it
     * with a JSON Content-Type into the common headers, and retries the order named by type. An
     * empty result or an error ends the chain silently.
     */
    private void refreshToken(String type) {
        PostRequest request = EasyHttp.post("/renren-api/api/refreshToken")
                .json(Interface.reflashToken.packageName, activity.getPackageName())
                .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId());
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("Kai", "reflashToken onError: " + e.getMessage());
                if (e.getCode() == 10021) {
                }
            }

            @Override
            public void onSuccess(String result) {
                Log.i("Kai", "reflashToken onSuccess");
                if (!TextUtils.isEmpty(result)) {
                    WXLoginEntity wxLoginEntity = new Gson().fromJson(result, WXLoginEntity.class);
                    String token = wxLoginEntity.getData().getToken();

                    // Only EasyHttp's common headers get the new token here. The application's
                    // header map that OwnLogin fills is not updated.
                    HttpHeaders headers = new HttpHeaders();
                    headers.put("Content-Type", "application/json");
                    headers.put("token", token);
                    EasyHttp.getInstance().addCommonHeaders(headers);

                    // "2" retries the WeChat order and "1" retries the Alipay order; any other
                    // value retries nothing.
                    if (type.equals("2")){
                        getWXPay();
                    }
                    if (type.equals("1")){
                        getALiPay();
                    }
                }

            }
        });
    }

    /**
     * Copies the server's prepay fields into a WeChat PayReq and sends it through a fresh IWXAPI
     * built with the app id. "Sign=WXPay" is the fixed package value for WeChat app payments. The
     * outcome arrives later through the "wxPaySucceed" event.
     */
    private void openWXAppToPay(WXPayEntity wxInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, MyApplication.getInstance().getWX_APP_ID());
        JSONObject json = new JSONObject();
        final PayReq req = new PayReq();
        req.appId = wxInfo.getData().getAppid();
        req.partnerId = wxInfo.getData().getPartnerid();
        req.prepayId = wxInfo.getData().getPrepayid();
        req.nonceStr = wxInfo.getData().getNoncestr();
        req.timeStamp = wxInfo.getData().getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = wxInfo.getData().getSign();
        api.sendReq(req, new SendReqCallback() {
            @Override
            public void onSendFinish(boolean success) {
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * travels back to the main thread through mHandler, tagged with SDK_PAY_FLAG.
     */
    private void openAliAppToPay(ALiPayEntity aLiPayEntity) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberCenter2Activity.this);
                // The second argument asks the Alipay SDK to show its loading indicator while it
                // starts.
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
     * Created during construction on the main thread, so handleMessage runs there and can touch
     * views. It clears the paying flag and signals a VIP reload for every Alipay result. It then
     * reads the "result" JSON and, whether or not the payment succeeded, fetches ad config and
     * finishes. A cancelled or failed payment therefore closes the screen as well.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    MyApplication.getInstance().setPaying(false);
                    LiveEventBus.get("reflashVip").post("");
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // An empty map or an empty "result" value skips parsing and the toast, but the
                    // screen still closes below.
                    if (result.size() > 0) {
                        String jsonStr = result.get("result");
                        if (!TextUtils.isEmpty(jsonStr)) {
                            AliAccessTokenBean aliAccessTokenBean = GsonUtils.stringToObject(jsonStr, AliAccessTokenBean.class);
                            String msg2 = aliAccessTokenBean.getAlipay_trade_app_pay_response().getMsg();
                            // Only a msg of "Success" is shown as the local success text, and only
                            // then is the payment event logged. Any other message is shown as it
                            // came.
                            ToastUtils.showToast(MemberCenter2Activity.this, msg2.equals("Success") ? "支付成功" : msg2);
                            if (msg2.equals("Success")) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("AliPay", "支付成功");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                AppLog.onEventV3("vip_pay", object);
                            }
                        }
                    }

                    MyApplication.getInstance().getADConfigInfo(MemberCenter2Activity.this,activity,new MyApplication.OnHttpListener() {
                        @Override
                        public void onSuccess(ADConfigInfoEntity entity) {
                            finish();
                        }
                        @Override
                        public void onError(Throwable e) {
                            finish();
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Recycler 适配器
     */
    public class MobileRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private ArrayList<ImageBean> mGoodsList;

        public MobileRecyclerAdapter(Context context, ArrayList<ImageBean> goodsList) {
            mContext = context;
            mGoodsList = goodsList;
        }

        public void setList(ArrayList<ImageBean> goodsList) {
            mGoodsList = goodsList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vp_vip, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemHolder viewHolder = ((ItemHolder) holder);
            // Both branches set visibility because holders are recycled. Without the VISIBLE
            // branch, a row reused from a chosen item would keep its top layer hidden.
            if (mGoodsList.get(position).isChoose()) {
                viewHolder.layout_top.setVisibility(View.GONE);
            } else {
                viewHolder.layout_top.setVisibility(View.VISIBLE);
            }

            viewHolder.iv_pic.setImageResource(mGoodsList.get(position).getBgSource());
        }

        @Override
        public int getItemCount() {
            return mGoodsList.size();
        }

        /**
         * ItemView
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            public ImageView iv_pic;
            public LinearLayout layout_top;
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
        // Drops any pending Alipay result message, so finish and toasts cannot run on a destroyed
        // activity. The null token removes all of this handler's messages.
        mHandler.removeCallbacksAndMessages(null);
        // Removes the entries added in onCreate; binding is still set here, so the same root view
        // is removed.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }
}
