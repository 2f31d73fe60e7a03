package com.torvenex.hfjrzfdraw.util;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * 信息流广告: the view of a self-rendered (non-express) feed ad, or null when the ad has none.
 */
public class FeedAdUtils {

    /**
     * Only the ad is read; the returned view comes straight from getAdView.
     */
    public static View getFeedAdFromFeedInfo(TTFeedAd ttFeedAd, Activity activity, TTNativeAd.AdInteractionListener listener) {
        return ttFeedAd.getAdView();
    }
}
