// Stand-in for the Pangle/CSJ ad SDK's TTAdDislike: the dislike callback type (never called here).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
