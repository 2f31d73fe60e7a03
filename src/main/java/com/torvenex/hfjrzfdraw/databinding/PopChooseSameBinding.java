/*
 * Holds the option wheel and the two text views of the pop_choose_same layout for callers, and
 * inflates that layout into a binding through the data binding base class.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.torvenex.hfjrzfdraw.R;

/**
 * Binding for R.layout.pop_choose_same: the views its users read.
 */
public abstract class PopChooseSameBinding extends ViewDataBinding {
  @NonNull
  public final OptionWheelLayout samePicker;

  @NonNull
  public final TextView tvCancelSame;

  @NonNull
  public final TextView tvEnsureSame;

  /**
   * Receives the views in the order the subclass casts them from bindings[1] to bindings[3] and
   * stores each in its final field.
   */
  protected PopChooseSameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionWheelLayout samePicker, TextView tvCancelSame, TextView tvEnsureSame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.samePicker = samePicker;
    this.tvCancelSame = tvCancelSame;
    this.tvEnsureSame = tvEnsureSame;
  }

  /**
   * Uses the default binding component and no parent view.
   */
  @NonNull
  public static PopChooseSameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopChooseSameBinding>inflateInternal(inflater, R.layout.pop_choose_same, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
