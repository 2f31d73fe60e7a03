/*
 * Receives a bitmap loaded by Glide and shows it as the background of the owning DrawActivity's
 * drawView. onLoadCleared has an empty body, so the background already set stays in place when
 * Glide clears the request.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class DrawBackgroundTarget extends CustomTarget<Bitmap> {
    final DrawActivity drawActivity;

    DrawBackgroundTarget(DrawActivity drawActivity) {
        this.drawActivity = drawActivity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Wrapping the bitmap with the activity's Resources gives the drawable the screen density
        // it uses for scaling.
        Drawable drawable = new BitmapDrawable(drawActivity.getResources(), bitmap);
        drawActivity.drawView.setBackground(drawable);
        drawActivity.drawView.invalidate(); // 刷新视图
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
