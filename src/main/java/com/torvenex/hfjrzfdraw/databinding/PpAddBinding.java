package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.pp_add; no code reads its views, so it has no fields.
 */
public abstract class PpAddBinding extends ViewDataBinding {
  /**
   * This class declares no inflate method. PpAddBindingImpl builds instances from an existing
   * root.
   */
  protected PpAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
