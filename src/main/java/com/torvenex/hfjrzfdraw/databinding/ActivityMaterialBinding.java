/*
 * Holds typed references to six views so callers read fields instead of searching by id. A
 * subclass finds the views and hands them to the protected constructor, which stores each one once
 * in a public final field.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_material layout: the title bar and the three category lists.
 */
public abstract class ActivityMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstLevelCategory;

  @NonNull
  public final RecyclerView firstLevelCategory2;

  @NonNull
  public final RecyclerView firstLevelCategory3;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ImageView pcBack;

  @NonNull
  public final RelativeLayout rootView;

  protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstLevelCategory,
      RecyclerView firstLevelCategory2,
      RecyclerView firstLevelCategory3,
      RelativeLayout navigationBar,
      ImageView pcBack,
      RelativeLayout rootView) {
    // The component, root and local field count go straight to ViewDataBinding. A subclass must
    // pass the views in this parameter order, since each is stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLevelCategory = firstLevelCategory;
    this.firstLevelCategory2 = firstLevelCategory2;
    this.firstLevelCategory3 = firstLevelCategory3;
    this.navigationBar = navigationBar;
    this.pcBack = pcBack;
    this.rootView = rootView;
  }
}
