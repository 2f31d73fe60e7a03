/*
 * Gives callers the option wheel and the two text views of the pop_choose_classify layout, and
 * inflates that layout into a binding through the data binding base class.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.torvenex.hfjrzfdraw.R;

/**
 * Binding for R.layout.pop_choose_classify: the views its users read.
 */
public abstract class PopChooseClassifyBinding extends ViewDataBinding {
  @NonNull
  public final OptionWheelLayout classifyPicker;

  @NonNull
  public final TextView tvCancelSame;

  @NonNull
  public final TextView tvEnsureSame;

  /**
   * Stores the views the subclass found; _localFieldCount is the number of observed fields the
   * base class tracks, and the subclass passes 0.
   */
  protected PopChooseClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionWheelLayout classifyPicker, TextView tvCancelSame, TextView tvEnsureSame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyPicker = classifyPicker;
    this.tvCancelSame = tvCancelSame;
    this.tvEnsureSame = tvEnsureSame;
  }

  /**
   * Inflates detached from any parent, leaving placement of the root to the caller.
   */
  @NonNull
  public static PopChooseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopChooseClassifyBinding>inflateInternal(inflater, R.layout.pop_choose_classify, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
