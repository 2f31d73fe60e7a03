/*
 * Declares the sixteen views of ac_me that code reaches directly, as final fields filled once
 * through the constructor by the generated implementation. The base ViewDataBinding receives the
 * component, the root and the local field count.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.util.SunRoundImageView;

/**
 * Views of the ac_me layout that code reads: the profile header, the VIP banner, the menu rows
 * and the ad slot.
 */
public abstract class AcMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final ImageView ibFile;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView mailBox;

  /**
   * The layout's root view, which the implementation takes from binding slot 0.
   */
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final TextView openVipNow;

  @NonNull
  public final ImageView pcBack;

  /**
   * Typed as SunRoundImageView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final SunRoundImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters follow the alphabetical order of the fields, and the implementation must pass
   * its slots in this same order. Two LinearLayouts swapped at the call would still compile but
   * bind the wrong rows.
   */
  protected AcMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUs,
      ImageView ibFile,
      LinearLayout llEvaluate,
      LinearLayout llMessage,
      LinearLayout llPrivacy,
      LinearLayout llUser,
      TextView mailBox,
      RelativeLayout myRoot,
      TextView openVipNow,
      ImageView pcBack,
      SunRoundImageView rivAvatar,
      RelativeLayout rlAd,
      RelativeLayout rlAvatar,
      RelativeLayout rlVip,
      TextView tvDayNum,
      TextView tvName) {
    // _localFieldCount is the number of observable fields the base watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.ibFile = ibFile;
    this.llEvaluate = llEvaluate;
    this.llMessage = llMessage;
    this.llPrivacy = llPrivacy;
    this.llUser = llUser;
    this.mailBox = mailBox;
    this.myRoot = myRoot;
    this.openVipNow = openVipNow;
    this.pcBack = pcBack;
    this.rivAvatar = rivAvatar;
    this.rlAd = rlAd;
    this.rlAvatar = rlAvatar;
    this.rlVip = rlVip;
    this.tvDayNum = tvDayNum;
    this.tvName = tvName;
  }
}
