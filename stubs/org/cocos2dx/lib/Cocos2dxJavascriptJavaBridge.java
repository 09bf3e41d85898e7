// Stand-in for the Cocos2d-x engine's script evaluation: logs each script it is given.
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
