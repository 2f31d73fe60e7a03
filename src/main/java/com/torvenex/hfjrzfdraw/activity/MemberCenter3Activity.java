/*
 * Runs a membership purchase screen. It loads the price packages and a coupon from the server and
 * shows three package cards, discounting a card when the coupon matches it. The user picks a card
 * and a payment method, and submitting leads to WeChat login, to an order, or to the comment
 * screen. A WeChat login code and a WeChat payment success come back as LiveEventBus events, and
 * the Alipay result comes back from a worker thread through mHandler. payOrderId, mPayType and
 * couponId are set by clicks and fetches and read when the order request is built; after a
 * payment, or on the back key, an ad config request runs before the screen closes.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.torvenex.hfjrzfdraw.databinding.ActivityMemberCenter3Binding;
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * Screen state lives in the fields below; no field is saved across recreation, so a rebuilt screen
 * reloads prices and starts with the recommended package selected again.
 */
public class MemberCenter3Activity extends AppCompatActivity {

    ActivityMemberCenter3Binding binding;
    /**
     * Authorization code from the wxcode_center event; OwnLogin sends it to the server, so it must
     * be set before OwnLogin runs.
     */
    String wxCode;
    /**
     * Coupon id sent with every order request; it stays empty until the submit flow fetches a
     * coupon that has data.
     */
    String couponId="";
    private MMKV mmkv;
    /**
     * Message code that tags the Alipay result posted from the pay thread, so handleMessage can
     * tell it from any other message.
     */
    private static final int SDK_PAY_FLAG = 0x123;
    /**
     * Only the two payment method clicks change it; submit and the login success both read it to
     * choose between getWXPay and getALiPay.
     */
    int mPayType = 1;//1.微信 2.支付宝
    /**
     * Same instance as this, kept so anonymous callbacks and refreshToken can pass or use the
     * Activity directly.
     */
    Activity activity;
    /**
     * Package id sent as the order id; initPayLayout sets it to the recommended package and the
     * card clicks switch it among the three ids below.
     */
    int payOrderId;
    /**
     * The package ids behind cards 1, 2 and 3, filled by initPayLayout; they stay 0 until the
     * price and coupon requests have both succeeded.
     */
    int payOrderId_0;
    int payOrderId_1;
    int payOrderId_2;
    int currentPos = 0;

