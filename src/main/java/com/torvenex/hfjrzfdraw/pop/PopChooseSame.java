/*
 * Bottom popup holding a repeat-type option wheel with cancel and confirm buttons, inflated with
 * the activity's layout inflater. It exposes the wheel and both buttons; callers fill the options,
 * attach the handlers and dismiss it.
 */
package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.torvenex.hfjrzfdraw.databinding.PopChooseSameBinding;
import com.torvenex.hfjrzfdraw.dialog.BottomPopup;

/**
 * 选择重复类型，pop_choose_same
 */
public class PopChooseSame extends BottomPopup<PopChooseSameBinding> {

    public PopChooseSame(Activity activity) {
        super(PopChooseSameBinding.inflate(activity.getLayoutInflater()));
    }

    public OptionWheelLayout getSame_picker() {
        return binding.samePicker;
    }

    public TextView getTv_cancel_same() {
        return binding.tvCancelSame;
    }

    public TextView getTv_ensure_same() {
        return binding.tvEnsureSame;
    }
}
