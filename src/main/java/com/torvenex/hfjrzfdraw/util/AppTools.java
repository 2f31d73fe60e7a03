/*
 * Returns the app's version name by passing its own package name to the utilcode AppUtils helper.
 */
package com.torvenex.hfjrzfdraw.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public class AppTools {

    public static String getVersionName(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }
}
