/*
 * Bottom popup holding a category option wheel with cancel and confirm buttons, inflated with the
 * activity's layout inflater. It exposes the wheel and both buttons; callers fill the wheel,
 * attach the handlers and dismiss it through getPopupWindow.
 */
package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.torvenex.hfjrzfdraw.databinding.PopChooseClassifyBinding;
import com.torvenex.hfjrzfdraw.dialog.BottomPopup;

/**
 * 选择分类，pop_choose_classify
 */
public class PopChooseClassify extends BottomPopup<PopChooseClassifyBinding> {

    public PopChooseClassify(Activity activity) {
        super(PopChooseClassifyBinding.inflate(activity.getLayoutInflater()));
    }

    public OptionWheelLayout getClassify_picker() {
        return binding.classifyPicker;
    }

    public TextView getTv_cancel_same() {
        return binding.tvCancelSame;
    }

    public TextView getTv_ensure_same() {
        return binding.tvEnsureSame;
    }
}
