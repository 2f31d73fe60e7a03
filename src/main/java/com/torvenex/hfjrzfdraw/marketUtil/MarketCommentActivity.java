/*
 * Screen that asks the user for a store review, showing either a market layout or a VIP layout
 * depending on MyApplication's dialogType. Tapping review copies the stored praise text, sets
 * isJumpMarketComment and opens the store through MarketCommentUtils. On return, through onResume
 * or onActivityResult with code 1001 or 1002, marketCommentCallback decides whether to report the
 * review with HttpUtils.sceneSave. A successful save marks the review in SPUtils and refreshes the
 * ad config. The refresh then posts MarketCommentAdConfigEvent, which makes this screen broadcast
 * MarketCommentRemoveAdEvent and close. Save results return to the UI thread through MyHandler.
 */
package com.torvenex.hfjrzfdraw.marketUtil;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.activity.BaseActivity;
import com.torvenex.hfjrzfdraw.databinding.ActivityMarketCommentBinding;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.util.AdChaPingAppLooperUtils;
import com.torvenex.hfjrzfdraw.util.GsonUtils;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.SPUtils;
import com.torvenex.hfjrzfdraw.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketCommentActivity extends BaseActivity implements View.OnClickListener{

    private ImageView comment_iv;

    private ImageView refuse_tv;

    private LinearLayout marketLayout;

    private LinearLayout vipLayout;

    private ActivityMarketCommentBinding binding;

    private ImageView vip_comment_iv;

    private ImageView vipCancel;

    private TextView content;

    /**
     * Message codes: what 0 carries an error string in obj, and what 1 signals a successful save.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * A static nested class holding only a WeakReference, so messages still queued do not keep the
     * finished activity in memory.
     */
    private static class MyHandler extends Handler {
        WeakReference<MarketCommentActivity> weakReference;

        public MyHandler(MarketCommentActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MarketCommentActivity activity = weakReference.get();

            // what 0 calls sceneSaveError with obj cast to a String, and what 1 calls
            // sceneSaveSuccess. Any other value is ignored.
            switch (msg.what) {
                case 0:
                    String errorMsg = (String) msg.obj;
                    activity.sceneSaveError(errorMsg);
                    break;
                case 1:
                    activity.sceneSaveSuccess();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_market_comment);
        super.onCreate(savedInstanceState);
        binding = ActivityMarketCommentBinding.inflate(getLayoutInflater());
        initView();
    }

    protected void initView() {
        // Stays true while this screen exists; onDestroy sets it back to false.
        SPUtils.getInstance().setMarketCommentShowing(true);
        // Registered here and unregistered in onDestroy, so marketCommentAdConfigEvent only
        // receives events while the screen is alive.
        EventBus.getDefault().register(this);
        comment_iv = findViewById(R.id.comment_iv);
        refuse_tv = findViewById(R.id.refuse_tv);
        marketLayout = findViewById(R.id.market_layout);
        vipLayout = findViewById(R.id.vip_layout);
        vip_comment_iv = findViewById(R.id.vip_comment_iv);
        vipCancel = findViewById(R.id.vip_cancel);
        content = findViewById(R.id.content);

        // Only the two market-layout views use the shared onClick. The VIP views get their own
        // NoFastClickListener handlers below, which repeat the same review steps.
        refuse_tv.setOnClickListener(this);
        comment_iv.setOnClickListener(this);

        // dialogType must be non-null here. "vip" shows the VIP layout, and any other value shows
        // the market layout.
        if (MyApplication.getInstance().dialogType.equals("vip")) {
            marketLayout.setVisibility(View.GONE);
            vipLayout.setVisibility(View.VISIBLE);
        } else {
            marketLayout.setVisibility(View.VISIBLE);
            vipLayout.setVisibility(View.GONE);
        }

        vip_comment_iv.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The text is copied only when stored praise exists, but the store is opened
                // either way.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                    Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), MarketCommentActivity.this);
                    Toast.makeText(MarketCommentActivity.this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                }

                // Set before leaving for the store so that the next onResume knows the user is
                // returning from it. Without this flag, returning from any other screen would also
                // trigger a save.
                isJumpMarketComment = true;
                MarketCommentUtils.getInstance().marketComment(MarketCommentActivity.this);
            }
        });

        vipCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.comment_iv ||
                view.getId() == R.id.vip_comment_iv) { //  好评


            // Same order as the VIP handler: copy the praise if there is any, set the flag, then
            // open the store.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), this);
                Toast.makeText(this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
            }

            isJumpMarketComment = true;
            MarketCommentUtils.getInstance().marketComment(this);
        } else if (view.getId() == R.id.refuse_tv) {
            finish();
        }
    }

    /**
     * sceneSave's config refresh posts this event on both success and failure, so the screen
     * always closes after a successful save. It also re-broadcasts the outcome as
     * MarketCommentRemoveAdEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent event) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");

        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().setMarketCommentShowing(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * True from a review tap until the next marketCommentCallback consumes it, so the check runs
     * at most once per store visit.
     */
    private boolean isJumpMarketComment;
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("market_comment_aty", "onResume");

        // onResume runs on every return, including the first start, but the flag makes it a no-op
        // unless a review tap came first.
        marketCommentCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode);

        // Only these two request codes trigger the check. The flag still prevents a second run
        // when onResume follows.
        if (requestCode == 1001 || requestCode == 1002) {
            marketCommentCallback();
        }
    }

    private void marketCommentCallback() {
        if (isJumpMarketComment) {
            // Cleared first, so that when onActivityResult and onResume both fire for the same
            // return, only one of them can save.
            isJumpMarketComment = false;

            // Lowercasing with Locale.ROOT keeps the comparison independent of the device
            // language. For the four listed brands, the stored getMarketCommentTime value decides:
            // true shows the benefit toast and saves, false shows a reminder and saves nothing.
            // Any other brand saves without that check.
            String brand = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + brand);
            if (brand.equals("xiaomi") || brand.equals("redmi")
                    || brand.equals("huawei") || brand.equals("honor")) { // 有回调

                if (SPUtils.getInstance().getMarketCommentTime()) { // 返回有评论
                    Toast.makeText(this, "领取成功，已为您去除广告" + SPUtils.getInstance().getMarketCommentBenefit() + "小时~",
                            Toast.LENGTH_LONG).show();
                    sceneSave();
                } else {
                    Toast.makeText(this, "还没有给好评哦!", Toast.LENGTH_LONG).show();
                }
            } else { // 无回调
                sceneSave();
            }
        }
    }

    private void sceneSave() {
        // Uses the VIP dialog id when dialogType is "vip" and the ad scene id otherwise.
        // HttpUtils.sceneConfig stores both ids.
        String config_id = "";
        if (MyApplication.getInstance().dialogType.equals("vip")) {
            config_id = SPUtils.getInstance().getVipDialogId();
        } else {
            config_id = SPUtils.getInstance().getAdSceneConfigId();
        }
        HttpUtils.getInstance().sceneSave(this, config_id, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                // If the body fails to parse, message 0 is sent with fixed server-error text. If
                // the code is non-zero, message 0 carries the server's msg instead.
                BaseResult baseResult = GsonUtils.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        // The review is marked as done before the ad config refresh starts. That
                        // refresh posts the same event whether it succeeds or fails.
                        SPUtils.getInstance().setMarketCommented(true);

                        MyApplication.getInstance().getADConfigInfo(MarketCommentActivity.this,
                                MarketCommentActivity.this,
                                new MyApplication.OnHttpListener() {
                                    @Override
                                    public void onSuccess(ADConfigInfoEntity entity) {
                                        // 再次更新广告配置
                                        EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                                    }
                                });

                        // Success is signalled at once without waiting for the config refresh, so
                        // sceneSaveSuccess runs while the screen is still open.
                        Message message = myHandler.obtainMessage(1);
                        message.sendToTarget();
                    } else {
                        Message message = myHandler.obtainMessage(0);
                        message.obj = baseResult.getMsg();
                        message.sendToTarget();
                    }
                } else {
                    Message message = myHandler.obtainMessage(0);
                    message.obj = "服务器错误";
                    message.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Network failures take the same path as server errors: show the text and finish.
                Message message = myHandler.obtainMessage(0);
                message.obj = ex.toString();
                message.sendToTarget();
            }
        });
    }

    /**
     * Only the VIP flow posts "refreshPrice" on LiveEventBus. Both flows then call destroyAD on
     * AdChaPingAppLooperUtils, passing an empty callback to getInstance.
     */
    private void sceneSaveSuccess(){
        if (MyApplication.getInstance().dialogType.equals("vip")) {
            LiveEventBus.get("refreshPrice").post("");
        }
        AdChaPingAppLooperUtils.getInstance(() -> {

        }).destroyAD();
    }

    /**
     * Shows the message and closes the screen. On this path setMarketCommented is never called, so
     * the review stays unrecorded.
     */
    private void sceneSaveError(String errorMsg) {
        Toast.makeText(this,  errorMsg, Toast.LENGTH_LONG).show();
        finish();
    }
}
