/*
 * Bottom panel for picking a background inside the canvas; it inflates its binding from the given
 * context and exposes the whole binding, so callers can fill the categories and grids and wire
 * them.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawPictureBinding;

/**
 * The in-canvas background panel (dialog_show_draw_picture): categories and their grids.
 */
public class DialogShowDrawPicture extends BottomPopup<DialogShowDrawPictureBinding> {

    public DialogShowDrawPicture(Context context) {
        super(DialogShowDrawPictureBinding.inflate(LayoutInflater.from(context)));
    }

    public DialogShowDrawPictureBinding getShowDrawPictureBinding() {
        return binding;
    }
}
