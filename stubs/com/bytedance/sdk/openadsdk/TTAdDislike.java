// Stand-in for the CSJ / GroMore (Pangle) ad SDK, which no registry serves: only the members the
// aggregator calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
