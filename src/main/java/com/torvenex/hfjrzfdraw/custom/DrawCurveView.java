package com.torvenex.hfjrzfdraw.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The stroke preview of ac_draw's palette block (view_bottom), which the screen does not use.
 */
public class DrawCurveView extends View {

    /**
     * Draws nothing of its own. Only the layout-inflation constructor is provided.
     */
    public DrawCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
