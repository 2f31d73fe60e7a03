/*
 * Holds typed references to eleven views of the record detail screen: the back, edit, download and
 * background icons, the top and bottom bars, the root and three text views.
 * ActivityRecordDetailBindingImpl finds each view and hands it to the protected constructor. The
 * constructor stores each one in a public final field that never changes afterward.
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
 * Views of the activity_record_detail layout that code reads: the background, the event card
 * and the tool buttons.
 */
public abstract class ActivityRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. The subclass fills
   * them by slot number, so swapping two arguments of the same type would bind the wrong view
   * without any error.
   */
  protected ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivBgIcon,
      ImageView ivDownloadIcon,
      ImageView ivEdit,
      ImageView ivShowBg,
      LinearLayout llBottom,
      RelativeLayout rlTop,
      RelativeLayout rootView,
      TextView tvDays,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBgIcon = ivBgIcon;
    this.ivDownloadIcon = ivDownloadIcon;
    this.ivEdit = ivEdit;
    this.ivShowBg = ivShowBg;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
