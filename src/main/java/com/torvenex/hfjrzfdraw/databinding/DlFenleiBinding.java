/*
 * Exposes the RecyclerView and the two TextViews of its layout as final fields. The subclass sets
 * them once from mapped views, so callers need no findViewById.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dl_fenlei: the views its users read.
 */
public abstract class DlFenleiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcFenlei;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  /**
   * ViewDataBinding receives the bindingComponent, root and field count before the views are
   * stored.
   */
  protected DlFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcFenlei, TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcFenlei = rcFenlei;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
