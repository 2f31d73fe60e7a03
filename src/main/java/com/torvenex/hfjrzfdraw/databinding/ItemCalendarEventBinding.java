/*
 * Holds the four views of the calendar event row as public final fields, set once by a subclass
 * constructor so callers can reach them without lookups by id.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_calendar_event: the views its users read.
 */
public abstract class ItemCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeal;

  /**
   * Each view argument is stored as given; the subclass passes them in the order its id table
   * numbers them.
   */
  protected ItemCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvContent, TextView tvDays, TextView tvDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvDays = tvDays;
    this.tvDeal = tvDeal;
  }
}
