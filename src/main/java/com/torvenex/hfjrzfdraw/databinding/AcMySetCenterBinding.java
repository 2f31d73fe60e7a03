/*
 * Holds five views of the settings screen as final public fields, so callers use them directly.
 * The subclass constructor fills them once from the mapped array.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the ac_my_set_center layout that code reads: the logout and cancel-account rows.
 */
public abstract class AcMySetCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lTuichu;

  @NonNull
  public final LinearLayout lZhuxiao;

  /**
   * Root of the layout, taken from slot 0 rather than by an id.
   */
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final RelativeLayout rlAd;

  protected AcMySetCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lTuichu,
      LinearLayout lZhuxiao,
      RelativeLayout myRoot,
      ImageView pcBack,
      RelativeLayout rlAd) {
    // The superclass is built first; each final field is then set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lTuichu = lTuichu;
    this.lZhuxiao = lZhuxiao;
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.rlAd = rlAd;
  }
}
