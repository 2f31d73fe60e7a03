package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_me; no code reads its views, so it has no fields.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount, because this layout observes no fields.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
