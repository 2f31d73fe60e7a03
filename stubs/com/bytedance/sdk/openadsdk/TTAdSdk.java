// Stand-in for the Pangle/CSJ ad SDK's entry point (com.bytedance.sdk.openadsdk): nothing is
// fetched or drawn; init keeps nothing, and the manager works before and after it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, String appId) {
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
