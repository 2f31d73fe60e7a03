/*
 * Exposes the eight views of the work row as final fields that a subclass sets once in its
 * constructor: two ImageViews, two LinearLayouts, one RelativeLayout and three TextViews.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_work: the views its users read.
 */
public abstract class ItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ImageView rivWork;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDelete;

  /**
   * Arguments arrive in the order of the subclass's id table and are stored unchanged; swapping
   * two of one type, such as tvDownload and tvDelete, would still compile but point the fields at
   * the wrong views.
   */
  protected ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, LinearLayout llClick, LinearLayout llItem, ImageView rivWork,
      RelativeLayout rlPic, TextView tvName, TextView tvDownload, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.llClick = llClick;
    this.llItem = llItem;
    this.rivWork = rivWork;
    this.rlPic = rlPic;
    this.tvName = tvName;
    this.tvDownload = tvDownload;
    this.tvDelete = tvDelete;
  }
}
