/*
 * Holds the checkbox, image view and two text views of the pop_wx_login layout for callers, and
 * inflates that layout into a binding through the data binding base class.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

/**
 * Binding for R.layout.pop_wx_login: the views its users read.
 */
public abstract class PopWxLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckb;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvPovicy;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the four views in the order the subclass casts them from bindings[1] to bindings[4].
   */
  protected PopWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckb, ImageView ivWechat, TextView tvPovicy, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckb = ckb;
    this.ivWechat = ivWechat;
    this.tvPovicy = tvPovicy;
    this.tvUser = tvUser;
  }

  /**
   * Passes no parent, so inflation does not apply the root's layout params from the XML.
   */
  @NonNull
  public static PopWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopWxLoginBinding>inflateInternal(inflater, R.layout.pop_wx_login, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
