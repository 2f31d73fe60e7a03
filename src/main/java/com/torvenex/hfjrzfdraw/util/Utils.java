/*
 * Static helpers that read the channel name from the app's string resources, copy text to the
 * clipboard, and look up the version code installed for the context's own package.
 */
package com.torvenex.hfjrzfdraw.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.R;

public class Utils {

    /**
     * The distribution channel (a setting), sent as agentId/channel and given to Umeng.
     */
    public static String getChannelName() {
        return MyApplication.getContext().getString(R.string.channel_name);
    }

    public static void copy(String text, Context context) {
        ClipboardUtils.copyText(text);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode(context.getPackageName());
    }
}
