package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.pop_choose_type; no code reads its views, so it has no fields.
 */
public abstract class PopChooseTypeBinding extends ViewDataBinding {
  /**
   * This class declares no inflate method. PopChooseTypeBindingImpl builds instances from an
   * existing root.
   */
  protected PopChooseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
