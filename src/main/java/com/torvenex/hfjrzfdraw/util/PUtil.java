/*
 * Gives the app's screen width in pixels and converts dp to pixels, both delegated to utilcode
 * ScreenUtils and SizeUtils.
 */
package com.torvenex.hfjrzfdraw.util;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class PUtil {

    public static int getScreenW(Context context) {
        return ScreenUtils.getAppScreenWidth();
    }

    public static int dip2px(Context context, float dp) {
        return SizeUtils.dp2px(dp);
    }
}
