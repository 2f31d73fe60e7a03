/*
 * Drives the app interactively under Robolectric, on the mock server that the ServerTest base
 * class starts. It opens the launcher activity, then for each step clicks, types or presses back,
 * and lets queued work run. Activities sit in a stack of controllers with a parallel stack of
 * request codes. follow opens what the top screen started, and when the top finishes it pops the
 * screen and delivers its result below. show prints the visible texts and saves a PNG.
 */
package com.torvenex.hfjrzfdraw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * The start command (README): starts the server stand-in on a free loopback port, points the app's server
 * setting at it and starts the manifest's launcher under Robolectric. It prints each screen's activity and
 * visible texts, takes the steps of -Dlaunch.steps (separated by ';': "click:ID", "type:ID=TEXT", "back"),
 * follows the activities and results that the app starts, and writes a PNG of each screen under
 * target/screens/. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends ServerTest {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Each controller's request code sits at the same depth here, with -1 when none was asked for.
     */
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private int shots;

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        for (String step : System.getProperty("launch.steps", "").split(";")) {
            step = step.trim();
            // Steps are skipped once the app has closed, and empty pieces such as a trailing ';'
            // are ignored.
            if (step.isEmpty() || stack.isEmpty()) continue;
            System.out.println("\n> " + step);
            Activity top = stack.peek().get();
            if (step.equals("back")) {
                top.onBackPressed();
            } else {
                // For "type:et_name=Hi", the text after the first ':' splits on the first '=' into
                // the id et_name and the text Hi; for "click:btn" it yields just the id.
                String[] idText = step.substring(step.indexOf(':') + 1).split("=", 2);
                View view = find(top, idText[0]);
                if (view == null) {
                    System.out.println("  no visible view with id " + idText[0]);
                    continue;
                }
                // A type step without '=' clears the field; the view must be a TextView, or the
                // cast fails.
                if (step.startsWith("type:")) ((TextView) view).setText(idText.length > 1 ? idText[1] : "");
                else view.performClick();
            }
            settle();
            follow();
            // The screen is shown again only if the step kept the same activity on top; a new or
            // returned-to screen was already shown by open or follow.
            if (!stack.isEmpty() && stack.peek().get() == top) show();
        }
        System.out.println("\nScreenshots in target/screens/");
    }

    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // If the current top has already called finish, it is destroyed and dropped together with
        // its request code instead of being kept under the new screen.
        if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            requestCodes.pop();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(controller);
        requestCodes.push(requestCode);
        controller.setup();
        settle();
        show();
        follow();
    }

    /** Opens what the top screen started, and hands a finished screen's result back to the one below. */
    private void follow() throws Exception {
        while (!stack.isEmpty()) {
            Activity top = stack.peek().get();
            ShadowActivity shadow = shadowOf(top);
            // Each start is queued twice, with and without its request code: take both.
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            Intent started = shadowOf((android.app.Application) top.getApplicationContext()).getNextStartedActivity();
            // Both queues are polled on every pass so they stay in step, and the for-result entry
            // wins because it also holds the request code.
            if (next != null) started = next.intent;
            if (started != null) {
                // Only activities of the app's own package are opened; any other intent is printed
                // and discarded.
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(top.getPackageName())) {
                    open(started, next != null ? next.requestCode : -1);
                } else {
                    System.out.println("  (intent outside the app: " + started + ")");
                }
                continue;
            }
            if (!top.isFinishing()) return;
            ActivityController<? extends Activity> done = stack.pop();
            int requestCode = requestCodes.pop();
            done.pause().stop().destroy();
            if (stack.isEmpty()) {
                System.out.println("\n== the app has closed");
                return;
            }
            ActivityController<? extends Activity> below = stack.peek();
            // A result goes back only to a screen that opened the finished one with a request
            // code, that is, through a for-result start.
            if (requestCode >= 0) {
                shadowOf(below.get()).receiveResult(done.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            below.restart().resume();
            settle();
            show();
        }
    }

    private List<View> windows(Activity top) {
        List<View> roots = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            // Keeps shown windows that are the top activity's own decor view or whose context
            // unwraps to that activity; inserting at the front reverses the window manager's
            // order.
            if (root != null && root.isShown() && (root == top.getWindow().getDecorView() || owner(root) == top)) roots.add(0, root);
        }
        if (roots.isEmpty()) roots.add(top.getWindow().getDecorView());
        return roots;
    }

    /** The activity whose dialog or popup this window is. */
    private static Activity owner(View root) {
        Context context = root.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    private View find(Activity top, String idName) {
        // getIdentifier gives 0 for an id name that the app's package does not define.
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        for (View root : windows(top)) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    private void show() throws Exception {
        Activity top = stack.peek().get();
        System.out.println("\n== " + top.getClass().getSimpleName());
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top.getComponentName();
        // Reports the shown activity as the running task's top, for code that asks the
        // ActivityManager which screen is in front.
        shadowOf((ActivityManager) top.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        for (View root : windows(top)) texts(root);
        View decor = top.getWindow().getDecorView();
        // A decor view that has not been laid out has width 0, and a bitmap cannot be 0 wide, so
        // no screenshot is taken.
        if (decor.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // as on the device: the screen's own window at the bottom, then its dialogs and popups, oldest first
        List<View> windows = windows(top);
        Collections.reverse(windows);
        // remove returns true only when the decor view was among the roots; it is then moved to
        // the start of the list so that it is drawn first.
        if (windows.remove(decor)) windows.add(0, decor);
        for (View root : windows) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third screenshot, taken of MainActivity, becomes 03-MainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, top.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // A view with an id prints as "[tv_title] text", and a view without one prints
                // just the text.
                String id = view.getId() == View.NO_ID ? "" : "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
                System.out.println("  " + id + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
