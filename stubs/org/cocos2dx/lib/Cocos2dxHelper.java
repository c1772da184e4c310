// Stand-in for the Cocos2d-x engine's helper, which can't be had here: with no GL thread, the
// runnable is posted to the main looper, so it still runs later, not inside the call.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {

    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
