/*
 * Bottom popup holding a Gregorian and lunar date wheel with cancel and confirm buttons, inflated
 * with the activity's layout inflater. It exposes the picker and both buttons; callers set the
 * date, attach the handlers and dismiss it.
 */
package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView;
import com.torvenex.hfjrzfdraw.databinding.PopChooseDayBinding;
import com.torvenex.hfjrzfdraw.dialog.BottomPopup;

/**
 * 选择日期（公历/农历滚轮），pop_choose_day
 */
public class PopChooseDay extends BottomPopup<PopChooseDayBinding> {

    public PopChooseDay(Activity activity) {
        super(PopChooseDayBinding.inflate(activity.getLayoutInflater()));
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
