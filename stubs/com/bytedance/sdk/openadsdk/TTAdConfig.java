// Stand-in for the Pangle ad SDK, an ad service that is not rebuilt here: the app's config for TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    String appId;

    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public TTAdConfig build() { return config; }
    }
}
