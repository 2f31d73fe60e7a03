package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_material_list; no code reads its views, so it has no fields.
 */
public abstract class ListItemMaterialListBinding extends ViewDataBinding {
  /**
   * Passes its arguments up unchanged; this binding holds no view references.
   */
  protected ListItemMaterialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
