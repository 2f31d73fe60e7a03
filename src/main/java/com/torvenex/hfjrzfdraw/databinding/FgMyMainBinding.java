package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fg_my_main; no code reads its views, so it has no fields.
 */
public abstract class FgMyMainBinding extends ViewDataBinding {
  /**
   * The Impl gives 0 for _localFieldCount, since this layout observes nothing.
   */
  protected FgMyMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