    /**
     * Plain startActivity, so the RESULT_OK set when leaving only reaches a caller that launched
     * this screen for a result some other way.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,MemberCenter3Activity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_member_center3);
        // Draws content under the status bar and makes the bar transparent so the header image
        // shows through.
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);
        // Adds this screen and its root view to app-wide lists; onDestroy removes both, so the add
        // and remove calls must stay paired.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        mmkv = MMKV.defaultMMKV();
        activity = this;

        // Observers are registered in initView before the price request starts, so an event posted
        // while prices load is not missed.
        initView();
        initClick();
        getVIPConfigueInfo();
        // Any post of refreshPrice reloads packages and coupon and rebuilds the cards; the
        // observer is bound to this screen's lifecycle, so it stops when the screen is destroyed.
        LiveEventBus.get("refreshPrice", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                getVIPConfigueInfo();
            }
        });

    }

    /**
     * Shows the avatar and nickname from the stored WeChat login when one exists, then subscribes
     * to the two events that finish the WeChat payment and login flows.
     */
    private void initView() {
        WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
        if (wxLoginEntity!=null){
            Glide.with(this)
                    .load(wxLoginEntity.getData().getHeadImgUrl())
                    .into(binding.rivAvatar);
            binding.tvName.setText(wxLoginEntity.getData().getNickname());
        }

        // Runs after a WeChat payment succeeds: it clears the paying flag, records a vip_pay event
        // with a WxPay property, shows the success toast and posts reflashVip before closing.
        LiveEventBus.get("wxPaySucceed", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                MyApplication.getInstance().setPaying(false);
                JSONObject properties = new JSONObject();
                try {
                    properties.put("WxPay", "支付成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("vip_pay", properties);
                Log.i("Dev", "wxPaySucceed: ");
                ToastUtils.showToast(MemberCenter3Activity.this,"充值成功");
                LiveEventBus.get("reflashVip").post("");
                // finish is called in both callbacks, so a failed ad config request still closes
                // the screen after payment.
                MyApplication.getInstance().getADConfigInfo(MemberCenter3Activity.this, activity, new MyApplication.OnHttpListener() {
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
        // Receives the code after the user approves the login that WXLogin started; the paying
        // flag is cleared first, then OwnLogin exchanges the code and goes on to the order.
        LiveEventBus.get("wxcode_center", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String wxcode) {
                MyApplication.getInstance().setPaying(false);
                Log.i("Dev", "wxcode received");
                wxCode = wxcode;
                OwnLogin();
            }
        });
    }


    /**
     * Fills the three cards. Card 1 is the first package with isRecommend "1" and starts selected,
     * card 2 the first with sort 2, card 3 the first with sort 3. Each lookup takes get(0) of the
     * filtered list, so the response needs at least one package of each kind, or an
     * IndexOutOfBoundsException is thrown before later cards are set.
     */
    private void initPayLayout(VipConfigEntity entity, CouponEntity couponEntity){
        VipConfigEntity.DataBean dataBean_year = entity.getData().stream().filter(bean -> "1".equals(bean.getIsRecommend())).collect(Collectors.toList()).get(0);
        // The recommended package is both the initial selection and the id that a tap on card 1
        // restores.
        payOrderId = dataBean_year.getId();
        payOrderId_0 = dataBean_year.getId();
        // Card 1 starts with the chosen background and white text, the same look the card 1 click
        // sets.
        binding.llPackage1Bg.setImageResource(R.mipmap.bg_package_choose);
        binding.tvYearType.setTextColor(Color.parseColor("#ffffff"));
        binding.tvYearType.setText(dataBean_year.getPermanent());
        binding.tvDailyPrice1.setText("原价"+dataBean_year.getOriginalPrice());
        //划线
        binding.tvDailyPrice1.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
        binding.tvYearUnit.setTextColor(Color.parseColor("#ffffff"));
        // Appending "" turns viewPrice into text whatever its type; this is the price shown unless
        // the coupon block below replaces it.
        binding.tvYearNum.setText(dataBean_year.getViewPrice()+"");
        binding.tvYearNum.setTextColor(Color.parseColor("#ffffff"));
        binding.tvYearUnit.setText("/"+dataBean_year.getViewUnit());

        //优惠券显示
        if (couponEntity.getData()!=null&&couponEntity.getData().getPriceType().contains(dataBean_year.getPermanent())){
            // The coupon price is divided by 100 to one decimal place with HALF_UP; for example
            // 1990 gives 19.9 and 1995 gives 20.0, since 19.95 rounds up.
            BigDecimal coupon = new BigDecimal(couponEntity.getData().getPrice()).divide(BigDecimal.valueOf(100), 1, RoundingMode.HALF_UP);
            // The discount is taken from getAnnual, not from the viewPrice shown above, so a
            // matching coupon replaces the shown number with annual minus coupon.
            BigDecimal annualPrice = new BigDecimal(dataBean_year.getAnnual());

            int result = annualPrice.compareTo(coupon);
            BigDecimal result0 = new BigDecimal(0);
            // Only a strictly larger annual price is discounted; with annual 68 and coupon 20.0
            // the card shows 48.0, while a coupon of 68.0 or more leaves viewPrice in place.
            if (result>0){
                BigDecimal discountedPrice = annualPrice.subtract(coupon);//减去优惠券
                binding.tvYearNum.setText(discountedPrice+"");
            }
        }

        // Card 2 is picked by sort value, not by position in the list, so the server order of
        // packages does not move cards.
        VipConfigEntity.DataBean dataBean_month = entity.getData().stream().filter(bean -> bean.getSort()==2).collect(Collectors.toList()).get(0);
        payOrderId_1 = dataBean_month.getId();
        // Cards 2 and 3 start with the unchosen background and purple text, so only card 1 looks
        // selected at first.
        binding.llPackage2Bg.setImageResource(R.mipmap.bg_package_noch);
        binding.tvMonthType.setTextColor(Color.parseColor("#6D83F6"));
        binding.tvMonthType.setText(dataBean_month.getPermanent());
        binding.tvDailyPrice2.setText("原价"+dataBean_month.getOriginalPrice());
        binding.tvDailyPrice2.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
        binding.tvMonthNum.setText(dataBean_month.getViewPrice()+"");
        binding.tvMonthUnit.setText("/"+dataBean_month.getViewUnit());

        // Applies only when the coupon's priceType contains this package's permanent label; the
        // shown price is the annual price minus the coupon, when that price is larger than the
        // coupon, as in the first slot.
        if (couponEntity.getData()!=null&&couponEntity.getData().getPriceType().contains(dataBean_month.getPermanent())) {
            BigDecimal coupon = new BigDecimal(couponEntity.getData().getPrice()).divide(BigDecimal.valueOf(100), 1, RoundingMode.HALF_UP);
            BigDecimal annualPrice = new BigDecimal(dataBean_month.getAnnual());
            if (annualPrice.compareTo(coupon) > 0) {
                BigDecimal discountedPrice = annualPrice.subtract(coupon);//减去优惠券
                binding.tvMonthNum.setText(discountedPrice+"");
            }
        }

        // Card 3 repeats the card 2 steps with sort 3; a change to one card's price or coupon
        // logic must be made in all three blocks.
        VipConfigEntity.DataBean dataBean_hlfYear = entity.getData().stream().filter(bean -> bean.getSort()==3).collect(Collectors.toList()).get(0);
        payOrderId_2 = dataBean_hlfYear.getId();
        binding.llPackage3Bg.setImageResource(R.mipmap.bg_package_noch);
        binding.tvHlfyearType.setTextColor(Color.parseColor("#6D83F6"));
        binding.tvHlfyearType.setText(dataBean_hlfYear.getPermanent());
        binding.tvDailyPrice3.setText("原价"+dataBean_hlfYear.getOriginalPrice());
        binding.tvDailyPrice3.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
        binding.tvHlfyearNum.setText(dataBean_hlfYear.getViewPrice()+"");
        binding.tvHlfyearUnit.setText("/"+dataBean_hlfYear.getViewUnit());

        // Same coupon rule as cards 1 and 2; with no coupon data, or no label match, the card
        // keeps viewPrice.
        if (couponEntity.getData()!=null&&couponEntity.getData().getPriceType().contains(dataBean_hlfYear.getPermanent())){
            BigDecimal coupon = new BigDecimal(couponEntity.getData().getPrice()).divide(BigDecimal.valueOf(100), 1, RoundingMode.HALF_UP);
            BigDecimal annualPrice = new BigDecimal(dataBean_hlfYear.getAnnual());

            if (annualPrice.compareTo(coupon) > 0) {
                BigDecimal discountedPrice = annualPrice.subtract(coupon);//减去优惠券
                binding.tvHlfyearNum.setText(discountedPrice+"");
            }
        }
    }

    /**
     * Loads the price packages first, then the coupon; the layout is built only when both succeed,
     * so a failed coupon request leaves the cards unfilled, with its message shown.
     */
    private void getVIPConfigueInfo() {
        EasyHttp.post("/renren-api/api/getAppConfigMembersPricePackage")
                .bindLife(this)
                .json(Interface.getVIPConfigueInfo.packageName,getPackageName())
                .json(Interface.getVIPConfigueInfo.agentId,Utils.getChannelName())
                .execute(new ExSimpleCallBack<VipConfigEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the message is only shown, and the cards stay unfilled until
                        // a refreshPrice event asks again.
                        Log.i("Dev", "getADConfigueInfo onError: "+e.getMessage());
                        ToastUtils.showToast(MemberCenter3Activity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(VipConfigEntity entity) {
                        Log.i("Dev", "getADConfigueInfo onSuccess: "+new Gson().toJson(entity));
                        // The coupon request starts only after packages arrive, so initPayLayout
                        // always receives both results together.
                        HttpUtils.getInstance().getCoupon(MemberCenter3Activity.this, new HttpUtils.OnCouponListener() {
                            @Override
                            public void onSuccess(CouponEntity entityCoupon) {
                                initPayLayout(entity,entityCoupon);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast(MemberCenter3Activity.this, e.getMessage());
                            }
                        });
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key down event. The screen closes through onBackPressed when the ad
        // config request returns, either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&
                (event.getAction() == KeyEvent.ACTION_DOWN)){

            // Clears the paying flag before leaving, as the payment success paths do.
            MyApplication.getInstance().setPaying(false);
            MyApplication.getInstance().getADConfigInfo(this, this, new MyApplication.OnHttpListener() {
                @Override
                public void onSuccess(ADConfigInfoEntity entity) {
                    onBackPressed();
                }

                @Override
                public void onError(Throwable e) {
                    onBackPressed();
                }
            });
            // Because true is returned, the system does not run its own back handling;
            // onBackPressed runs only from the ad config callbacks.
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The same result extra as the back button, so the caller gets RESULT_OK both ways. It is
        // set before super.onBackPressed() finishes the screen.
        intent.putExtra("data_return", "the data of returning to FirstActivity");
        // RESULT_OK with the data_return extra is set on every exit path, whether or not a payment
        // was made.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    private void initClick() {
        // Card clicks only change payOrderId and the colours; nothing is sent until submit, which
        // reads payOrderId and mPayType at that moment.
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Gives the same result as onBackPressed, but closes at once, without the ad
                // config request and without clearing the paying flag.
                Intent intent = new Intent();
                intent.putExtra("data_return", "the data of returning to FirstActivity");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.rlPackage1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Restores the recommended package id; if tapped before initPayLayout has run,
                // this is 0.
                payOrderId = payOrderId_0;
                binding.llPackage1Bg.setImageResource(R.mipmap.bg_package_choose);
                binding.llPackage2Bg.setImageResource(R.mipmap.bg_package_noch);
                binding.llPackage3Bg.setImageResource(R.mipmap.bg_package_noch);
                // The chosen card gets white text and the other two purple; each card handler sets
                // all nine colours and three backgrounds, so no stale highlight stays.
                binding.tvYearType.setTextColor(getResources().getColor(R.color.white));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.purple));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.purple));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.white));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.purple));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.purple));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.white));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.purple));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.purple));
            }
        });
        binding.llPackage2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Selects the sort 2 package; the rest mirrors the card 1 handler with card 2
                // highlighted.
                payOrderId = payOrderId_1;
                binding.llPackage1Bg.setImageResource(R.mipmap.bg_package_noch);
                binding.llPackage2Bg.setImageResource(R.mipmap.bg_package_choose);
                binding.llPackage3Bg.setImageResource(R.mipmap.bg_package_noch);
                binding.tvYearType.setTextColor(getResources().getColor(R.color.purple));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.white));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.purple));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.purple));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.white));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.purple));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.purple));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.white));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.purple));

            }
        });
        binding.llPackage3.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Selects the sort 3 package; the rest mirrors the card 1 handler with card 3
                // highlighted.
                payOrderId = payOrderId_2;
                binding.llPackage1Bg.setImageResource(R.mipmap.bg_package_noch);
                binding.llPackage2Bg.setImageResource(R.mipmap.bg_package_noch);
                binding.llPackage3Bg.setImageResource(R.mipmap.bg_package_choose);
                binding.tvYearType.setTextColor(getResources().getColor(R.color.purple));
                binding.tvMonthType.setTextColor(getResources().getColor(R.color.purple));
                binding.tvHlfyearType.setTextColor(getResources().getColor(R.color.white));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.purple));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.purple));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.white));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.purple));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.purple));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.white));
            }
        });

        // Only changes the look and mPayType; WeChat stays the method when the user never taps
        // either option, since mPayType starts at 1.
        binding.llWechatPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.llWechatPay.setBackgroundResource(R.drawable.bg_pay_choose);
                binding.llAliPay.setBackgroundResource(R.drawable.bg_pay_noch);
                binding.ivWechat.setVisibility(View.VISIBLE);
                binding.ivAlipay.setVisibility(View.GONE);
                mPayType = 1;
            }
        });

        // Sets mPayType to 2, so the next submit or login success creates an Alipay order.
        binding.llAliPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.llAliPay.setBackgroundResource(R.drawable.bg_pay_choose);
                binding.llWechatPay.setBackgroundResource(R.drawable.bg_pay_noch);
                binding.ivAlipay.setVisibility(View.VISIBLE);
                binding.ivWechat.setVisibility(View.GONE);
                mPayType = 2;
            }
        });

        binding.tvAgreement.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Opens the agreement page at the pay URL held by the application object.
                WebActivity.start(MemberCenter3Activity.this,MyApplication.getInstance().getmPayUrl());
            }
        });

        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // sceneConfig must succeed before anything else; its result string is not read,
                // and on failure only its message is shown.
                HttpUtils.getInstance().sceneConfig(MemberCenter3Activity.this, new HttpUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // When the stored vip dialog status is 1, the user is sent to
                        // MarketCommentActivity with dialogType "vip" and no order is made.
                        if (SPUtils.getInstance().getVipDialogStatus() == 1) {
                            MyApplication.getInstance().dialogType = "vip";
                            startActivity(new Intent(MemberCenter3Activity.this, MarketCommentActivity.class));
                        } else {
                            // The coupon is fetched again right before ordering, so couponId
                            // matches the coupon the server holds at that moment.
                            HttpUtils.getInstance().getCoupon(MemberCenter3Activity.this, new HttpUtils.OnCouponListener() {
                                @Override
                                public void onSuccess(CouponEntity entityCoupon) {
                                    // When the coupon response has no data, couponId is "".
                                    if (entityCoupon.getData() != null)
                                        couponId = entityCoupon.getData().getId();
                                    else
                                        couponId = "";
                                    // Without a login, WXLogin starts WeChat authorization, and
                                    // the order is then created from OwnLogin's success with the
                                    // same mPayType.
                                    if (MyApplication.getInstance().isLogin()){
                                        if (mPayType==1){
                                            getWXPay();
                                        }else {
                                            getALiPay();
                                        }
                                    }else {
                                        WXLogin();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.showToast(MemberCenter3Activity.this, e.getMessage());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(MemberCenter3Activity.this, e.getMessage());
                    }
                });

            }
        });
    }

    /**
     * Asks the WeChat app for authorization with the snsapi_userinfo scope; the code comes back
     * through the wxcode_center event observed in initView.
     */
    private void WXLogin() {
        // Without WeChat installed only a toast is shown, and the paying flag and fromActivity
        // stay unchanged.
        if (!MyApplication.getInstance().getIwxapi().isWXAppInstalled()) {
            ToastUtils.showToast(this,"您还未安装微信客户端！");
        } else {
            MyApplication.getInstance().setPaying(true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            MyApplication.getInstance().getIwxapi().sendReq(req);
            // fromActivity is set to "center" after the request is sent, along with the paying
            // flag set above.
            MyApplication.getInstance().setFromActivity("center");
        }
    }

    /**
     * Exchanges wxCode for a token, makes it a common EasyHttp header for later requests, starts
     * the order for the current mPayType and saves the login entity in MMKV under loginInfo.
     */
    private void OwnLogin() {
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package; a NameNotFoundException is rethrown
            // unchecked rather than handled.
            throw new RuntimeException(e);
        }
        EasyHttp.post("/renren-api/api/weChatLogin")
                .bindLife(this)
                .json(Interface.WXLogin.packageName,getPackageName())
                .json(Interface.WXLogin.code,wxCode)
                .json(Interface.WXLogin.deviceVersion,android.os.Build.VERSION.SDK_INT)
                .json(Interface.WXLogin.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.WXLogin.versionNumber,versionName)
                .json(Interface.WXLogin.agentId,Utils.getChannelName())
                .json(Interface.WXLogin.fileId,SPUtils.getInstance().getOaid())
                .execute(new ExSimpleCallBack<WXLoginEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // On error only a log line is written; the paying flag stays cleared and
                        // no order starts.
                        Log.i("Dev", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(WXLoginEntity entity) {
                        Log.i("Dev", "wx登录onSuccess");
                        MyApplication.getInstance().setToken(entity.getData().getToken());
                        MyApplication.getInstance().setLogin(true);
                        MyApplication.getInstance().setWxLoginEntity(entity);
                        // The header is added only for a non-empty token, while the token, login
                        // flag and entity are stored even when it is empty.
                        if (!TextUtils.isEmpty(entity.getData().getToken())) {
                            HttpHeaders tokenHeader = MyApplication.getInstance().getEasyhttpHeaders();
                            tokenHeader.put("token", entity.getData().getToken());
                            EasyHttp.getInstance().addCommonHeaders(tokenHeader);
                        }
                        if (mPayType == 1) {
                            getWXPay();
                        } else {
                            getALiPay();
                        }
                        // Login info is saved after the order request starts, so it is stored even
                        // if that order fails.
                        mmkv.putString("loginInfo", new Gson().toJson(entity));
                    }
                });
    }

    //微信支付
    private void getWXPay() {
        HttpHeaders tokenHeader = EasyHttp.getInstance().getCommonHeaders();
        String token = tokenHeader.get("token");
        // Creates a WeChat order for payOrderId with couponId and device ids; the response carries
        // the fields that openWXAppToPay puts into a PayReq.
        EasyHttp.post("/renren-api/api/wx/pay/createOrderByConfig")
                .bindLife(this)
                .json(Interface.getWXPay.packageName,getPackageName())
                .json(Interface.getWXPay.id,payOrderId)
                .json(Interface.getWXPay.agentId, Utils.getChannelName())
                .json(Interface.getWXPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getWXPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getWXPay.bdDid,MyApplication.getInstance().bd_id.equals("bd_id")?AppLog.getDid():MyApplication.getInstance().bd_id)
                .json(Interface.getWXPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getWXPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getWXPay.fileId,SPUtils.getInstance().getOaid())
                .json(Interface.getWXPay.couponId,couponId)
                .execute(new ExSimpleCallBack<WXPayEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "getWXPay onError: "+e.getMessage());
                        // Codes 10020 and 10021 start refreshToken with "2", which retries this
                        // WeChat order after a new token arrives; any other error shows a toast.
                        if (e.getCode()==10020||e.getCode()==10021){
                            refreshToken("2");
                        }else {
                            ToastUtils.showToast(MemberCenter3Activity.this,e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(WXPayEntity entity) {
                        Log.i("Dev", "getWXPay onSuccess: "+new Gson().toJson(entity));
                        // The paying flag is set before handing off to WeChat; the wxPaySucceed
                        // observer clears it.
                        MyApplication.getInstance().setPaying(true);
                        openWXAppToPay(entity);
                    }
                });
    }

    //支付宝支付
    private void getALiPay() {
        // Creates an Alipay order with the same fields as the WeChat request; the response data is
        // the order string passed to PayTask.
        EasyHttp.post("/renren-api/api/alipay/appAilPay")
                .bindLife(this)
                .json(Interface.getALiPay.packageName,getPackageName())
                .json(Interface.getALiPay.id,payOrderId)
                .json(Interface.getALiPay.agentId, Utils.getChannelName())
                .json(Interface.getALiPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getALiPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getALiPay.bdDid,MyApplication.getInstance().bd_id.equals("bd_id")?AppLog.getDid():MyApplication.getInstance().bd_id)
                .json(Interface.getALiPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getALiPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getALiPay.fileId,SPUtils.getInstance().getOaid())
                .json(Interface.getALiPay.couponId,couponId)
                .execute(new ExSimpleCallBack<ALiPayEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "getALiPay onError: "+e.getMessage());
                        // Unlike the WeChat path, the toast is also shown for 10020 and 10021,
                        // before refreshToken retries with "1".
                        ToastUtils.showToast(MemberCenter3Activity.this,e.getMessage());
                        if (e.getCode()==10020||e.getCode()==10021){
                            refreshToken("1");
                        }
                    }

                    @Override
                    public void onSuccess(ALiPayEntity entity) {
                        Log.i("Dev", "getALiPay onSuccess: "+new Gson().toJson(entity));
                        // The paying flag is set before the Alipay SDK starts; handleMessage
                        // clears it when the result arrives.
                        MyApplication.getInstance().setPaying(true);
                        openAliAppToPay(entity);
                    }
                });
    }

    /**
     * Gets a new token and retries the payment named by payType: "2" for WeChat, "1" for Alipay. An
     * empty body or an error does not retry. It needs a stored login entity for the user id.
     */
    private void refreshToken(String payType) {
        EasyHttp.post("/renren-api/api/refreshToken")
                .json(Interface.reflashToken.packageName,activity.getPackageName())
                .json(Interface.reflashToken.userId,MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "reflashToken onError: "+e.getMessage());
                        int code = e.getCode();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.i("Dev", "reflashToken onSuccess");
                        // The body is parsed as a full WXLoginEntity to read the new token; an
                        // empty body leaves the old header and ends the flow.
                        if (!TextUtils.isEmpty(result)){
                            WXLoginEntity wxLoginEntity = new Gson().fromJson(result, WXLoginEntity.class);
                            String token = wxLoginEntity.getData().getToken();
                            // A new header set with Content-Type application/json and the new
                            // token is added as common headers for every later request.
                            HttpHeaders tokenHeader = new HttpHeaders();
                            tokenHeader.put("Content-Type", "application/json");
                            tokenHeader.put("token", token);
                            EasyHttp.getInstance().addCommonHeaders(tokenHeader);
                            if (payType.equals("2")){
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
     * Builds a PayReq from the server's prepay fields and sends it through an IWXAPI made for the
     * app's WeChat id; packageValue is the fixed "Sign=WXPay". Completion is handled by the
     * wxPaySucceed observer in initView.
     */
    private void openWXAppToPay(WXPayEntity wxInfo) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, MyApplication.getInstance().getWX_APP_ID()); //第二个参数是指你应用在微信开放平台上的AppId
        JSONObject jsonObject = new JSONObject();
        PayReq request = new PayReq();
        request.appId = wxInfo.getData().getAppid();
        request.partnerId = wxInfo.getData().getPartnerid();
        request.prepayId= wxInfo.getData().getPrepayid();
        request.nonceStr= wxInfo.getData().getNoncestr();
        request.timeStamp= wxInfo.getData().getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign= wxInfo.getData().getSign();

        iwxapi.sendReq(request, new SendReqCallback() {
            @Override
            public void onSendFinish(boolean success) {
            }
        });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map is
     * passed back to mHandler for the main thread.
     */
    private void openAliAppToPay(ALiPayEntity aLiPayEntity) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberCenter3Activity.this);
                // The second argument true lets the SDK show its loading indicator; the result map
                // carries the SDK's status and result fields.
                Map<String, String> result = alipay.payV2(aLiPayEntity.getData(), true);
                Log.i("msp", result.toString());

                // The message is tagged with SDK_PAY_FLAG, the only code handleMessage acts on.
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
     * Created as a field during construction on the main thread with no looper argument, so
     * handleMessage runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // For every Alipay result, success or not, the paying flag is cleared and
                    // reflashVip is posted.
                    MyApplication.getInstance().setPaying(false);
                    LiveEventBus.get("reflashVip").post("");
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // The "result" entry holds the SDK's JSON response; an empty map or empty
                    // result skips the toast and goes straight to the ad config request.
                    if (map.size() > 0) {
                        String resultInfo = map.get("result");
                        if (!TextUtils.isEmpty(resultInfo)) {
                            AliAccessTokenBean resultBean = GsonUtils.stringToObject(resultInfo, AliAccessTokenBean.class);
                            String code = resultBean.getAlipay_trade_app_pay_response().getMsg();
                            // A msg of "Success" shows the fixed success text, and any other msg
                            // is shown as it is.
                            ToastUtils.showToast(MemberCenter3Activity.this,code.equals("Success")?"支付成功":code);
                            // The event is logged only for a successful payment.
                            if (code.equals("Success")) {
                                JSONObject properties = new JSONObject();
                                try {
                                    properties.put("AliPay", "支付成功");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                AppLog.onEventV3("vip_pay", properties);
                            }
                         }
                    }
                    // The screen finishes after the ad config request returns, either way.
                    MyApplication.getInstance().getADConfigInfo(MemberCenter3Activity.this, activity, new MyApplication.OnHttpListener() {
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
                break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending Alipay result, so handleMessage does not run after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Undoes the registrations made in onCreate, so the app-wide lists keep no reference to
        // this screen.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }


    /**
     * Adapter that shows ImageBean rows with the item_vp_vip layout. As a non-static inner class,
     * each instance holds a reference to this screen.
     */
    public class MobileRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private ArrayList<ImageBean> mGoodsList;

        public MobileRecyclerAdapter(Context context, ArrayList<ImageBean> goodsList) {
            this.mContext = context;
            mGoodsList = goodsList;
        }

        /**
         * Swaps in the new list reference and redraws every row; mGoodsList must not be null,
         * because getItemCount reads its size.
         */
        public void setList(ArrayList<ImageBean> list) {
            mGoodsList = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_vp_vip, parent, false);
            return new ItemHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Chosen items hide layout_top and all others show it; both branches set visibility
            // because holders are reused.
            if (mGoodsList.get(position).isChoose() == true){
                itemHolder.layout_top.setVisibility(View.GONE);
            }else {
                itemHolder.layout_top.setVisibility(View.VISIBLE);
            }
            // getBgSource is used as a drawable resource id for the row image.
            itemHolder.iv_pic.setImageResource(mGoodsList.get(position).getBgSource());
        }
        @Override
        public int getItemCount() {
            return mGoodsList.size();
        }

        /**
         * Looks up both views once per holder, so binding only sets their state.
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

}
