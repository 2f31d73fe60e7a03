package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_main layout; no code reads its views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, as no observable fields are bound.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
