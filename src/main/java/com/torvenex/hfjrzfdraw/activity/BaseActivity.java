package com.torvenex.hfjrzfdraw.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.util.StatusBarUtil;

/**
 * Base of the screens that set rootView (before super.onCreate): transparent status bar, and the
 * screen and its root view registered with MyApplication while it lives. rootView may be null.
 */
public class BaseActivity extends AppCompatActivity {

    protected View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status-bar styling comes after the framework's onCreate, which subclasses call after
        // setting their content.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Every screen is registered, whether or not it set a root view.
        MyApplication.getInstance().getAllActivityList().add(this);
        // Null when the subclass sets no root view before calling this, as SplashActivity does.
        if (rootView != null) {
            MyApplication.getInstance().getAllRootViewList().add(rootView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes exactly what onCreate added, so neither list keeps a destroyed screen.
        MyApplication.getInstance().getAllActivityList().remove(this);
        if (rootView != null) {
            MyApplication.getInstance().getAllRootViewList().remove(rootView);
        }
    }
}
