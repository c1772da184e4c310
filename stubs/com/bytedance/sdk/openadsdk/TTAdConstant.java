// Stand-in for the Pangle ad SDK, an ad service that is not rebuilt here: its constants.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int HORIZONTAL = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes { CUSTOMIZE_SCENES }
}
