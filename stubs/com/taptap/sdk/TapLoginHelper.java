// Stand-in for the TapTap login SDK, a sign-in service that is not rebuilt here: with no TapTap app or server, startTapLogin signs a new
// account in at once and reports it to the registered callback.
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class TapLoginHelper {

    private static String sClientId;
    private static TapLoginResultCallback sCallback;
    private static Profile sProfile;
    private static AccessToken sAccessToken;

    public static void init(Context context, String clientId, LoginSdkConfig config) {
        sClientId = clientId;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        sCallback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        if (sClientId == null) {
            sCallback.onLoginError(new AccountGlobalError("TapLoginHelper.init has not run"));
            return;
        }
        String openid = UUID.randomUUID().toString();
        sProfile = new Profile(openid, UUID.randomUUID().toString(), "玩家" + openid.substring(0, 6), "");
        sAccessToken = new AccessToken(String.join(" ", permissions));
        sCallback.onLoginSuccess(sAccessToken);
    }

    public static Profile getCurrentProfile() {
        return sProfile;
    }

    public static AccessToken getCurrentAccessToken() {
        return sAccessToken;
    }

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginError(AccountGlobalError error);

        void onLoginCancel();
    }
}
