/*
 * Holds the it_fenlei TextView tFenlei, which a subclass finds in the inflated layout and passes
 * to the constructor for storage.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.it_fenlei: the views its users read.
 */
public abstract class ItFenleiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tFenlei;

  protected ItFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tFenlei) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given; @NonNull is not checked here.
    this.tFenlei = tFenlei;
  }
}
