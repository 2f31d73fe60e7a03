/*
 * Shows a web page in a WebView, with a back button and a title bar that takes the page's title.
 * onCreate inflates the layout and registers the activity and its root view in MyApplication's
 * lists. It then reads the URL and sets the listeners in initview, configures the WebView in
 * initWebview, and loads the URL. Both entries are removed from those lists in onDestroy.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.ActivityWebBinding;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;

public class WebActivity extends AppCompatActivity {

    ActivityWebBinding binding;
    String url;

    /**
     * The URL is passed as a plain string extra under "url", which initview reads back.
     */
    public static void start(Context mContext, String mUrl) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url", mUrl);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);

        initview();
        initWebview(binding.mywebview);
        // initview must run first, since it reads the URL from the intent; a missing "url" extra
        // leaves url null when it is loaded.
        binding.mywebview.loadUrl(url);

    }

    private void initview() {
        url = getIntent().getStringExtra("url");
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // Copies each title the page reports into the title bar, with some titles skipped below.
        binding.mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title is ignored, and so is any title containing ".com" anywhere, so the
                // bar keeps the text it already shows.
                if (title == null) {
                    return;
                }
                if (title.contains(".com")) {
                    return;
                }
                Log.i("DevTag", "onReceivedTitle: " + title);
                binding.tvTitle.setText(title);
            }
        });

    }

    /**
     * 配置 webview 设置
     */
    private void initWebview(WebView view) {
        // 校验view
        if (view == null) return;

        // 获取WebSetting对象
        WebSettings webSetting = view.getSettings();
        // 校验webSetting
        if (webSetting == null) return;

        // 设置支持JavaScript
        webSetting.setJavaScriptEnabled(true);
        // 允许通过chrome远程调试
        WebView.setWebContentsDebuggingEnabled(true);
        // 允许JS自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // 从网络加载图片
        webSetting.setLoadsImagesAutomatically(true);
        // 关闭访问本地文件
        webSetting.setAllowFileAccess(false);
        // 布局方式(预计：自适应)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 不支持缩放
        webSetting.setSupportZoom(false);
        // 设置缩放方式
        webSetting.setBuiltInZoomControls(true);
        // 设置webview推荐使用的窗口，使html界面自适应屏幕
        webSetting.setUseWideViewPort(true);
        // 设置不支持多窗体
        webSetting.setSupportMultipleWindows(false);
        // 设置自适应屏幕，两者合用
        // 缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        // 开启DOM Storage
        webSetting.setDomStorageEnabled(true);
        // 开启 Geolocation
        webSetting.setGeolocationEnabled(true);
        // 设置支持插件
        webSetting.setPluginState(android.webkit.WebSettings.PluginState.ON_DEMAND);
        // 设置加载优先级
        webSetting.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);

        // 设置缓存
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Built-in zoom is turned on above, and this keeps its on-screen zoom buttons from being
        // drawn.
        webSetting.setDisplayZoomControls(false);

        // Android 5.0以上默认不支持Mixed Content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A page loaded over HTTPS loads no HTTP content; the method exists only from API 21,
            // hence the version check.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }


    @Override
    protected void onDestroy() {
        // Undoes the two additions made in onCreate, so the application lists keep no reference to
        // this activity or its view.
        super.onDestroy();
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }
}
