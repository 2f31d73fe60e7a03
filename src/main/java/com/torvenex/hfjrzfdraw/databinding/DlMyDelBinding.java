/*
 * Exposes the layout's two TextViews as final fields, set once by the subclass from mapped views.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dl_my_del: the views its users read.
 */
public abstract class DlMyDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  /**
   * The field count goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected DlMyDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
