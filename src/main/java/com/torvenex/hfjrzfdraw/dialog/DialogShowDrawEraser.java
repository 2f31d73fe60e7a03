/*
 * Bottom panel for the eraser settings; it inflates its binding from the given context and exposes
 * it, so callers can read and wire its views.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawEraserBinding;

/**
 * The eraser panel (dialog_show_draw_eraser): eraser width.
 */
public class DialogShowDrawEraser extends BottomPopup<DialogShowDrawEraserBinding> {

    public DialogShowDrawEraser(Context context) {
        super(DialogShowDrawEraserBinding.inflate(LayoutInflater.from(context)));
    }

    public DialogShowDrawEraserBinding getShowDrawEraserBinding() {
        return binding;
    }
}
