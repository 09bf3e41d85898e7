package com.ijoysoft.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.util.ConsentStatus;

/** Starts the app as Android does and reads what the engine stand-in was handed. */
public final class GameTestSupport {

    /** With consent granted beforehand, no consent form shows. */
    public static MainActivity launch(boolean consentGranted) {
        if (consentGranted) {
            ConsentStatus.setGranted(RuntimeEnvironment.getApplication(), true);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts the engine stand-in was handed during this test. */
    public static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
