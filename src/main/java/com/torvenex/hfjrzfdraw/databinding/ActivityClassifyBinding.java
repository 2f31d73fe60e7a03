/*
 * Exposes four views of the classify screen as final public fields, set once by the subclass
 * constructor from the mapped array.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_classify layout that code reads: the back button, the edit toggle and
 * the tag list.
 */
public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flClassify;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView, so the view at iv_sort in the layout must be a TextView or a subclass
   * of it, or the subclass cast fails.
   */
  @NonNull
  public final TextView ivSort;

  @NonNull
  public final RelativeLayout rootView;

  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flClassify,
      ImageView ivBack,
      TextView ivSort,
      RelativeLayout rootView) {
    // The superclass is built before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flClassify = flClassify;
    this.ivBack = ivBack;
    this.ivSort = ivSort;
    this.rootView = rootView;
  }
}
