/*
 * Holds the two text views of the pop_person_info layout for callers, and inflates that layout
 * into a binding through the data binding base class.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

/**
 * Binding for R.layout.pop_person_info: the views its users read.
 */
public abstract class PopPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvMeCenter;

  /**
   * Stores the views cast by the subclass from bindings[1] and bindings[2].
   */
  protected PopPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAbout, TextView tvMeCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbout = tvAbout;
    this.tvMeCenter = tvMeCenter;
  }

  /**
   * Inflates without a parent or attachment, using the default binding component.
   */
  @NonNull
  public static PopPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopPersonInfoBinding>inflateInternal(inflater, R.layout.pop_person_info, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
