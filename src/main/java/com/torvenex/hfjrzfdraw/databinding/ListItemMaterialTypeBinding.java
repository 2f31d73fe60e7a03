package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_material_type; no code reads its views, so it has no fields.
 */
public abstract class ListItemMaterialTypeBinding extends ViewDataBinding {
  /**
   * Just the ViewDataBinding setup; no child views are exposed as fields.
   */
  protected ListItemMaterialTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
