/*
 * Gives typed access to the views of the ac_about layout: the root RelativeLayout myRoot, the
 * ImageView pcBack and the TextView tvVersion. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.ac_about, and both bind overloads pass that same
 * layout id to ViewDataBinding.bind. The data binding library then picks the concrete subclass
 * that is returned. Callers reach the views through the public final fields once inflate or bind
 * has returned.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

public abstract class AcAboutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each view is stored once here and never reassigned. The subclass passes them already cast, in
   * the same order as the fields.
   */
  protected AcAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout myRoot, ImageView pcBack, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the library's default component. With attachToRoot false, the parent only supplies layout
   * params and the root is not added to it.
   */
  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and is marked deprecated; the overload above delegates here with
   * the default one.
   */
  @Deprecated
  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAboutBinding>inflateInternal(inflater, R.layout.ac_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root has no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAboutBinding>inflateInternal(inflater, R.layout.ac_about, null, false, component);
  }

  /**
   * The view must be the root of an already inflated ac_about layout, since the lookup goes by
   * R.layout.ac_about.
   */
  public static AcAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAboutBinding)bind(component, view, R.layout.ac_about);
  }
}
