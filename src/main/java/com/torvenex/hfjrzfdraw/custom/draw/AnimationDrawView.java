package com.torvenex.hfjrzfdraw.custom.draw;

/**
 * Pen kinds that DrawActivity passes to its sliders: a pen size or the eraser size.
 */
public class AnimationDrawView {
    /**
     * Only the values are compared, so the two kinds must stay distinct.
     */
    public static final int WATERCOLORPEN = 0;
    public static final int ERASER = 1;
}
