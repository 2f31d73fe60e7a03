// Stand-in for the Pangle/CSJ ad SDK's splash ad: showing it adds nothing to the container and
// reports shown, then closed.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {

    private SplashAdListener listener;

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        // Adds no view to the container, unlike the real splash ad.
        if (listener != null) {
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, 0);
        }
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
