// Stand-in for the Pangle/CSJ ad SDK's feed ad: an express ad whose render at once succeeds with an
// empty View; dislike does nothing; destroy lets go of the view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd implements TTNativeAd {

    private final Context context;
    private View adView;
    private MediationExpressRenderListener expressRenderListener;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager();
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        expressRenderListener = listener;
    }

    public void render() {
        if (expressRenderListener != null) {
            // Reports width and height 0, where the SDK gives the rendered ad's size.
            expressRenderListener.onRenderSuccess(getAdView(), 0, 0, true);
        }
    }

    public View getAdView() {
        if (adView == null) {
            adView = new View(context);
        }
        return adView;
    }

    public void destroy() {
        adView = null;
        expressRenderListener = null;
    }
}
