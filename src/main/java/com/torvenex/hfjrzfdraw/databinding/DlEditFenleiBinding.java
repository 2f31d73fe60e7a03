package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dl_edit_fenlei; no code reads its views, so it has no fields.
 */
public abstract class DlEditFenleiBinding extends ViewDataBinding {
  /**
   * Takes no views; the concrete subclass passes 0 as the observed field count.
   */
  protected DlEditFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
