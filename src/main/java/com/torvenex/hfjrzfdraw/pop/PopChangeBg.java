/*
 * Bottom popup for choosing a background for the detail page. It is inflated with the activity's
 * layout inflater and exposes only its RecyclerView, which the caller fills.
 */
package com.torvenex.hfjrzfdraw.pop;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.databinding.PopChangeBgBinding;
import com.torvenex.hfjrzfdraw.dialog.BottomPopup;

/**
 * 更换详情背景，pop_change_bg
 */
public class PopChangeBg extends BottomPopup<PopChangeBgBinding> {

    public PopChangeBg(Activity activity) {
        super(PopChangeBgBinding.inflate(activity.getLayoutInflater()));
    }

    public RecyclerView getRecyc_bg() {
        return binding.recycBg;
    }
}
