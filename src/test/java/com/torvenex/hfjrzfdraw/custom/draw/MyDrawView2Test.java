/*
 * Tests of the touch-drawn canvas: each test gets a 200×200 MyDrawView2 with a white background
 * and a red 6-pixel brush, feeds it touch events through drag, and reads single pixels from a
 * bitmap that pixel renders with View.draw. NATIVE graphics mode makes Robolectric rasterise real
 * pixels, which the colour assertions need. Undo and clear are checked the same way, by what is
 * left on the rendered bitmap, and one test loads an image from the local MockServer.
 */
package com.torvenex.hfjrzfdraw.custom.draw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.MockServer;

/**
 * The canvas drawn by touch and rendered with View.draw, as DrawActivity saves it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyDrawView2Test {
    private MyDrawView2 view;

    @Before
    public void setUp() {
        // Built in code with no attributes, then given its size by measure and layout, which it
        // needs before it can be drawn into.
        view = new MyDrawView2(RuntimeEnvironment.getApplication(), null);
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 200, 200);
        view.setBackgroundColor(Color.WHITE);
        view.setBrushColor(Color.RED);
        view.setBrushSize(6);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same moment, and meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // Down at the first point, through the middle ones, up at the last.
    private void drag(MyDrawView.TypeEnum type, float... xy) {
        // Pairs of x,y: the first pair is the down, each later pair a move, and the last pair also
        // gets the up, so two pairs give down, one move and an up at the same end point.
        view.setDrawType(type);
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    private int pixel(int x, int y) {
        // A fresh bitmap each call, so each reading shows the whole view, background included, at
        // that moment.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void linesLeavePaintWhereDrawn() {
        // A free line follows the finger through its corner.
        drag(MyDrawView.TypeEnum.LINE, 20, 100, 100, 20, 180, 100);
        // (60,60) lies on the first leg, y = 120 − x from (20,100) to the corner (100,20), and
        // (140,60) on the second leg, y = x − 80; (100,100) is below the corner and untouched.
        assertEquals(Color.RED, pixel(60, 60));
        assertEquals(Color.RED, pixel(140, 60));
        assertEquals(Color.WHITE, pixel(100, 100));
        view.clear();

        // A straight line goes from down to up; the point dragged through is only a preview.
        drag(MyDrawView.TypeEnum.STRAIT, 20, 150, 100, 100, 180, 150);
        assertEquals(Color.RED, pixel(100, 150));
        // (60,125) lies on the preview leg from (20,150) to (100,100), so white there shows the
        // preview was not kept.
        assertEquals(Color.WHITE, pixel(60, 125));
        assertEquals(Color.WHITE, pixel(171, 140));

        // An arrow adds barbs at its end.
        drag(MyDrawView.TypeEnum.ARROW, 20, 50, 180, 50);
        assertEquals(Color.RED, pixel(100, 50));
        // A 6-pixel shaft on y = 50 covers about y 47 to 53, so red at y 45 and 55, nine pixels
        // before the tip at x = 180, can only come from the barbs.
        assertEquals(Color.RED, pixel(171, 45));
        assertEquals(Color.RED, pixel(171, 55));
    }

    @Test
    public void outlineAndFilledShapesDiffer() {
        for (MyDrawView.TypeEnum type : new MyDrawView.TypeEnum[]{
                MyDrawView.TypeEnum.RECTANGLE, MyDrawView.TypeEnum.CIRCLE, MyDrawView.TypeEnum.TRIANGLE}) {
            view.setIs_fill_shape(false);
            // Every shape fills the 40..160 box from down to up; (100,160) is on its bottom edge
            // and (100,120) inside, so only the filled kind paints the inside.
            drag(type, 40, 40, 100, 100, 160, 160);
            assertEquals(type.name(), Color.RED, pixel(100, 160));
            assertEquals(type.name(), Color.WHITE, pixel(100, 120));
            // Cleared between runs so the filled check cannot see paint left from the outline.
            view.clear();
            view.setIs_fill_shape(true);
            drag(type, 40, 40, 160, 160);
            assertEquals(type.name(), Color.RED, pixel(100, 160));
            assertEquals(type.name(), Color.RED, pixel(100, 120));
            view.clear();
        }
    }

    @Test
    public void eraserClearsToTheBackground() {
        drag(MyDrawView.TypeEnum.LINE, 20, 100, 180, 100);
        view.setEraserSize(30);
        // A 30-wide eraser from x 60 to 140 covers (100,100) but not (30,100), which keeps the
        // line's red.
        drag(MyDrawView.TypeEnum.ERASER, 60, 100, 140, 100);
        assertEquals(Color.WHITE, pixel(100, 100));
        assertEquals(Color.RED, pixel(30, 100));
    }

    @Test
    public void undoRemovesTheLastActionAndClearRemovesAll() {
        drag(MyDrawView.TypeEnum.LINE, 20, 50, 180, 50);
        drag(MyDrawView.TypeEnum.RECTANGLE, 40, 120, 160, 180);
        view.undo();
        // (40,150) is on the rectangle's left edge (x 40, y 120..180), so white there shows the
        // last action was undone while the earlier line remains.
        assertEquals(Color.WHITE, pixel(40, 150));
        assertEquals(Color.RED, pixel(100, 50));
        view.undo();
        assertEquals(Color.WHITE, pixel(100, 50));

        drag(MyDrawView.TypeEnum.LINE, 20, 50, 180, 50);
        drag(MyDrawView.TypeEnum.LINE, 20, 150, 180, 150);
        view.clear();
        assertEquals(Color.WHITE, pixel(100, 50));
        assertEquals(Color.WHITE, pixel(100, 150));
    }

    @Test
    public void setBitmapPlacesTheImageFromItsUrl() throws Exception {
        // Port 0 lets the server take any free port, read back with getPort.
        MockServer server = new MockServer().start(0);
        try {
            // The expected colour is decoded from the same file the server sends, with the path
            // taken from the working directory.
            int red = BitmapFactory.decodeStream(new FileInputStream("stubs/server/data/img/red.png")).getPixel(100, 100);
            view.setBitmap("http://127.0.0.1:" + server.getPort() + "/img/red.png");
            // The image arrives asynchronously, so this polls up to 100 times 50 ms, idling the
            // main looper so posted results run, and stops as soon as the centre pixel is no
            // longer white.
            for (int i = 0; i < 100 && pixel(100, 100) == Color.WHITE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(red, pixel(100, 100));
            // Undo also takes the placed image away, so setting a bitmap counts as an undoable
            // action.
            view.undo();
            assertEquals(Color.WHITE, pixel(100, 100));
        } finally {
            server.stop();
        }
    }
}
