/*
 * Exposes the RecyclerView of the pop_change_bg layout to callers and inflates that layout into a
 * binding through the data binding base class.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;

/**
 * Binding for R.layout.pop_change_bg: the views its users read.
 */
public abstract class PopChangeBgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycBg;

  protected PopChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycBg = recycBg;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  public static PopChangeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopChangeBgBinding>inflateInternal(inflater, R.layout.pop_change_bg, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
