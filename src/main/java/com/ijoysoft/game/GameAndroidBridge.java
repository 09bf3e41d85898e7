package com.ijoysoft.game;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Calls into the game's scripts.
 */
public final class GameAndroidBridge {

    /** Runs {@code method("arg")} in the engine. */
    public static void executeJsMethod(String method, String arg) {
        Cocos2dxJavascriptJavaBridge.evalString(method + "(\"" + arg + "\")");
    }
}
