/*
 * Bottom panel for picking material inside the canvas; it inflates its binding from the given
 * context and exposes the whole binding, so callers can fill the categories and grids and wire
 * them.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawMaterialBinding;

/**
 * The in-canvas material panel (dialog_show_draw_material): categories and their grids.
 */
public class DialogShowDrawMaterial extends BottomPopup<DialogShowDrawMaterialBinding> {

    public DialogShowDrawMaterial(Context context) {
        super(DialogShowDrawMaterialBinding.inflate(LayoutInflater.from(context)));
    }

    public DialogShowDrawMaterialBinding getShowDrawMaterialBinding() {
        return binding;
    }
}
