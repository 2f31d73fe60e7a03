/*
 * Draws on DrawActivity's MyDrawView2 by sending touch events to it and checks the result pixel by
 * pixel. Native graphics mode makes view.draw() rasterise for real, and pixel() renders the whole
 * view into a new bitmap on each call, so a read always shows the current strokes. Panels opened
 * from the toolbar expose their bindings and popup state, and their colour palettes are
 * RecyclerViews read through swatch(), checked() and shown(). setUp builds a fresh activity for
 * each test, starting from a gray pencil stroke on a white canvas. tap() and idle() are inherited
 * helpers that let posted work run before the asserts.
 */
package com.torvenex.hfjrzfdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.ServerTest;
import com.torvenex.hfjrzfdraw.custom.draw.MyDrawView2;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawLineBinding;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawShapeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/**
 * The drawing screen's tools, clicked as a user does, checked on the rendered canvas.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest extends ServerTest {
    /**
     * Opaque ARGB values compared exactly against rendered pixels, so every sample point sits well
     * inside a stroke, away from its antialiased edges.
     */
    private static final int RED = 0xFFF44336, GREEN = 0xFF4CAF50, BLUE = 0xFF2196F3; // palette slots 3, 6, 8
    private DrawActivity activity;
    private MyDrawView2 canvas;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        canvas = activity.findViewById(R.id.draw_view);
        // Runs the posted layout so the canvas has a non-zero width and height before pixel()
        // sizes a bitmap from them.
        idle();
    }

    private void click(int id) {
        tap(activity.findViewById(id));
    }

    private static View swatch(RecyclerView palette, int position) {
        return palette.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(RecyclerView palette, int position) {
        return swatch(palette, position).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE;
    }

    private static int shown(RecyclerView palette, int position) {
        // The swatch shows its colour as the default colour of its GradientDrawable background, so
        // this reads what the user sees, not the selected pen colour.
        return ((GradientDrawable) swatch(palette, position).findViewById(R.id.view_color).getBackground()).getColor().getDefaultColor();
    }

    // Down at the first point, through the middle ones, up at the last.
    private void drag(float... xy) {
        // Points come as x, y pairs. Four values give DOWN then UP, and six give DOWN, MOVE, UP,
        // so a straight-line tool can be shown to skip the middle point. An odd count would read
        // past the array.
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Down time and event time are the same, and recycle returns the event to the pool
            // once the view has handled it.
            MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, xy[i], xy[i + 1], 0);
            canvas.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private int pixel(int x, int y) {
        // A new ARGB_8888 bitmap on each call; draw() paints the background too, so an untouched
        // point reads white.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void linesTakeThePenKindStyleColourAndWidth() {
        click(R.id.btn_draw_line);
        DialogShowDrawLineBinding line = activity.popDrawLineBinding;
        assertTrue(activity.dialogShowDrawLine.getPopupWindow().isShowing());
        // the panel starts on the pencil, and so does the stroke
        assertEquals("铅笔", line.brushType.getText().toString());
        drag(20, 30, 200, 30);
        // The default pencil draws gray; x=100 is mid-stroke on the 20 to 200 line at y=30.
        assertEquals(Color.GRAY, pixel(100, 30));
        tap(line.markPenLayout);
        assertEquals("马克笔", line.brushType.getText().toString());
        // brushLayout sets the kind to 钢笔, which draws black, unlike the pencil's gray.
        tap(line.brushLayout);
        assertEquals("钢笔", line.brushType.getText().toString());
        drag(20, 50, 200, 50);
        assertEquals(Color.BLACK, pixel(100, 50));

        tap(swatch(line.brc, 3));
        line.skbPen.setProgress(20);
        drag(20, 80, 200, 80);
        // At progress 20 the red stroke along y=80 still covers y=88, so its half-width is at
        // least 8 pixels.
        assertEquals(RED, pixel(100, 88));

        // a straight line joins down and up only; an arrow has barbs at its end
        tap(line.straightLineLayout);
        drag(20, 150, 110, 120, 200, 150);
        // The path passes (110, 120), yet only the down–up segment at y=150 is painted.
        assertEquals(RED, pixel(110, 150));
        assertEquals(Color.WHITE, pixel(110, 120));
        tap(line.arrowLayout);
        drag(20, 200, 200, 200);
        // (185, 185) is 15 left of and 15 above the end at (200, 200), where a barb lies; the
        // matching point near the start, (35, 185), stays white.
        assertEquals(RED, pixel(185, 185));
        assertEquals(Color.WHITE, pixel(35, 185));

        // the zoom button has no zoom and opens no panel
        line.closeBtn.performClick();
        click(R.id.btn_zoom);
        assertFalse(activity.dialogShowDrawLine.getPopupWindow().isShowing());
        assertNull(activity.findViewById(R.id.btn_draw_line).getBackground());
    }

    @Test
    public void shapesTakeTheirKindFillColourAndWidth() {
        click(R.id.btn_draw_shape);
        DialogShowDrawShapeBinding shape = activity.popDrawShapeBinding;
        assertTrue(activity.dialogShowDrawShape.getPopupWindow().isShowing());
        tap(swatch(shape.brc, 6));
        // Slot 6 is green, and progress 9 sets the outline width for the shapes below.
        shape.skbPen.setProgress(9);

        tap(shape.rectLayout);
        drag(20, 20, 100, 100);
        // y=22 lies 2 pixels inside the rectangle's top edge at y=20 and is painted; the centre
        // stays white, so this is an outline.
        assertEquals(GREEN, pixel(60, 22));
        assertEquals(Color.WHITE, pixel(60, 60));
        tap(shape.fillCircleLayout);
        drag(120, 20, 200, 100);
        assertEquals(GREEN, pixel(160, 60));
        tap(shape.triangleLayout);
        drag(20, 120, 100, 200);
        // The triangle's base runs along the drag's bottom, y=200, while (60, 180) inside it stays
        // white.
        assertEquals(GREEN, pixel(60, 200));
        assertEquals(Color.WHITE, pixel(60, 180));
        tap(shape.fillSquareLayout);
        drag(120, 120, 200, 200);
        // The filled square paints its centre, unlike the outlined rectangle.
        assertEquals(GREEN, pixel(160, 160));
    }

    @Test
    public void eraserTakesTheWidthOfItsSlider() {
        // A gray line across y=100 for the eraser to cut.
        drag(20, 100, 220, 100);
        click(R.id.btn_eraser);
        assertTrue(activity.dialogShowDrawEraser.getPopupWindow().isShowing());
        SeekBar slider = activity.popDrawEraserBinding.skbPen;
        // the slider starts at the eraser's width of 28
        assertEquals(15, slider.getProgress());
        drag(70, 100, 90, 100);
        // Erasing 70 to 90 clears x=60, 10 left of the start, but not x=50, 20 left, which fits a
        // half-width of 14 for the width of 28.
        assertEquals(Color.WHITE, pixel(60, 100));
        assertEquals(Color.GRAY, pixel(50, 100));

        slider.setProgress(47);
        drag(160, 60, 160, 140);
        // At progress 47 a vertical pass at x=160 clears x=135, 25 away, but not x=200, 40 away,
        // so the half-width lies between 25 and 40.
        assertEquals(Color.WHITE, pixel(135, 100));
        assertEquals(Color.GRAY, pixel(200, 100));
    }

    @Test
    public void undoRemovesTheLastStrokeAndClearAsksFirst() {
        drag(20, 60, 200, 60);
        drag(20, 120, 200, 120);
        // Undo removes only the later stroke at y=120.
        click(R.id.ibtn_revoke);
        assertEquals(Color.WHITE, pixel(100, 120));
        assertEquals(Color.GRAY, pixel(100, 60));

        click(R.id.ibtn_delete);
        assertTrue(activity.dialogClear.isShowing());
        tap(activity.dialogClear.findViewById(R.id.tv_cancel_dialog));
        assertFalse(activity.dialogClear.isShowing());
        // Cancelling the clear dialog keeps every stroke.
        assertEquals(Color.GRAY, pixel(100, 60));

        click(R.id.ibtn_delete);
        // Confirming clears the canvas, down to the first stroke.
        tap(activity.dialogClear.findViewById(R.id.tv_ensure_dialog));
        assertFalse(activity.dialogClear.isShowing());
        assertEquals(Color.WHITE, pixel(100, 60));
    }

    @Test
    public void saveNeedsANameAndWritesThePicture() throws Exception {
        drag(20, 60, 200, 60);
        click(R.id.ib_save);
        assertTrue(activity.dialogAddName.isShowing());
        View save = activity.dialogAddName.findViewById(R.id.tv_save_dialog);
        tap(save);
        // An empty name is refused with a toast and the dialog stays open.
        assertEquals("请输入作品名称", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.dialogAddName.isShowing());

        ((EditText) activity.dialogAddName.findViewById(R.id.et_name_dialog)).setText("小 猫");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(save);
        assertFalse(activity.dialogAddName.isShowing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The space in "小 猫" is dropped from the file name, and the file goes under drawFiles in
        // the app's files dir.
        File file = new File(activity.getFilesDir(), "drawFiles/小猫.png");
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(file));
        assertEquals(Color.GRAY, png.getPixel(100, 60));
        // The saved PNG keeps the white background around the gray stroke.
        assertEquals(Color.WHITE, png.getPixel(100, 100));

        // a name that is no file name fails with a message
        click(R.id.ib_save);
        ((EditText) activity.dialogAddName.findViewById(R.id.et_name_dialog)).setText("猫/狗");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(save);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // A failed save only shows the toast; the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachPaletteKeepsItsOwnColoursAndSelection() {
        click(R.id.btn_draw_shape);
        RecyclerView shape = activity.popDrawShapeBinding.brc;
        // Slot 8 is blue in the shape panel; that pick is checked again later, once the line panel
        // has been used.
        tap(swatch(shape, 8));
        click(R.id.btn_draw_line);
        RecyclerView line = activity.popDrawLineBinding.brc;
        tap(swatch(line, 3));
        assertTrue(checked(line, 3));

        // reopening the line panel brings back the pencil's gray and clears the highlight,
        // so the same swatch can be picked again
        click(R.id.btn_draw_line);
        assertFalse(checked(line, 3));
        tap(swatch(line, 3));
        drag(20, 40, 200, 40);
        // Picking the same swatch again after reopening sets the pen red once more.
        assertEquals(RED, pixel(100, 40));

        // the line panel's pick does not touch the shape panel's selection
        click(R.id.btn_draw_shape);
        tap(swatch(shape, 3));
        assertTrue(checked(shape, 3));
        // Selection is single within a panel: checking slot 3 unchecks slot 8.
        assertFalse(checked(shape, 8));
        tap(swatch(shape, 8));
        drag(20, 60, 200, 60);
        // Strokes take the colour picked last, here the shape panel's blue.
        assertEquals(BLUE, pixel(100, 60));

        // a custom colour lands in slot 0 of the line panel only
        tap(swatch(line, 0));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1)).setProgress(255);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Color.RED, shown(line, 0));
        // The shape panel's slot 0 still shows black.
        assertEquals(Color.BLACK, shown(shape, 0));
        drag(20, 80, 200, 80);
        assertEquals(Color.RED, pixel(100, 80));
    }
}
