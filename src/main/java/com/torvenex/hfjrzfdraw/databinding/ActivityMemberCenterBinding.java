/*
 * Gives callers typed, final references to thirty-two views of the layout, so code reads fields
 * instead of searching by id. ActivityMemberCenterBindingImpl finds each view in a slot array and
 * passes them all to the protected constructor, which stores each one once. Nothing here holds
 * data or runs binding logic.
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
 * Views of the activity_member_center layout that code reads: the page texts, the price cards,
 * the pay rows and the submit button.
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAliPay;

  /**
   * llPackage1 to llPackage3 map to slots 5, 12 and 19 in the Impl. Only the first also has a
   * RelativeLayout field, rlPackage1 in slot 4.
   */
  @NonNull
  public final LinearLayout llPackage1;

  @NonNull
  public final LinearLayout llPackage2;

  @NonNull
  public final LinearLayout llPackage3;

  @NonNull
  public final LinearLayout llWechatPay;

  /**
   * originalPrice1 to originalPrice3 sit in Impl slots 10, 17 and 24, one in each package group,
   * next to tvDailyPrice1 to tvDailyPrice3 in slots 11, 18 and 25.
   */
  @NonNull
  public final TextView originalPrice1;

  @NonNull
  public final TextView originalPrice2;

  @NonNull
  public final TextView originalPrice3;

  @NonNull
  public final RelativeLayout rlPackage1;

  /**
   * Root of the layout. The Impl passes slot 0, the view that mapBindings finds by its layout tag.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDailyPrice1;

  @NonNull
  public final TextView tvDailyPrice2;

  @NonNull
  public final TextView tvDailyPrice3;

  @NonNull
  public final TextView tvHlfyearNum;

  @NonNull
  public final TextView tvHlfyearTop;

  @NonNull
  public final TextView tvHlfyearType;

  @NonNull
  public final TextView tvHlfyearUnit;

  /**
   * Each package group has Num, Top, Type and Unit texts. For the month group, the Impl fills them
   * from slots 16, 13, 14 and 15.
   */
  @NonNull
  public final TextView tvMonthNum;

  @NonNull
  public final TextView tvMonthTop;

  @NonNull
  public final TextView tvMonthType;

  @NonNull
  public final TextView tvMonthUnit;

  /**
   * Typed as ImageView, and the Impl casts slot 30 to match.
   */
  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final TextView tvYearNum;

  @NonNull
  public final TextView tvYearTop;

  @NonNull
  public final TextView tvYearType;

  @NonNull
  public final TextView tvYearUnit;

  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlipay,
      ImageView ivBack,
      ImageView ivWechat,
      LinearLayout llAliPay,
      LinearLayout llPackage1,
      LinearLayout llPackage2,
      LinearLayout llPackage3,
      LinearLayout llWechatPay,
      TextView originalPrice1,
      TextView originalPrice2,
      TextView originalPrice3,
      RelativeLayout rlPackage1,
      RelativeLayout rootView,
      TextView topText1,
      TextView topText2,
      TextView tvAgreement,
      TextView tvDailyPrice1,
      TextView tvDailyPrice2,
      TextView tvDailyPrice3,
      TextView tvHlfyearNum,
      TextView tvHlfyearTop,
      TextView tvHlfyearType,
      TextView tvHlfyearUnit,
      TextView tvMonthNum,
      TextView tvMonthTop,
      TextView tvMonthType,
      TextView tvMonthUnit,
      ImageView tvSubmit,
      TextView tvYearNum,
      TextView tvYearTop,
      TextView tvYearType,
      TextView tvYearUnit) {
    // Parameters follow alphabetical field order, and the Impl passes views in exactly that order:
    // ivAlipay receives bindings[29], ivBack bindings[1], and so on. Adding or reordering a field
    // means changing both constructors together.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llAliPay = llAliPay;
    this.llPackage1 = llPackage1;
    this.llPackage2 = llPackage2;
    this.llPackage3 = llPackage3;
    this.llWechatPay = llWechatPay;
    this.originalPrice1 = originalPrice1;
    this.originalPrice2 = originalPrice2;
    this.originalPrice3 = originalPrice3;
    this.rlPackage1 = rlPackage1;
    this.rootView = rootView;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.tvAgreement = tvAgreement;
    this.tvDailyPrice1 = tvDailyPrice1;
    this.tvDailyPrice2 = tvDailyPrice2;
    this.tvDailyPrice3 = tvDailyPrice3;
    this.tvHlfyearNum = tvHlfyearNum;
    this.tvHlfyearTop = tvHlfyearTop;
    this.tvHlfyearType = tvHlfyearType;
    this.tvHlfyearUnit = tvHlfyearUnit;
    this.tvMonthNum = tvMonthNum;
    this.tvMonthTop = tvMonthTop;
    this.tvMonthType = tvMonthType;
    this.tvMonthUnit = tvMonthUnit;
    this.tvSubmit = tvSubmit;
    this.tvYearNum = tvYearNum;
    this.tvYearTop = tvYearTop;
    this.tvYearType = tvYearType;
    this.tvYearUnit = tvYearUnit;
  }
}
