/*
 * Gives callers typed, final references to twenty-nine views of the layout, so code reads fields
 * rather than searching by id. These include an EditText, a SwitchButton, seven rlColor layouts
 * each paired with an ivColor image, four LinearLayouts, their texts, and the back and save
 * controls. ActivityRecordAddBindingImpl finds the views and passes them to the protected
 * constructor, which stores each one once; no data or binding logic lives here.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.custom.SwitchButton;

/**
 * Views of the activity_record_add layout that code reads: the title, date, classify, time,
 * repeat and pin rows and the colours.
 */
public abstract class ActivityRecordAddBinding extends ViewDataBinding {
  /**
   * The custom SwitchButton type; the Impl casts slot 13 to it.
   */
  @NonNull
  public final SwitchButton btnToTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivColor1 to ivColor7 come from the odd slots 15 to 27, each right after its rlColor in slots
   * 14 to 26.
   */
  @NonNull
  public final ImageView ivColor1;

  @NonNull
  public final ImageView ivColor2;

  @NonNull
  public final ImageView ivColor3;

  @NonNull
  public final ImageView ivColor4;

  @NonNull
  public final ImageView ivColor5;

  @NonNull
  public final ImageView ivColor6;

  @NonNull
  public final ImageView ivColor7;

  /**
   * The four LinearLayouts map to slots 7, 3, 11 and 9; their fields sort alphabetically, not by
   * layout order.
   */
  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llDayChoose;

  @NonNull
  public final LinearLayout llSameChoose;

  @NonNull
  public final LinearLayout llTimeChoose;

  @NonNull
  public final RelativeLayout rlColor1;

  @NonNull
  public final RelativeLayout rlColor2;

  @NonNull
  public final RelativeLayout rlColor3;

  @NonNull
  public final RelativeLayout rlColor4;

  @NonNull
  public final RelativeLayout rlColor5;

  @NonNull
  public final RelativeLayout rlColor6;

  @NonNull
  public final RelativeLayout rlColor7;

  /**
   * The root, from slot 0; the Impl clears its layout tag.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvClassify;

  /**
   * tvGongli and tvNongli sit in slots 5 and 6, just after tvTime in slot 4, all following
   * llDayChoose in slot 3.
   */
  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  protected ActivityRecordAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btnToTop,
      EditText etContent,
      ImageView ivBack,
      ImageView ivColor1,
      ImageView ivColor2,
      ImageView ivColor3,
      ImageView ivColor4,
      ImageView ivColor5,
      ImageView ivColor6,
      ImageView ivColor7,
      LinearLayout llClassify,
      LinearLayout llDayChoose,
      LinearLayout llSameChoose,
      LinearLayout llTimeChoose,
      RelativeLayout rlColor1,
      RelativeLayout rlColor2,
      RelativeLayout rlColor3,
      RelativeLayout rlColor4,
      RelativeLayout rlColor5,
      RelativeLayout rlColor6,
      RelativeLayout rlColor7,
      RelativeLayout rootView,
      TextView tvCallTime,
      TextView tvClassify,
      TextView tvGongli,
      TextView tvNongli,
      TextView tvRepeat,
      TextView tvSave,
      TextView tvTime) {
    // Parameters run in alphabetical field order, which the Impl follows: btnToTop receives
    // bindings[13], and etContent receives bindings[2]. Adding a field means editing this
    // signature, the assignments and the Impl's call together.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToTop = btnToTop;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivColor1 = ivColor1;
    this.ivColor2 = ivColor2;
    this.ivColor3 = ivColor3;
    this.ivColor4 = ivColor4;
    this.ivColor5 = ivColor5;
    this.ivColor6 = ivColor6;
    this.ivColor7 = ivColor7;
    this.llClassify = llClassify;
    this.llDayChoose = llDayChoose;
    this.llSameChoose = llSameChoose;
    this.llTimeChoose = llTimeChoose;
    this.rlColor1 = rlColor1;
    this.rlColor2 = rlColor2;
    this.rlColor3 = rlColor3;
    this.rlColor4 = rlColor4;
    this.rlColor5 = rlColor5;
    this.rlColor6 = rlColor6;
    this.rlColor7 = rlColor7;
    this.rootView = rootView;
    this.tvCallTime = tvCallTime;
    this.tvClassify = tvClassify;
    this.tvGongli = tvGongli;
    this.tvNongli = tvNongli;
    this.tvRepeat = tvRepeat;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }
}
