// Stand-in for the Cocos2d-x engine's JS bridge, which can't be had here: the game's JS is not part
// of this project, so the script is logged whole, on one line, instead of evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
