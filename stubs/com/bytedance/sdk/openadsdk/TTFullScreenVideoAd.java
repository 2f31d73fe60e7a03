// Stand-in for the Pangle/CSJ ad SDK's interstitial (full-screen) ad: showing it shows nothing here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {

    public void showFullScreenVideoAd(Activity activity) {
    }
}
