package com.torvenex.hfjrzfdraw.custom.draw;

/**
 * Holds the drawing modes that MyDrawView2 draws by touch.
 */
public class MyDrawView {

    /**
     * LINE and ERASER follow the finger. The other kinds are rebuilt from the touch-down point on
     * every move.
     */
    public enum TypeEnum {
        LINE, STRAIT, ARROW, RECTANGLE, CIRCLE, TRIANGLE, ERASER
    }
}
