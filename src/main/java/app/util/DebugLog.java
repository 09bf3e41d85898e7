package app.util;

import android.util.Log;

/**
 * Debug switches, all off in a release build.
 */
public final class DebugLog {
    public static boolean isDebug;
    public static boolean showTips;
    public static boolean enabled;

    public static void logException(String tag, Throwable throwable) {
        if (enabled) {
            Log.e(tag, throwable.toString(), throwable);
        }
    }
}
