/*
 * Bottom panel for the shape tool; it inflates its binding from the given context and exposes the
 * whole binding, so callers can read the shape, fill, colour and width controls and wire them.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawShapeBinding;

/**
 * The shape tool panel (dialog_show_draw_shape): shape, fill, colour and width.
 */
public class DialogShowDrawShape extends BottomPopup<DialogShowDrawShapeBinding> {

    public DialogShowDrawShape(Context context) {
        super(DialogShowDrawShapeBinding.inflate(LayoutInflater.from(context)));
    }

    public DialogShowDrawShapeBinding getShowDrawShapeBinding() {
        return binding;
    }
}
