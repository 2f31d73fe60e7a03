// Stand-in for the Pangle/CSJ ad SDK's reward video: showing it reports shown, the reward
// (verified and valid) and closed, in that order.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener != null) {
            // Reported before this returns, unlike the SDK; never onVideoComplete.
            listener.onAdShow();
            listener.onRewardVerify(true, 0, "", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
