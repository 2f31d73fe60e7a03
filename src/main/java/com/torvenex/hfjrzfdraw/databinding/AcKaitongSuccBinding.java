/*
 * Gives typed access to the views of the ac_kaitong_succ layout: the root RelativeLayout myRoot,
 * the ImageView pcBack and the TextView tToMain. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.ac_kaitong_succ. The bind overloads pass that id
 * to ViewDataBinding.bind, and the library then returns the matching concrete subclass. Views are
 * read through the public final fields after creation.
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

public abstract class AcKaitongSuccBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final TextView tToMain;

  /**
   * Receives the three views already cast, in the same order as the fields, and stores each once.
   */
  protected AcKaitongSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout myRoot, ImageView pcBack, TextView tToMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRoot = myRoot;
    this.pcBack = pcBack;
    this.tToMain = tToMain;
  }

  /**
   * Uses the default component. With attachToRoot false, the root is not added to the parent,
   * which only lends layout params.
   */
  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form delegates here.
   */
  @Deprecated
  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcKaitongSuccBinding>inflateInternal(inflater, R.layout.ac_kaitong_succ, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, leaving the root unplaced.
   */
  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKaitongSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcKaitongSuccBinding>inflateInternal(inflater, R.layout.ac_kaitong_succ, null, false, component);
  }

  /**
   * Works only on the root of an ac_kaitong_succ tree that has already been inflated, matched by
   * its layout id.
   */
  public static AcKaitongSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcKaitongSuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcKaitongSuccBinding)bind(component, view, R.layout.ac_kaitong_succ);
  }
}
