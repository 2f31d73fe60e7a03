/*
 * Gives typed access to the 24 views of the ac_draw layout, including the custom DrawCurveView and
 * MyDrawView2, a ByRecyclerView, a SeekBar, a ShapeableImageView and many ImageViews. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.ac_draw. Each bind overload
 * passes that id to ViewDataBinding.bind, and the library supplies the concrete subclass. The
 * constructor stores every view in a final field, so later code reads views from these fields
 * rather than looking them up by id. Several names are close but refer to different views:
 * btnEraser and ibtnEraser, and bottomView and viewBottom.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.custom.DrawCurveView;
import com.torvenex.hfjrzfdraw.custom.draw.MyDrawView2;

import me.jingbin.library.ByRecyclerView;

public abstract class AcDrawBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ByRecyclerView brc;

  @NonNull
  public final ImageView btnDrawLine;

  @NonNull
  public final ImageView btnDrawShape;

  /**
   * Not the same view as ibtnEraser below. Each has its own id and its own slot.
   */
  @NonNull
  public final ImageView btnEraser;

  @NonNull
  public final ImageView btnPicture;

  @NonNull
  public final ImageView btnZoom;

  @NonNull
  public final DrawCurveView curveView;

  @NonNull
  public final MyDrawView2 drawView;

  /**
   * Typed as ShapeableImageView, so the Material shape API is available on it without a cast.
   */
  @NonNull
  public final ShapeableImageView eraserView;

  @NonNull
  public final ImageView goMarket;

  @NonNull
  public final ImageView ibSave;

  @NonNull
  public final ImageView ibtnDelete;

  /**
   * A separate view from btnEraser, bound from the ibtn_eraser id.
   */
  @NonNull
  public final ImageView ibtnEraser;

  @NonNull
  public final ImageView ibtnMarker;

  @NonNull
  public final ImageView ibtnPencil;

  @NonNull
  public final ImageView ibtnRevoke;

  @NonNull
  public final ImageView ibtnWaterColorPen;

  @NonNull
  public final ImageView icMy;

  @NonNull
  public final LinearLayout layoutMarket;

  /**
   * In the subclass this field receives slot 0, the layout root, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SeekBar skbPen;

  /**
   * Distinct from bottomView, which is bound to bottom_view. This field is bound to view_bottom.
   */
  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewPaintKind;

  /**
   * Takes the 24 views already cast, in field order, and assigns each to its field exactly once.
   */
  protected AcDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, ByRecyclerView brc, ImageView btnDrawLine, ImageView btnDrawShape,
      ImageView btnEraser, ImageView btnPicture, ImageView btnZoom, DrawCurveView curveView,
      MyDrawView2 drawView, ShapeableImageView eraserView, ImageView goMarket, ImageView ibSave,
      ImageView ibtnDelete, ImageView ibtnEraser, ImageView ibtnMarker, ImageView ibtnPencil,
      ImageView ibtnRevoke, ImageView ibtnWaterColorPen, ImageView icMy, LinearLayout layoutMarket,
      RelativeLayout rootView, SeekBar skbPen, LinearLayout viewBottom,
      LinearLayout viewPaintKind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.brc = brc;
    this.btnDrawLine = btnDrawLine;
    this.btnDrawShape = btnDrawShape;
    this.btnEraser = btnEraser;
    this.btnPicture = btnPicture;
    this.btnZoom = btnZoom;
    this.curveView = curveView;
    this.drawView = drawView;
    this.eraserView = eraserView;
    this.goMarket = goMarket;
    this.ibSave = ibSave;
    this.ibtnDelete = ibtnDelete;
    this.ibtnEraser = ibtnEraser;
    this.ibtnMarker = ibtnMarker;
    this.ibtnPencil = ibtnPencil;
    this.ibtnRevoke = ibtnRevoke;
    this.ibtnWaterColorPen = ibtnWaterColorPen;
    this.icMy = icMy;
    this.layoutMarket = layoutMarket;
    this.rootView = rootView;
    this.skbPen = skbPen;
    this.viewBottom = viewBottom;
    this.viewPaintKind = viewPaintKind;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only provides layout params.
   */
  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component, reached from the overload above with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDrawBinding>inflateInternal(inflater, R.layout.ac_draw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root still has to be placed in a
   * container.
   */
  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcDrawBinding>inflateInternal(inflater, R.layout.ac_draw, null, false, component);
  }

  /**
   * The view must be the root of an inflated ac_draw tree, because binding is resolved by
   * R.layout.ac_draw.
   */
  public static AcDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcDrawBinding)bind(component, view, R.layout.ac_draw);
  }
}
