/*
 * Holds the time wheel and the two text views of the pop_choose_time layout for callers, and
 * inflates that layout into a binding through the data binding base class.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.torvenex.hfjrzfdraw.R;

/**
 * Binding for R.layout.pop_choose_time: the views its users read.
 */
public abstract class PopChooseTimeBinding extends ViewDataBinding {
  /**
   * The wheel from the layout with id time_picker; the field is final and set once in the
   * constructor.
   */
  @NonNull
  public final TimeWheelLayout timePicker;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvEnsureTime;

  protected PopChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeWheelLayout timePicker, TextView tvCancelTime, TextView tvEnsureTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.tvCancelTime = tvCancelTime;
    this.tvEnsureTime = tvEnsureTime;
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static PopChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopChooseTimeBinding>inflateInternal(inflater, R.layout.pop_choose_time, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
