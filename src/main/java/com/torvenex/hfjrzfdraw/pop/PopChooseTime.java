/*
 * Bottom popup holding a reminder-time wheel with cancel and confirm buttons, inflated with the
 * activity's layout inflater. It exposes the wheel and both buttons; callers read the chosen time,
 * attach the handlers and dismiss it.
 */
package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.torvenex.hfjrzfdraw.databinding.PopChooseTimeBinding;
import com.torvenex.hfjrzfdraw.dialog.BottomPopup;

/**
 * 选择提醒时间，pop_choose_time
 */
public class PopChooseTime extends BottomPopup<PopChooseTimeBinding> {

    public PopChooseTime(Activity activity) {
        super(PopChooseTimeBinding.inflate(activity.getLayoutInflater()));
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
