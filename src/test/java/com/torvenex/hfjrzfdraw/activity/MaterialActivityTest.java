/*
 * Opens MaterialActivity the way the drawing screen does: it captures the intent DrawActivity
 * starts for a result, builds the library from that intent, then waits until the model,
 * classification and image lists load from the server. A free pick finishes with RESULT_OK and
 * "url" and "modelName" extras, and returnToDrawing hands that result back to DrawActivity.
 * Picking the VIP item at grid position 2 shows a dialog instead, which unlocks through the reward
 * ad, at once with reward ads off, or through membership. draw, request and material are shared by
 * the helpers, so openLibrary must run before any helper that reads material.
 */
package com.torvenex.hfjrzfdraw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.ServerTest;
import com.torvenex.hfjrzfdraw.custom.draw.MyDrawView2;
import com.torvenex.hfjrzfdraw.entity.SourceMaterialEntity;
import com.torvenex.hfjrzfdraw.entity_internet.WXLoginEntity;
import com.zhouyou.http.EasyHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The material library as reached from the drawing screen's picture button, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialActivityTest extends ServerTest {
    private DrawActivity draw;
    /**
     * Kept so the result goes back against the very intent DrawActivity started.
     */
    private Intent request;
    private MaterialActivity material;

    @Before
    public void setUp() {
        draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        idle();
    }

    private RecyclerView list(int id) {
        return material.findViewById(id);
    }

    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> tabs(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(list, i).findViewById(R.id.material_tag_txt)).getText().toString());
        }
        return texts;
    }

    // The grid's images by file name.
    private List<String> images() {
        List<String> names = new ArrayList<>();
        for (SourceMaterialEntity entity : material.sourceMaterialList) {
            // Keeps the last path segment, so ".../img/bg_white.png" becomes "bg_white.png".
            names.add(entity.getUrl().substring(entity.getUrl().lastIndexOf('/') + 1));
        }
        return names;
    }

    private void awaitImages(String... names) throws InterruptedException {
        // Checks both the data list and the grid's laid-out children, since the list can change
        // before rows are bound, and pick() needs bound rows.
        await(() -> images().equals(Arrays.asList(names)) && list(R.id.firstLevelCategory3).getChildCount() == names.length);
    }

    // The picture button opens the library on its first model's first classification.
    private void openLibrary() throws InterruptedException {
        draw.findViewById(R.id.btn_picture).performClick();
        // Returns the intent DrawActivity started for a result, with its request code.
        request = shadowOf(draw).getNextStartedActivityForResult().intent;
        assertEquals(MaterialActivity.class.getName(), request.getComponent().getClassName());
        material = Robolectric.buildActivity(MaterialActivity.class, request).setup().get();
        // These three images belong to the first model's first classification.
        awaitImages("bg_white.png", "bg_cream.png", "bg_sky.png");
    }

    private void pick(int position) {
        tap(item(list(R.id.firstLevelCategory3), position));
    }

    private void assertPicked(String image, String modelName) {
        assertTrue(material.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(material).getResultCode());
        assertTrue(shadowOf(material).getResultIntent().getStringExtra("url").endsWith("/img/" + image));
        assertEquals(modelName, shadowOf(material).getResultIntent().getStringExtra("modelName"));
    }

    private void assertVipDialogOnly() {
        assertTrue(material.dialogShowVip.isShowing());
        assertFalse(material.isFinishing());
        // A locked pick sets no result, so nothing goes back to the drawing screen.
        assertNull(shadowOf(material).getResultIntent());
    }

    private void returnToDrawing() {
        // Hands the library's result code and intent to DrawActivity's onActivityResult, then lets
        // the posted work run.
        shadowOf(draw).receiveResult(request, shadowOf(material).getResultCode(), shadowOf(material).getResultIntent());
        idle();
    }

    @Test
    public void browsesModelsClassificationsAndTheirImages() throws Exception {
        openLibrary();
        assertEquals(Arrays.asList("背景", "色块"), tabs(list(R.id.firstLevelCategory)));
        assertEquals(Arrays.asList("浅色", "柔和"), tabs(list(R.id.firstLevelCategory2)));
        // only the VIP item carries the badge
        assertEquals(View.VISIBLE, item(list(R.id.firstLevelCategory3), 2).findViewById(R.id.img_is_vip).getVisibility());
        assertNotEquals(View.VISIBLE, item(list(R.id.firstLevelCategory3), 0).findViewById(R.id.img_is_vip).getVisibility());

        // Switching classification reloads the grid with that classification's images.
        tap(item(list(R.id.firstLevelCategory2), 1));
        awaitImages("bg_mint.png", "bg_pink.png", "bg_lilac.png");
        // Switching model replaces the classification tabs and loads the first classification of
        // the new model.
        tap(item(list(R.id.firstLevelCategory), 1));
        awaitImages("red.png", "orange.png", "yellow.png");
        assertEquals(Arrays.asList("暖色", "冷色"), tabs(list(R.id.firstLevelCategory2)));
        tap(item(list(R.id.firstLevelCategory2), 1));
        awaitImages("green.png", "blue.png", "purple.png");
    }

    @Test
    public void aFreeBackgroundBecomesTheCanvasBackground() throws Exception {
        openLibrary();
        pick(0);
        assertPicked("bg_white.png", "背景");
        returnToDrawing();
        MyDrawView2 canvas = draw.findViewById(R.id.draw_view);
        // Polled because the picture loads asynchronously before it becomes the background.
        await(() -> canvas.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void anyOtherFreeImageIsPlacedOnTheCanvas() throws Exception {
        openLibrary();
        tap(item(list(R.id.firstLevelCategory), 1));
        awaitImages("red.png", "orange.png", "yellow.png");
        pick(0);
        assertPicked("red.png", "色块");
        returnToDrawing();
        MyDrawView2 canvas = draw.findViewById(R.id.draw_view);
        // The file's own pixel at (100, 100) is the colour expected at the canvas centre.
        int red = BitmapFactory.decodeStream(new FileInputStream("stubs/server/data/img/red.png")).getPixel(100, 100);
        await(() -> {
            Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.draw(new Canvas(bitmap));
            return bitmap.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2) == red;
        });
        // A picture from 色块 is placed on the canvas, not set as its background.
        assertFalse(canvas.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void aLockedItemUnlocksThroughTheRewardAd() throws Exception {
        loadAdConfig(draw);
        // The loaded config turns reward ads on, so unlocking goes through the ad.
        assertTrue(MyApplication.getInstance().ad_boo_reward);
        openLibrary();
        pick(2);
        assertVipDialogOnly();
        tap(material.dialogShowVip.findViewById(R.id.tv_unlock_use));
        // the ad ran (its loading dialog came and went) and reported the reward
        assertFalse(material.dialogShowVip.isShowing());
        assertFalse(material.myDialog.isShowing());
        // The unlock lasts, so a second pick of the same item returns a result.
        pick(2);
        assertPicked("bg_sky.png", "背景");
    }

    @Test
    public void withRewardAdsOffALockedItemUnlocksAtOnce() throws Exception {
        // Reward ads are switched off directly on the app, without loading a config.
        MyApplication.getInstance().ad_boo_reward = false;
        openLibrary();
        pick(2);
        assertVipDialogOnly();
        tap(material.dialogShowVip.findViewById(R.id.tv_unlock_use));
        // With ads off, the loading dialog is never created.
        assertNull(material.myDialog);
        pick(2);
        assertPicked("bg_sky.png", "背景");
    }

    @Test
    public void goToVipOpensTheMemberCentreAndAMemberPicksLockedItems() throws Exception {
        // a user signed in as the app stores it
        WXLoginEntity user = weChatLogin("material-test");
        // Stores the login the way the app does: token, login flag and EasyHttp's common "token"
        // header.
        MyApplication.getInstance().setToken(user.getData().getToken());
        MyApplication.getInstance().setLogin(true);
        MyApplication.getInstance().getEasyhttpHeaders().put("token", user.getData().getToken());
        EasyHttp.getInstance().addCommonHeaders(MyApplication.getInstance().getEasyhttpHeaders());
        loadAdConfig(draw);
        assertTrue(MyApplication.getInstance().ad_boo_reward);

        openLibrary();
        pick(2);
        assertVipDialogOnly();
        tap(material.dialogShowVip.findViewById(R.id.tv_go_to_vip));
        // The member centre is started for a result, whose return drives the refetch below.
        Intent centre = shadowOf(material).getNextStartedActivityForResult().intent;
        assertEquals(MemberCenter3Activity.class.getName(), centre.getComponent().getClassName());

        // only the billing stand-in's test call makes a member; the member centre then asks for a refresh
        server.setMember(user.getData().getId(), System.currentTimeMillis() + 86400000L);
        LiveEventBus.get("reflashVip").post("");
        await(() -> MyApplication.getInstance().isVip());
        // back from the member centre, the ad config is fetched again: a member's has reward ads off
        shadowOf(material).receiveResult(centre, Activity.RESULT_OK, null);
        // A member's config has reward ads off, so position 2 is picked without the dialog.
        await(() -> !MyApplication.getInstance().ad_boo_reward);
        pick(2);
        assertPicked("bg_sky.png", "背景");
    }
}
