/*
 * Robolectric tests of the saved-works screen: open writes small PNGs into files/drawFiles and
 * reaches the screen through the Me screen's ib_file button, and the tests then check the grid,
 * choosing, saving to the gallery and deleting. State is shared through the fields that open sets,
 * so every test must call open before the helpers row, files and shown. Gallery saves are counted
 * through the strings posted on the "galleryUpdata" event, which land in saved. Files are checked
 * on disk after each delete.
 */
package com.torvenex.hfjrzfdraw.activity;

import static com.torvenex.hfjrzfdraw.ServerTest.click;
import static com.torvenex.hfjrzfdraw.ServerTest.destroyScreens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.dialog.TopPermission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My works (Me's ib_file): the saved drawings, choosing, saving to the gallery, deleting and managing.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksActivityTest {
    /**
     * Collects each string posted on "galleryUpdata" while savedObserver is registered, so its
     * size is the number of saves.
     */
    private final List<String> saved = new ArrayList<>();
    private final Observer<String> savedObserver = saved::add;
    /**
     * Set by open and kept so a test can drive the lifecycle (pause and resume) of the works
     * screen.
     */
    private ActivityController<WorksActivity> controller;
    private Activity works;

    @After
    public void removeObserver() {
        // The observer was added with observeForever, so it stays on the bus until removed here
        // and would otherwise keep collecting in later tests.
        LiveEventBus.get("galleryUpdata", String.class).removeObserver(savedObserver);
        destroyScreens();
    }

    /** Drawings saved as the drawing screen saves them (files/drawFiles/NAME.png), then Me's ib_file. */
    private void open(String... names) throws Exception {
        // The folder is made only inside the loop, so open() with no names leaves it absent and
        // files() must not be called then, because File.list returns null for a missing directory.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drawFiles");
        for (String name : names) {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                // A 4×4 ARGB bitmap is enough for a readable PNG, and PNG compression ignores the
                // quality value of 100.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Activity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        click(me.findViewById(R.id.ib_file));
        // The works screen is built from the intent the Me screen started, so it gets whatever
        // that click put into it.
        controller = Robolectric.buildActivity(WorksActivity.class, shadowOf(me).getNextStartedActivity()).setup();
        works = controller.get();
        LiveEventBus.get("galleryUpdata", String.class).observeForever(savedObserver);
        // the gallery's streams (the JVM here does not let Robolectric write through a file descriptor)
        for (int id = 1; id <= 3; id++) {
            // One stream for each of ids 1 to 3, enough for the one or two saves a test makes
            // here.
            shadowOf(works.getContentResolver()).registerOutputStreamSupplier(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)), ByteArrayOutputStream::new);
        }
        // Lets main-looper work that the screen posted during setup run before the test looks at
        // it.
        idle();
    }

    private static void idle() {
        // Moves the paused main looper one second ahead and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private RecyclerView grid() {
        return works.findViewById(R.id.recyc_works);
    }

    /** The grid's row showing the work of this name. */
    private View row(String name) {
        RecyclerView grid = grid();
        // Without a measure and layout the RecyclerView has no children; 1080×4000 leaves room for
        // every row of the three-item grids used here.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            // The shown name has no ".png", so row("狗") finds the work saved as 狗.png.
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        // A missing row fails the test with its name rather than with a null.
        throw new AssertionError("no work " + name);
    }

    private List<String> files() {
        String[] list = new File(works.getFilesDir(), "drawFiles").list();
        // File.list gives no defined order, so it is sorted to compare with alphabetical expected
        // lists.
        Arrays.sort(list);
        return Arrays.asList(list);
    }

    private int shown(int id) {
        return works.findViewById(id).getVisibility();
    }

    @Test
    public void noSavedDrawingsShowsTheEmptyState() throws Exception {
        open();
        assertEquals(View.VISIBLE, shown(R.id.ll_nodata));
        assertEquals(0, grid().getAdapter().getItemCount());
    }

    @Test
    public void savedDrawingsInTwoColumnsAndAChosenOneSavesToTheGallery() throws Exception {
        open("猫", "狗", "鸟");
        assertEquals(View.GONE, shown(R.id.ll_nodata));
        // Two columns: three works fill two rows, the last one half-empty.
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        assertEquals(3, grid().getAdapter().getItemCount());
        // Outside manage mode, tapping a work chooses it: the bottom bar replaces the manage
        // button and only that row shows its ll_click layer.
        click(row("狗").findViewById(R.id.ll_item));
        assertEquals(View.VISIBLE, shown(R.id.ll_bottom_layout));
        assertEquals(View.GONE, shown(R.id.tv_manager));
        assertEquals(View.VISIBLE, row("狗").findViewById(R.id.ll_click).getVisibility());
        assertEquals(View.GONE, row("猫").findViewById(R.id.ll_click).getVisibility());

        // refused: the tip goes away and nothing is saved
        click(row("狗").findViewById(R.id.tv_download));
        assertTrue(TopPermission.dialog.isShowing());
        // Pausing and resuming stands in for coming back from the system permission request; with
        // the permission still missing, the tip must close and nothing be posted.
        controller.pause().resume();
        idle();
        assertFalse(TopPermission.dialog.isShowing());
        assertTrue(saved.isEmpty());

        // granted (the answer comes at once): the tip goes away and the chosen work is saved
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(row("狗").findViewById(R.id.tv_download));
        assertFalse(TopPermission.dialog.isShowing());
        assertEquals(1, saved.size());
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstAndRemovesExactlyTheChosenWork() throws Exception {
        open("a", "b", "c");
        click(row("b").findViewById(R.id.ll_item));
        click(works.findViewById(R.id.tv_all_delete));
        // The dialog is fetched once and reused for the later taps, so the test expects the same
        // confirm dialog to be shown again each time.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.tv_cancel_dialog));
        assertFalse(confirm.isShowing());
        assertEquals(Arrays.asList("a.png", "b.png", "c.png"), files());

        click(works.findViewById(R.id.tv_all_delete));
        click(confirm.findViewById(R.id.tv_ensure_dialog));
        assertEquals(Arrays.asList("a.png", "c.png"), files());
        assertEquals(2, grid().getAdapter().getItemCount());
        // After a delete the choice is cleared, so the bottom bar hides and the manage button
        // returns.
        assertEquals(View.GONE, shown(R.id.ll_bottom_layout));
        assertEquals(View.VISIBLE, shown(R.id.tv_manager));

        // the row's own delete button
        click(row("c").findViewById(R.id.ll_item));
        // The row's own delete button opens the same confirm dialog as the bar's button.
        click(row("c").findViewById(R.id.tv_delete));
        click(confirm.findViewById(R.id.tv_ensure_dialog));
        assertEquals(Arrays.asList("a.png"), files());
    }

    @Test
    public void manageChoosesSeveralToSaveAndDeleteAtOnce() throws Exception {
        open("a", "b", "c");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Manage mode shows a choose mark on every row, and tapping rows then adds them to the
        // choice instead of replacing it.
        click(works.findViewById(R.id.tv_manager));
        assertEquals(View.VISIBLE, row("a").findViewById(R.id.iv_choose).getVisibility());
        click(row("a").findViewById(R.id.ll_item));
        click(row("c").findViewById(R.id.ll_item));
        assertEquals(View.VISIBLE, shown(R.id.ll_bottom_layout));
        // One tap saves every chosen work, so a and c give two posts.
        click(works.findViewById(R.id.tv_all_download));
        assertEquals(2, saved.size());

        click(works.findViewById(R.id.tv_all_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure_dialog));
        assertEquals(Arrays.asList("b.png"), files());
        // After the batch delete the remaining row's choose mark is hidden, so the screen has left
        // manage mode.
        assertEquals(View.GONE, row("b").findViewById(R.id.iv_choose).getVisibility());
    }
}
