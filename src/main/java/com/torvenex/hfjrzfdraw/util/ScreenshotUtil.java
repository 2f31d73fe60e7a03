/*
 * Writes PNG images into the shared Pictures collection, either from a rendered view or by copying
 * an existing file. Both paths create a MediaStore row first through insertImage and fill it
 * through an output stream. If writing fails, the row is deleted. On success, published clears the
 * pending flag and posts the image URI on the galleryUpdata bus. A failure at any step ends the
 * call without telling the caller.
 */
package com.torvenex.hfjrzfdraw.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把图片存进系统相册（MediaStore），成功后发"galleryUpdata"事件
 */
public class ScreenshotUtil {

    /**
     * 截取view的画面存入相册；在view下一次布局之后截取，刚隐藏的控件不会出现在图里
     */
    public static void saveScreenshotFromView(View view, Activity activity) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // The view must have a nonzero laid-out width and height, since createBitmap
                // rejects a zero size.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // Named by the current millisecond clock with a .png suffix.
                Uri uri = insertImage(activity, System.currentTimeMillis() + ".png");
                if (uri == null) {
                    return;
                }
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    // Removes the half-written row so no empty entry stays in the gallery.
                    activity.getContentResolver().delete(uri, null, null);
                    return;
                }
                published(activity, uri);
            }
        });
    }

    /**
     * 把一个png文件复制进相册
     */
    public static void saveFileToGallery(File file, Activity activity) {
        // The file's own name becomes the display name, and the type is always image/png, whatever
        // the file holds.
        Uri uri = insertImage(activity, file.getName());
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // Copies in 8 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            activity.getContentResolver().delete(uri, null, null);
            return;
        }
        published(activity, uri);
    }

    private static Uri insertImage(Activity activity, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // From Android 10 on, the row goes to Pictures and stays pending, hidden from other apps,
        // until published clears the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        try {
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return null;
        }
    }

    private static void published(Activity activity, Uri uri) {
        ContentResolver resolver = activity.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
        }
        LiveEventBus.get("galleryUpdata").post(uri.toString());
    }
}
