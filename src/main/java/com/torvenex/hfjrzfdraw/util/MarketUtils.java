package com.torvenex.hfjrzfdraw.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * 跳转应用市场: opens this app's page in the phone's app store.
 */
public class MarketUtils {

    private static MarketUtils tools;

    public static MarketUtils getTools() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    public void startMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context start the store page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Without a store app this throws, and the call only logs.
            context.startActivity(intent);
        } catch (Exception e) {
            // 手机无应用商店
            Log.e("MarketUtils", "手机无应用商店");
        }
    }
}
