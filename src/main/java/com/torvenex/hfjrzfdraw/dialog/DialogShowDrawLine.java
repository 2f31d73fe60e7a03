package com.torvenex.hfjrzfdraw.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawLineBinding;

/**
 * The line tool panel (dialog_show_draw_line): pen kind, stroke style, colour and width.
 */
public class DialogShowDrawLine extends BottomPopup<DialogShowDrawLineBinding> {

    public DialogShowDrawLine(Context context) {
        super(DialogShowDrawLineBinding.inflate(LayoutInflater.from(context)));
    }

    /**
     * Callers reach the panel's views through this binding to read and wire them.
     */
    public DialogShowDrawLineBinding getShowDrawLineBinding() {
        return binding;
    }
}
