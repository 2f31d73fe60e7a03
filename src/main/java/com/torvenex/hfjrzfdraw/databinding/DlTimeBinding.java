/*
 * Exposes a TimeWheelLayout and two TextViews as final fields, set once by the subclass from the
 * mapped view array.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Binding for R.layout.dl_time: the views its users read.
 */
public abstract class DlTimeBinding extends ViewDataBinding {
  @NonNull
  public final TimeWheelLayout timePicker;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  /**
   * The field count goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected DlTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeWheelLayout timePicker, TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
