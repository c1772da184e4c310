// Stand-in for the TapTap anti-addiction SDK, a sign-in service that is not rebuilt here: what it
// reports to the game.
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> params);
}
