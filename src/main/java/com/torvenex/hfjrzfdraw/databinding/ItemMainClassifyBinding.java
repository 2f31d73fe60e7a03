package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_main_classify; no code reads its views, so it has no fields.
 */
public abstract class ItemMainClassifyBinding extends ViewDataBinding {
  /**
   * Passes everything up; this layout exposes no views as fields.
   */
  protected ItemMainClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
