package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the ac_my_web layout; no code reads its views.
 */
public abstract class AcMyWebBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, as no observable fields are bound.
   */
  protected AcMyWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
