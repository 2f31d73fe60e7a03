package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;
import com.torvenex.hfjrzfdraw.databinding.PopChooseDayBinding;

/**
 * 选择日期（公历/农历滚轮），pop_choose_day
 */
public class PopChooseDay extends BottomPop {
    private PopChooseDayBinding binding;

    public PopChooseDay(Activity activity) {
        this(PopChooseDayBinding.inflate(activity.getLayoutInflater()));
    }

    private PopChooseDay(PopChooseDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public GregorianLunarCalendarView getPickerView() {
        return binding.pickerView;
    }

    public TextView getTv_cancel_day() {
        return binding.tvCancelDay;
    }

    public TextView getTv_ensure_day() {
        return binding.tvEnsureDay;
    }
}
