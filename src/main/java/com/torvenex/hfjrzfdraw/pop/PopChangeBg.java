package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.databinding.PopChangeBgBinding;

/**
 * 更换详情背景，pop_change_bg
 */
public class PopChangeBg extends BottomPop {
    private PopChangeBgBinding binding;

    public PopChangeBg(Activity activity) {
        this(PopChangeBgBinding.inflate(activity.getLayoutInflater()));
    }

    private PopChangeBg(PopChangeBgBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public RecyclerView getRecyc_bg() {
        return binding.recycBg;
    }
}
