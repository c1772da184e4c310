// Stand-in for the Pangle ad SDK, an ad service that is not rebuilt here: makes the object that loads ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
        // No device permission is asked for here.
    }
}
