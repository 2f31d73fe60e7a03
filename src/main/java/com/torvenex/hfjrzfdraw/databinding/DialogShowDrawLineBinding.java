/*
 * Exposes the views of the dialog_show_draw_line layout as final typed fields: a RelativeLayout
 * rlTop, a closeBtn image, the brushType text, pencil, brush and mark choices each with a layout
 * and an image, free, straight and arrow line layouts, the layoutPen, layoutStyle and layoutStroke
 * groups, the skbPen SeekBar and the brc list, a ByRecyclerView. DialogShowDrawLineBindingImpl is
 * the subclass shown that fills these fields. Callers obtain an instance through inflate or bind,
 * and the overloads without a component forward to the deprecated ones using DataBindingUtil's
 * default component.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

import me.jingbin.library.ByRecyclerView;

public abstract class DialogShowDrawLineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrowLayout;

  /**
   * The list is typed as ByRecyclerView from the me.jingbin library rather than the plain
   * RecyclerView, so its extra API is available directly through this field.
   */
  @NonNull
  public final ByRecyclerView brc;

  @NonNull
  public final ImageView brushImg;

  @NonNull
  public final LinearLayout brushLayout;

  @NonNull
  public final TextView brushType;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout freeLineLayout;

  @NonNull
  public final LinearLayout layoutPen;

  @NonNull
  public final LinearLayout layoutStroke;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final LinearLayout markPenLayout;

  @NonNull
  public final ImageView pencilImg;

  @NonNull
  public final LinearLayout pencilLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar skbPen;

  @NonNull
  public final LinearLayout straightLineLayout;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order;
   * DialogShowDrawLineBindingImpl passes its bindings array slots in this same order, so
   * arrowLayout receives bindings[14] and brc receives bindings[17]. Reordering parameters here
   * without reordering that call would assign the wrong views or fail the casts.
   */
  protected DialogShowDrawLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrowLayout, ByRecyclerView brc, ImageView brushImg, LinearLayout brushLayout,
      TextView brushType, ImageView closeBtn, LinearLayout freeLineLayout, LinearLayout layoutPen,
      LinearLayout layoutStroke, LinearLayout layoutStyle, ImageView markImg,
      LinearLayout markPenLayout, ImageView pencilImg, LinearLayout pencilLayout,
      RelativeLayout rlTop, SeekBar skbPen, LinearLayout straightLineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.brc = brc;
    this.brushImg = brushImg;
    this.brushLayout = brushLayout;
    this.brushType = brushType;
    this.closeBtn = closeBtn;
    this.freeLineLayout = freeLineLayout;
    this.layoutPen = layoutPen;
    this.layoutStroke = layoutStroke;
    this.layoutStyle = layoutStyle;
    this.markImg = markImg;
    this.markPenLayout = markPenLayout;
    this.pencilImg = pencilImg;
    this.pencilLayout = pencilLayout;
    this.rlTop = rlTop;
    this.skbPen = skbPen;
    this.straightLineLayout = straightLineLayout;
  }

  @NonNull
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to compute layout
    // params.
    return ViewDataBinding.<DialogShowDrawLineBinding>inflateInternal(inflater, R.layout.dialog_show_draw_line, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<DialogShowDrawLineBinding>inflateInternal(inflater, R.layout.dialog_show_draw_line, null, false, component);
  }

  public static DialogShowDrawLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowDrawLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_show_draw_line tree; the layout id
    // selects which binding class is built.
    return (DialogShowDrawLineBinding)bind(component, view, R.layout.dialog_show_draw_line);
  }
}
