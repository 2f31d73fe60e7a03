package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.torvenex.hfjrzfdraw.databinding.PopChooseSameBinding;

/**
 * 选择重复类型，pop_choose_same
 */
public class PopChooseSame extends BottomPop {
    private PopChooseSameBinding binding;

    public PopChooseSame(Activity activity) {
        this(PopChooseSameBinding.inflate(activity.getLayoutInflater()));
    }

    private PopChooseSame(PopChooseSameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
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
