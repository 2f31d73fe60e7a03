package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_flow; no code reads its views, so it has no fields.
 */
public abstract class ItemFlowBinding extends ViewDataBinding {
  /**
   * Only passes its arguments up; there are no view fields to set.
   */
  protected ItemFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
