/*
 * Holds the GregorianLunarCalendarView and two text views of the pop_choose_day layout for
 * callers, and inflates that layout into a binding through the data binding base class.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;

/**
 * Binding for R.layout.pop_choose_day: the views its users read.
 */
public abstract class PopChooseDayBinding extends ViewDataBinding {
  @NonNull
  public final GregorianLunarCalendarView pickerView;

  @NonNull
  public final TextView tvCancelDay;

  @NonNull
  public final TextView tvEnsureDay;

  /**
   * Called by the subclass with views already cast from its bindings array; it only stores them in
   * the final fields.
   */
  protected PopChooseDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GregorianLunarCalendarView pickerView, TextView tvCancelDay, TextView tvEnsureDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView = pickerView;
    this.tvCancelDay = tvCancelDay;
    this.tvEnsureDay = tvEnsureDay;
  }

  /**
   * Passes a null parent and false for attaching, so the returned root is not in any view tree
   * yet.
   */
  @NonNull
  public static PopChooseDayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopChooseDayBinding>inflateInternal(inflater, R.layout.pop_choose_day, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
