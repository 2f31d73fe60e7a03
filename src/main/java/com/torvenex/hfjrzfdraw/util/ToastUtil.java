/*
 * Shows a toast with the given text on the given context, long or short as the flag chooses.
 */
package com.torvenex.hfjrzfdraw.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(String msg, boolean isLong, Context context) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
