/*
 * Gives typed access to the two views of the dialog_show_draw_picture layout, the RecyclerView
 * materialTypeRecycler and the ViewPager viewPager. Callers get an instance through inflate, which
 * creates a new view tree from the layout, or through bind, which wraps a root already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding. DialogShowDrawMaterialBinding uses the
 * same field names and types, but the layout id differs.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvenex.hfjrzfdraw.R;

public abstract class DialogShowDrawPictureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView materialTypeRecycler;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Keeps the views passed in by the concrete subclass as final fields.
   */
  protected DialogShowDrawPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView materialTypeRecycler, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialTypeRecycler = materialTypeRecycler;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogShowDrawPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only applies root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowDrawPictureBinding>inflateInternal(inflater, R.layout.dialog_show_draw_picture, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowDrawPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<DialogShowDrawPictureBinding>inflateInternal(inflater, R.layout.dialog_show_draw_picture, null, false, component);
  }

  public static DialogShowDrawPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowDrawPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_show_draw_picture tree, not of the
    // material layout that has the same fields.
    return (DialogShowDrawPictureBinding)bind(component, view, R.layout.dialog_show_draw_picture);
  }
}
