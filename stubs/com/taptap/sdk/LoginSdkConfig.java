// Stand-in for the TapTap login SDK, a sign-in service that is not rebuilt here: the login's settings. The two display options have no
// login window to apply to here.
package com.taptap.sdk;

public class LoginSdkConfig {

    final boolean roundCorner;
    final boolean showQRCode;
    final RegionType regionType;

    public LoginSdkConfig(boolean roundCorner, boolean showQRCode, RegionType regionType) {
        this.roundCorner = roundCorner;
        this.showQRCode = showQRCode;
        this.regionType = regionType;
    }
}
