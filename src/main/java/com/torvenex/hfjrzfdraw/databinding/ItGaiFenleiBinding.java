/*
 * Exposes two it_gai_fenlei views, the ImageView iDelFenlei and the TextView tFenlei, both passed
 * in by a subclass constructor that locates them in the inflated layout.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.it_gai_fenlei: the views its users read.
 */
public abstract class ItGaiFenleiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iDelFenlei;

  @NonNull
  public final TextView tFenlei;

  protected ItGaiFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iDelFenlei, TextView tFenlei) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored in order with no null check.
    this.iDelFenlei = iDelFenlei;
    this.tFenlei = tFenlei;
  }
}
