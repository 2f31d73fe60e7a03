/*
 * Binds the dialog_provicy layout to typed references for its three TextView fields, tvCancel,
 * tvContent and tvEnsure, so callers read the views as final fields instead of looking them up by
 * id. An instance comes either from an inflate overload, which builds a new view tree from the
 * layout, or from bind, which wraps a root view already inflated from it. Each shorter overload
 * passes DataBindingUtil's default component to the deprecated overload that takes a component
 * explicitly.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

public abstract class DialogProvicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  /**
   * The concrete subclass resolves the views and passes them here; the fields are final, so the
   * same view objects stay attached to this binding for its whole life.
   */
  protected DialogProvicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root as a child.
    return ViewDataBinding.<DialogProvicyBinding>inflateInternal(inflater, R.layout.dialog_provicy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProvicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, so no parent layout params
    // are applied to its root.
    return ViewDataBinding.<DialogProvicyBinding>inflateInternal(inflater, R.layout.dialog_provicy, null, false, component);
  }

  public static DialogProvicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProvicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to dialog_provicy, so the cast only holds when view is the
    // root of that layout.
    return (DialogProvicyBinding)bind(component, view, R.layout.dialog_provicy);
  }
}
