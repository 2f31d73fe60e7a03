package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fg_my_cal; no code reads its views, so it has no fields.
 */
public abstract class FgMyCalBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount, as no fields are observed.
   */
  protected FgMyCalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
