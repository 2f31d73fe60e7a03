/*
 * Exposes two item_bg_change ImageViews, ivChoose and rivPic, which a subclass locates in the
 * inflated layout and passes to the constructor.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_bg_change: the views its users read.
 */
public abstract class ItemBgChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView rivPic;

  protected ItemBgChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, ImageView rivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored in parameter order without a null check; callers must pass ivChoose before rivPic.
    this.ivChoose = ivChoose;
    this.rivPic = rivPic;
  }
}
