package app.ads.config;

import android.app.Activity;

import adhelper.AdHelper;
import app.nativead.AdLoader;

/**
 * The game's ad switches and counters for this session, kept in memory.
 */
public final class GameSettings {
    private static boolean startAdShown;
    private static int showRequestCount;
    private static boolean promptPending;
    private static int promptCount;

    /** Nothing in this program removes ads. */
    public static boolean isAdFree() {
        return false;
    }

    public static boolean isAdEnabled() {
        return !isAdFree();
    }

    /** No per-type switches are configured, so the default answers. */
    public static boolean isAdTypeEnabled(int type, boolean def) {
        return def;
    }

    /** The type while it is enabled, else 0. */
    public static int getAdType(int type, boolean def) {
        return isAdTypeEnabled(type, def) ? type : 0;
    }

    public static boolean isExitInterstitialEnabled() {
        return true;
    }

    public static boolean isPositionCheckEnabled() {
        return false;
    }

    public static void recordShowRequest() {
        showRequestCount++;
    }

    public static boolean isStartAdShown() {
        return startAdShown;
    }

    public static void setStartAdShown(boolean shown) {
        startAdShown = shown;
    }

    /** Preloads the interstitial that the next start ad shows. */
    public static void prepareStartAd(Activity activity) {
        AdLoader.getInstance().load(AdHelper.defaultInterstitial);
    }

    /** The session ends: the next session may show a start ad again. */
    public static void onExit() {
        startAdShown = false;
    }

    public static void setPromptPending(boolean pending) {
        promptPending = pending;
    }

    public static void resetPromptCount() {
        promptCount = 0;
    }

    public static void increasePromptCount() {
        promptCount++;
    }
}
