// Stand-in for the TapTap anti-addiction SDK, a sign-in service that is not rebuilt here: a player's
// session. No real-name check or time limit runs here.
package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.Collections;

public class AntiAddictionUIKit {

    // The codes reported when a player's session starts and when it ends.
    private static final int LOGIN_SUCCESS = 500;
    private static final int EXITED = 1000;

    private static AntiAddictionUICallback sCallback;
    private static String sUserId;
    private static boolean sInGame;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback callback) {
        sCallback = callback;
    }

    public static void startup(Activity activity, String userId) {
        sUserId = userId;
        sCallback.onCallback(LOGIN_SUCCESS, Collections.emptyMap());
    }

    public static void exit() {
        if (sUserId == null) {
            return;
        }
        sUserId = null;
        sInGame = false;
        sCallback.onCallback(EXITED, Collections.emptyMap());
    }

    public static void enterGame() {
        sInGame = true;
    }

    public static void leaveGame() {
        sInGame = false;
    }
}
