/*
 * Exposes three it_my_bg views, the ImageViews ivCho and mrvBg and the RelativeLayout rView, each
 * handed in by a subclass constructor after it finds them in the inflated layout.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.it_my_bg: the views its users read.
 */
public abstract class ItMyBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCho;

  @NonNull
  public final ImageView mrvBg;

  @NonNull
  public final RelativeLayout rView;

  protected ItMyBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCho, ImageView mrvBg, RelativeLayout rView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned in parameter order, with no null check.
    this.ivCho = ivCho;
    this.mrvBg = mrvBg;
    this.rView = rView;
  }
}
