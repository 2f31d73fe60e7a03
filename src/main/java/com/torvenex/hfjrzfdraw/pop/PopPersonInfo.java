/*
 * Bottom popup for the personal menu. It inflates its binding from the given context and exposes
 * the whole binding, so callers attach the handlers for the personal centre and about entries.
 */
package com.torvenex.hfjrzfdraw.pop;

import android.content.Context;
import android.view.LayoutInflater;

import com.torvenex.hfjrzfdraw.databinding.PopPersonInfoBinding;
import com.torvenex.hfjrzfdraw.dialog.BottomPopup;

/**
 * The personal menu (pop_person_info): personal centre and about.
 */
public class PopPersonInfo extends BottomPopup<PopPersonInfoBinding> {

    public PopPersonInfo(Context context) {
        super(PopPersonInfoBinding.inflate(LayoutInflater.from(context)));
    }

    public PopPersonInfoBinding getPopPersonInfoBinding() {
        return binding;
    }
}
