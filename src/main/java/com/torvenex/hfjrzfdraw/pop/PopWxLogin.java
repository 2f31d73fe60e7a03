package com.torvenex.hfjrzfdraw.pop;

import android.content.Context;
import android.view.LayoutInflater;

import com.torvenex.hfjrzfdraw.databinding.PopWxLoginBinding;
import com.torvenex.hfjrzfdraw.dialog.BottomPopup;

/**
 * 微信登录弹窗 (pop_wx_login): WeChat login with the privacy checkbox and the two agreements.
 */
public class PopWxLogin extends BottomPopup<PopWxLoginBinding> {

    /**
     * Inflates its own layout from the context, so every popup instance gets a fresh binding of
     * its own.
     */
    public PopWxLogin(Context context) {
        super(PopWxLoginBinding.inflate(LayoutInflater.from(context)));
    }

    /**
     * Hands callers the same binding the popup shows, so they can wire up its views.
     */
    public PopWxLoginBinding getPopWxLoginBinding() {
        return binding;
    }
}
