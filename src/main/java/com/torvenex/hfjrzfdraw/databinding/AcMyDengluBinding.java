package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the ac_my_denglu layout; no code reads its views.
 */
public abstract class AcMyDengluBinding extends ViewDataBinding {
  /**
   * There are no view fields. Only the root is reachable, through getRoot.
   */
  protected AcMyDengluBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
