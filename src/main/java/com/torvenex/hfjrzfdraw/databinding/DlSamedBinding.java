/*
 * Exposes an OptionWheelLayout and two TextViews as final fields, assigned once from the
 * subclass's mapped views so callers need no lookup by id.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Binding for R.layout.dl_samed: the views its users read.
 */
public abstract class DlSamedBinding extends ViewDataBinding {
  @NonNull
  public final OptionWheelLayout samePicker;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  /**
   * ViewDataBinding receives the component, root and field count before the views are stored.
   */
  protected DlSamedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionWheelLayout samePicker, TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.samePicker = samePicker;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
