package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torvenex.hfjrzfdraw.databinding.PopWxLoginBinding;

/**
 * 微信登录弹窗: the pop_wx_login sheet at the bottom of the screen; callers reach its views through
 * the binding.
 */
public class PopWxLogin {

    private PopupWindow popupWindow;
    private PopWxLoginBinding popWxLoginBinding;

    public PopWxLogin(Activity activity) {
        popWxLoginBinding = PopWxLoginBinding.inflate(activity.getLayoutInflater());
        popupWindow = new PopupWindow(popWxLoginBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public PopWxLoginBinding getPopWxLoginBinding() {
        return popWxLoginBinding;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
