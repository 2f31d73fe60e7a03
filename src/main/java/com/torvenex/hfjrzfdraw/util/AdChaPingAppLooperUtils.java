package com.torvenex.hfjrzfdraw.util;

import com.torvenex.hfjrzfdraw.MyApplication;

/**
 * The looping interstitial (ChaPing) of the drawing screen. destroyAD() stops it once the device
 * has earned its ad-free time, and tells the listener.
 */
public class AdChaPingAppLooperUtils {

    private static AdChaPingAppLooperUtils utils;
    private OnAdKaiPingExitAppListener listener;

    /**
     * Each call replaces the shared listener, so only the latest caller is told when the ad stops.
     * AdAppLooperUtils passes an empty one.
     */
    public static synchronized AdChaPingAppLooperUtils getInstance(OnAdKaiPingExitAppListener listener) {
        if (utils == null) {
            utils = new AdChaPingAppLooperUtils();
        }
        utils.listener = listener;
        return utils;
    }

    public void destroyAD() {
        // The drawing screen's timer shows the interstitial only while this flag is on.
        MyApplication.getInstance().ad_boo_draw = false;
        // A null listener is allowed; the flag is still cleared.
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
