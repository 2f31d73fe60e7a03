/*
 * Wraps a binding's root view in a focusable PopupWindow that is full width and as tall as its
 * content, and shows it at the bottom of the window. Subclasses inflate their own binding and
 * expose it or its views, and callers dismiss it through getPopupWindow.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

/**
 * A panel over a binding's root, shown at the bottom of the window; a tap outside closes it.
 */
public class BottomPopup<B extends ViewDataBinding> {
    protected final B binding;
    private final PopupWindow popupWindow;

    public BottomPopup(B binding) {
        this.binding = binding;
        // The final true makes the popup focusable, so it takes key input while shown.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set together with the transparent background drawable above, so that a tap outside
        // closes the popup.
        popupWindow.setOutsideTouchable(true);
    }

    public void show(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}
