/*
 * Shows one tip dialog at the top of the screen, with a title and a description, and closes it
 * again. The latest dialog is kept in a static field so that dismissTopDialog can reach it from
 * any caller. If showTopDialog has not run yet, dismissTopDialog does nothing.
 */
package com.torvenex.hfjrzfdraw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvenex.hfjrzfdraw.R;

public class TopPermission {
    /**
     * Holds only the dialog built most recently. A second showTopDialog call replaces this
     * reference, so dismissTopDialog closes only that latest dialog.
     */
    public static Dialog dialog;

    public static void showTopDialog(Context context, String title, String content) {
        dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_tips);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width MATCH_PARENT with height WRAP_CONTENT makes the top-anchored dialog span the
            // full screen width and grow only as tall as its text needs.
            params.gravity = Gravity.TOP; // 设置弹窗在顶部，默认居中
            // 设置宽高
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.permission_title);
        tv_title.setText(title);
        TextView tv_content = dialog.findViewById(R.id.permission_desc);
        tv_content.setText(content);
    }

    public static void dismissTopDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
