package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.pp_my_change_bg; no code reads its views, so it has no fields.
 */
public abstract class PpMyChangeBgBinding extends ViewDataBinding {
  /**
   * The count goes straight to ViewDataBinding; the Impl passes 0 because it observes no fields.
   */
  protected PpMyChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
