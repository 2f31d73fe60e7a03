package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dl_my_priv; no code reads its views, so it has no fields.
 */
public abstract class DlMyPrivBinding extends ViewDataBinding {
  /**
   * Exposes no views; only the observed field count, 0 from the subclass, goes up.
   */
  protected DlMyPrivBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
