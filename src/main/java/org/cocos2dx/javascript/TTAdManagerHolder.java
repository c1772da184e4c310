package org.cocos2dx.javascript;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle SDK with the app's config and hands out its ad manager.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        // 接入方在穿山甲平台申请的实际 AppID
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
