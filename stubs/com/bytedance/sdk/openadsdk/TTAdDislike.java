// Stand-in for the Pangle ad SDK, an ad service that is not rebuilt here: the dislike dialog's callback.
package com.bytedance.sdk.openadsdk;

public final class TTAdDislike {

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
