/*
 * Gives typed access to the views of the ac_main layout: a MyBtBar, two FrameLayouts (flView and
 * myFl) and the root RelativeLayout myRoot. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.ac_main. Both bind overloads pass that id to
 * ViewDataBinding.bind, and the library chooses the concrete subclass to return. Views are then
 * reached through the final fields.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.mycustom.MyBtBar;

public abstract class AcMainBinding extends ViewDataBinding {
  @NonNull
  public final MyBtBar btBar;

  /**
   * flView and myFl are separate FrameLayouts with separate ids, so code must pick the intended
   * one by field.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final FrameLayout myFl;

  @NonNull
  public final RelativeLayout myRoot;

  /**
   * The four views are passed in already cast, in field order, and assigned exactly once.
   */
  protected AcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBtBar btBar, FrameLayout flView, FrameLayout myFl, RelativeLayout myRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBar = btBar;
    this.flView = flView;
    this.myFl = myFl;
    this.myRoot = myRoot;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only contributes layout
   * params.
   */
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, reached by the overload above with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller has to add the root to a container.
   */
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of the parentless inflate that takes a component explicitly.
   */
  @Deprecated
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated ac_main tree. Lookup is done by R.layout.ac_main.
   */
  public static AcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcMainBinding)bind(component, view, R.layout.ac_main);
  }
}
