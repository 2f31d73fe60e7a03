/*
 * Gives typed access to the two views of the dialog_show_draw_eraser layout, the ImageView
 * closeBtn and the SeekBar skbPen. An instance comes from inflate, which creates a new view tree
 * from the layout, or from bind, which wraps the root of a tree already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which do the actual work through ViewDataBinding.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

public abstract class DialogShowDrawEraserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final SeekBar skbPen;

  /**
   * Stores the views resolved by the concrete subclass; both fields are final and annotated
   * non-null.
   */
  protected DialogShowDrawEraserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, SeekBar skbPen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.skbPen = skbPen;
  }

  @NonNull
  public static DialogShowDrawEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root; false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowDrawEraserBinding>inflateInternal(inflater, R.layout.dialog_show_draw_eraser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowDrawEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogShowDrawEraserBinding>inflateInternal(inflater, R.layout.dialog_show_draw_eraser, null, false, component);
  }

  public static DialogShowDrawEraserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowDrawEraserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_show_draw_eraser tree.
    return (DialogShowDrawEraserBinding)bind(component, view, R.layout.dialog_show_draw_eraser);
  }
}
