/*
 * Runs the launch sequence. It shows a privacy dialog until consent is saved, then requests the
 * praise text, waits for the scene config and then the ad config, and finally opens the guide or
 * the drawing screen. Each request moves on to the next step whether it succeeds or fails, so a
 * network error slows the start but never stops it.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mmkv.MMKV;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.DialogProvicyBinding;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;
import com.torvenex.hfjrzfdraw.marketUtil.HttpUtils;

/**
 * 启动页：首次打开先同意隐私协议，再加载场景配置和广告配置，然后进入引导页或画板
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs while rootView is still null, so BaseActivity registers this
        // activity but no root view.
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The consent flag is stored in the blankj SPUtils imported here, not in the app's own
        // util SPUtils that MyApplication uses.
        if (SPUtils.getInstance().getBoolean("isAgreePrivate", false)) {
            toNext();
        } else {
            showPrivacy();
        }
    }

    // 隐私协议弹窗
    private void showPrivacy() {
        DialogProvicyBinding binding = DialogProvicyBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so back or an outside tap cannot skip the choice. Declining dismisses
        // the dialog and finishes the splash.
        dialog.setCancelable(false);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        binding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is written to two stores: the blankj SPUtils key read in onCreate, and
                // the MMKV "agreement" key.
                SPUtils.getInstance().put("isAgreePrivate", true);
                MMKV.defaultMMKV().putBoolean("agreement", true);
                dialog.dismiss();
                toNext();
            }
        });
        dialog.show();
    }

    /**
     * scenePraise is started without waiting for it. loadAdConfig runs only after sceneConfig
     * answers, in both outcomes.
     */
    private void toNext() {
        // 好评内容，供绘画页、我的页复制
        HttpUtils.getInstance().scenePraise(this);
        // 场景配置（好评浮标、好评弹窗）先于广告配置加载，首次进入画板即可用
        HttpUtils.getInstance().sceneConfig(this, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadAdConfig();
            }

            @Override
            public void onError(Throwable error) {
                loadAdConfig();
            }
        });
    }

    /**
     * open follows on success or failure. After a failed request, the ad fields keep their earlier
     * values, which at first launch are the defaults.
     */
    private void loadAdConfig() {
        MyApplication.getInstance().getADConfigInfo(this, this, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity aDConfigInfoEntity) {
                open();
            }

            @Override
            public void onError(Throwable e) {
                open();
            }
        });
    }

    /**
     * isGuideShow picks DrawActivity, otherwise GuideActivity with the asset JSON text as an
     * extra. finish removes the splash so back does not return to it.
     */
    private void open() {
        if (SPUtils.getInstance().getBoolean("isGuideShow", false)) {
            DrawActivity.start(this);
        } else {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("guide_config", ResourceUtils.readAssets2String("guide/guide_config.json"));
            startActivity(intent);
        }
        finish();
    }
}
