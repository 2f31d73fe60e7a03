package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.torvenex.hfjrzfdraw.databinding.PopChooseTimeBinding;

/**
 * 选择提醒时间，pop_choose_time
 */
public class PopChooseTime extends BottomPop {
    private PopChooseTimeBinding binding;

    public PopChooseTime(Activity activity) {
        this(PopChooseTimeBinding.inflate(activity.getLayoutInflater()));
    }

    private PopChooseTime(PopChooseTimeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public TimeWheelLayout getTime_picker() {
        return binding.timePicker;
    }

    public TextView getTv_cancel_time() {
        return binding.tvCancelTime;
    }

    public TextView getTv_ensure_time() {
        return binding.tvEnsureTime;
    }
}
