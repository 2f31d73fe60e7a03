/*
 * Holds final references to a GregorianLunarCalendarView and five TextViews. The generated
 * subclass passes them in once from its mapped view array, so callers read them directly instead
 * of looking views up by id.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;

/**
 * Binding for R.layout.dl_date: the views its users read.
 */
public abstract class DlDateBinding extends ViewDataBinding {
  @NonNull
  public final GregorianLunarCalendarView picker;

  @NonNull
  public final TextView tGongli;

  @NonNull
  public final TextView tNongli;

  @NonNull
  public final TextView tSetDate;

  @NonNull
  public final TextView tvCel;

  @NonNull
  public final TextView tvOk;

  /**
   * The bindingComponent, root and observed-field count go to ViewDataBinding unchanged; the
   * subclass passes 0 for the count.
   */
  protected DlDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GregorianLunarCalendarView picker, TextView tGongli, TextView tNongli, TextView tSetDate,
      TextView tvCel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.tGongli = tGongli;
    this.tNongli = tNongli;
    this.tSetDate = tSetDate;
    this.tvCel = tvCel;
    this.tvOk = tvOk;
  }
}
