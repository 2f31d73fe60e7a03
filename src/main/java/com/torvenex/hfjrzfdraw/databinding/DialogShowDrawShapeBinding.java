/*
 * Exposes the views of the dialog_show_draw_shape layout as final typed fields. These are the
 * closeBtn image, the rectangle, oval and triangle choices and their filled circle, square and
 * triangle counterparts, each with a layout and an image, the skbPen SeekBar, the switchBtnFill
 * toggle and the brc list. Callers get an instance from inflate, which builds a fresh tree, or
 * from bind, which wraps the root of an existing one. The component-free overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.custom.SwitchButton;

import me.jingbin.library.ByRecyclerView;

public abstract class DialogShowDrawShapeBinding extends ViewDataBinding {
  /**
   * Typed as ByRecyclerView from the me.jingbin library, so its API beyond RecyclerView is
   * reachable without a cast.
   */
  @NonNull
  public final ByRecyclerView brc;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView fillCircleImg;

  @NonNull
  public final LinearLayout fillCircleLayout;

  @NonNull
  public final ImageView fillSquareImg;

  @NonNull
  public final LinearLayout fillSquareLayout;

  @NonNull
  public final ImageView fillTriangleImg;

  @NonNull
  public final LinearLayout fillTriangleLayout;

  @NonNull
  public final ImageView ovaImg;

  @NonNull
  public final LinearLayout ovaLayout;

  @NonNull
  public final ImageView rectImg;

  @NonNull
  public final LinearLayout rectLayout;

  @NonNull
  public final SeekBar skbPen;

  /**
   * Typed as the app's own SwitchButton from its custom package rather than a platform widget.
   */
  @NonNull
  public final SwitchButton switchBtnFill;

  @NonNull
  public final ImageView triangleImg;

  @NonNull
  public final LinearLayout triangleLayout;

  /**
   * Parameters follow the alphabetical order of the field names, so a concrete subclass must pass
   * its resolved views in exactly this order; a mismatch would assign the wrong view or fail the
   * cast made before the call.
   */
  protected DialogShowDrawShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView brc, ImageView closeBtn, ImageView fillCircleImg,
      LinearLayout fillCircleLayout, ImageView fillSquareImg, LinearLayout fillSquareLayout,
      ImageView fillTriangleImg, LinearLayout fillTriangleLayout, ImageView ovaImg,
      LinearLayout ovaLayout, ImageView rectImg, LinearLayout rectLayout, SeekBar skbPen,
      SwitchButton switchBtnFill, ImageView triangleImg, LinearLayout triangleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brc = brc;
    this.closeBtn = closeBtn;
    this.fillCircleImg = fillCircleImg;
    this.fillCircleLayout = fillCircleLayout;
    this.fillSquareImg = fillSquareImg;
    this.fillSquareLayout = fillSquareLayout;
    this.fillTriangleImg = fillTriangleImg;
    this.fillTriangleLayout = fillTriangleLayout;
    this.ovaImg = ovaImg;
    this.ovaLayout = ovaLayout;
    this.rectImg = rectImg;
    this.rectLayout = rectLayout;
    this.skbPen = skbPen;
    this.switchBtnFill = switchBtnFill;
    this.triangleImg = triangleImg;
    this.triangleLayout = triangleLayout;
  }

  @NonNull
  public static DialogShowDrawShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root; with false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowDrawShapeBinding>inflateInternal(inflater, R.layout.dialog_show_draw_shape, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowDrawShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return ViewDataBinding.<DialogShowDrawShapeBinding>inflateInternal(inflater, R.layout.dialog_show_draw_shape, null, false, component);
  }

  public static DialogShowDrawShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowDrawShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_show_draw_shape tree.
    return (DialogShowDrawShapeBinding)bind(component, view, R.layout.dialog_show_draw_shape);
  }
}
