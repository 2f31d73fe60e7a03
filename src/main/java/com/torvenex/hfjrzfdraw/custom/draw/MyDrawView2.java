/*
 * Draws on touch and keeps each finished stroke, shape or placed image as an Action in a list,
 * while the action in progress is held in current until the finger lifts. onTouchEvent builds each
 * action's Path with a Paint fixed from the settings at touch-down. onDraw replays the list, then
 * current, inside a saved layer. undo drops the newest action and clear drops all of them.
 * setBitmap loads an image on a worker thread and hands it to the main thread, where it is
 * appended like any other action.
 */
package com.torvenex.hfjrzfdraw.custom.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawing canvas. Every action (a stroke, a shape, an eraser stroke or a placed image) is kept
 * in a list and drawn in onDraw, so View.draw captures it. The actions are drawn in a layer of
 * their own: the eraser clears that layer and leaves the view's background.
 */
public class MyDrawView2 extends View {

    /**
     * Drawing order: later actions paint over earlier ones, and an eraser action clears only what
     * was drawn before it.
     */
    private final List<Action> actions = new ArrayList<>();
    /**
     * Non-null only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL. It is drawn, but undo
     * can't remove it yet.
     */
    private Action current;
    private MyDrawView.TypeEnum drawType = MyDrawView.TypeEnum.LINE;
    private int brushColor = Color.BLACK;
    private int brushSize = 5;
    private int eraserSize = 28;
    private boolean is_fill_shape;
    /**
     * The touch-down point: the start of lines and arrows and the fixed corner of shapes.
     */
    private float startX, startY;

    public MyDrawView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawType(MyDrawView.TypeEnum drawType) {
        this.drawType = drawType;
    }

    /**
     * These setters affect only the paint of the next action; existing actions keep their own
     * Paint.
     */
    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
    }

    public void setEraserSize(int eraserSize) {
        this.eraserSize = eraserSize;
    }

    public void setIs_fill_shape(boolean is_fill_shape) {
        this.is_fill_shape = is_fill_shape;
    }

    /**
     * Removes the last action.
     */
    public void undo() {
        if (!actions.isEmpty()) {
            // An image placed by setBitmap counts as one action, so undo removes it too.
            actions.remove(actions.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        actions.clear();
        invalidate();
    }

    /**
     * Loads the image at url off the main thread and places it in the middle of the canvas, scaled
     * down to fit. Nothing is placed if the load fails.
     */
    public void setBitmap(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate variable because bitmap is reassigned, and the inner Runnable needs
                // an effectively final one.
                Bitmap loaded = bitmap;
                if (loaded != null) {
                    // Posted to the main looper, so the actions list is changed and invalidate is
                    // called on the same thread as onDraw and onTouchEvent.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            placeBitmap(loaded);
                        }
                    });
                }
            }
        }).start();
    }

    private void placeBitmap(Bitmap bitmap) {
        // The scale never goes above 1. A 2000x1000 image in a 1000x1000 view gets min(0.5, 1.0) =
        // 0.5, so it is drawn 1000x500 with its top at 250; a smaller image keeps its own size.
        float scale = Math.min(1f, Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight()));
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        // No paint is needed: Action.draw takes the bitmap branch whenever bitmap is set.
        Action action = new Action(null);
        action.bitmap = bitmap;
        action.rect = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        actions.add(action);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                current = new Action(newPaint());
                // The zero-length lineTo lets a tap with no movement draw a dot with the round
                // cap.
                current.path.moveTo(x, y);
                current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A MOVE or UP with no DOWN before it, or one after a CANCEL, is not consumed.
                if (current == null) {
                    return false;
                }
                if (drawType == MyDrawView.TypeEnum.LINE || drawType == MyDrawView.TypeEnum.ERASER) {
                    current.path.lineTo(x, y);
                } else {
                    // Shapes are rebuilt from scratch on each move, so only the latest drag point
                    // counts.
                    current.path.reset();
                    shapePath(current.path, x, y);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only UP commits the action; CANCEL below discards it.
                    actions.add(current);
                    current = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        // CLEAR wipes the layer's pixels under the stroke, so the colour plays no part.
        if (drawType == MyDrawView.TypeEnum.ERASER) {
            paint.setStrokeWidth(eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(brushSize);
            paint.setColor(brushColor);
            boolean shape = drawType == MyDrawView.TypeEnum.RECTANGLE || drawType == MyDrawView.TypeEnum.CIRCLE
                    || drawType == MyDrawView.TypeEnum.TRIANGLE;
            // Fill applies only to rectangle, circle and triangle; lines and arrows stay strokes.
            if (shape && is_fill_shape) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            }
        }
        return paint;
    }

    // The path from the touch-down point to (x, y) for the straight line, the arrow and the shapes.
    private void shapePath(Path path, float x, float y) {
        // Normalised so the box is valid whichever way the finger dragged.
        RectF box = new RectF(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
        switch (drawType) {
            case RECTANGLE:
                path.addRect(box, Path.Direction.CW);
                break;
            case CIRCLE:
                path.addOval(box, Path.Direction.CW);
                break;
            case TRIANGLE:
                path.moveTo(box.centerX(), box.top);
                path.lineTo(box.right, box.bottom);
                path.lineTo(box.left, box.bottom);
                path.close();
                break;
            default:
                path.moveTo(startX, startY);
                path.lineTo(x, y);
                if (drawType == MyDrawView.TypeEnum.ARROW) {
                    // Two barbs at the end, 30 degrees off the line.
                    double angle = Math.atan2(y - startY, x - startX);
                    // The barb length is 20 px or three times the brush size, whichever is larger;
                    // brush 10 gives 30.
                    float head = Math.max(20, brushSize * 3);
                    for (double side : new double[]{Math.PI / 6, -Math.PI / 6}) {
                        path.moveTo(x, y);
                        // Subtracting from the tip points the barbs back toward the start.
                        // Dragging to the right (angle 0) with head 30 ends them at about (x-26,
                        // y-15) and (x-26, y+15).
                        path.lineTo((float) (x - head * Math.cos(angle + side)), (float) (y - head * Math.sin(angle + side)));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer lets CLEAR erase only the actions. restoreToCount then composites
        // the layer over the background that View.draw painted before onDraw.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (Action action : actions) {
            action.draw(canvas);
        }
        if (current != null) {
            current.draw(canvas);
        }
        canvas.restoreToCount(layer);
    }

    private static class Action {
        final Path path = new Path();
        final Paint paint;
        Bitmap bitmap;
        RectF rect;

        Action(Paint paint) {
            this.paint = paint;
        }

        void draw(Canvas canvas) {
            // An Action is either an image with rect set or a path with its paint.
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, null);
            } else {
                canvas.drawPath(path, paint);
            }
        }
    }
}
