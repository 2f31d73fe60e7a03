/*
 * Gives typed access to the two views of the dialog_show_draw_material layout, the RecyclerView
 * materialTypeRecycler and the ViewPager viewPager. An instance comes from inflate, which builds a
 * new tree from the layout, or from bind, which wraps the root of an existing one. Overloads that
 * omit the component use DataBindingUtil's default component and delegate to the deprecated
 * overloads. DialogShowDrawPictureBinding has the same two field names and types but binds a
 * different layout id.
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

public abstract class DialogShowDrawMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView materialTypeRecycler;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views supplied by the concrete subclass in final fields, so the references never
   * change afterwards.
   */
  protected DialogShowDrawMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView materialTypeRecycler, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialTypeRecycler = materialTypeRecycler;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogShowDrawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowDrawMaterialBinding>inflateInternal(inflater, R.layout.dialog_show_draw_material, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowDrawMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowDrawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<DialogShowDrawMaterialBinding>inflateInternal(inflater, R.layout.dialog_show_draw_material, null, false, component);
  }

  public static DialogShowDrawMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowDrawMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_show_draw_material tree.
    return (DialogShowDrawMaterialBinding)bind(component, view, R.layout.dialog_show_draw_material);
  }
}
