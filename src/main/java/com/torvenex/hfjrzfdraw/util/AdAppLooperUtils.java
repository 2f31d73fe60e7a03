package com.torvenex.hfjrzfdraw.util;

import android.app.Activity;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Starts the interstitial looper's control: the "closeAD" event (posted when the server says the
 * device is in its ad-free period) stops the looping interstitial.
 */
public class AdAppLooperUtils {

    private static AdAppLooperUtils utils;
    private boolean started;

    /**
     * The activity is not kept. Every caller shares one instance, and with it one started flag.
     */
    public static synchronized AdAppLooperUtils getInstance(Activity activity) {
        if (utils == null) {
            utils = new AdAppLooperUtils();
        }
        return utils;
    }

    public void showInsertAd() {
        // The flag stops a second registration. observeForever is never removed, so a second call
        // would add a second observer and stop the ad twice.
        if (started) {
            return;
        }
        started = true;
        LiveEventBus.get("closeAD").observeForever(o -> AdChaPingAppLooperUtils.getInstance(() -> {
        }).destroyAD());
    }
}
