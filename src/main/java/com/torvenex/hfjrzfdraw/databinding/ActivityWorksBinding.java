/*
 * Holds typed references to eight views of the works screen. These are the back icon, the manage
 * text, the RecyclerView of works, the empty-state layout, the bottom bar with its download-all
 * and delete-all actions, and the root. ActivityWorksBindingImpl finds them and passes them to the
 * protected constructor, which stores each in a public final field.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_works layout that code reads: the works grid, its empty hint and the
 * bottom actions.
 */
public abstract class ActivityWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llNodata;

  /**
   * An AndroidX RecyclerView, so the layout must use that class for the subclass cast to hold.
   */
  @NonNull
  public final RecyclerView recycWorks;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllDelete;

  @NonNull
  public final TextView tvAllDownload;

  @NonNull
  public final TextView tvManager;

  /**
   * Parameters run in alphabetical order of field name, from ivBack to tvManager, not in layout
   * order.
   */
  protected ActivityWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llBottomLayout,
      LinearLayout llNodata,
      RecyclerView recycWorks,
      RelativeLayout rootView,
      TextView tvAllDelete,
      TextView tvAllDownload,
      TextView tvManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottomLayout = llBottomLayout;
    this.llNodata = llNodata;
    this.recycWorks = recycWorks;
    this.rootView = rootView;
    this.tvAllDelete = tvAllDelete;
    this.tvAllDownload = tvAllDownload;
    this.tvManager = tvManager;
  }
}
