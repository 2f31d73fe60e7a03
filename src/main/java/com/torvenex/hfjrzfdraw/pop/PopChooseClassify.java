package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.torvenex.hfjrzfdraw.databinding.PopChooseClassifyBinding;

/**
 * 选择分类，pop_choose_classify
 */
public class PopChooseClassify extends BottomPop {
    private PopChooseClassifyBinding binding;

    public PopChooseClassify(Activity activity) {
        this(PopChooseClassifyBinding.inflate(activity.getLayoutInflater()));
    }

    private PopChooseClassify(PopChooseClassifyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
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
