/*
 * Ad logging is on only while the debug switch is set.
 */
package app.ads.log;

import app.util.DebugLog;

public final class AdLog {

    public static boolean isEnabled() {
        return DebugLog.isDebug;
    }
}
