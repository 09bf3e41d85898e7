package app.ads.settings;

/**
 * Ad rules of the game's progress. The exit interstitial stays locked until a level is won with 3
 * or more.
 */
public final class AdSettings {
    private static boolean unlocked;

    public static void setUnlocked(boolean unlocked) {
        AdSettings.unlocked = unlocked;
    }

    public static boolean isExitAdAllowed() {
        return unlocked;
    }

    public static boolean isEnabled() {
        return true;
    }

    /** No intervals are configured per position or scene, so the default answers. */
    public static int getInterval(String position, String scene, int def) {
        return def;
    }

    public static boolean isPositionEnabled(String position, int type) {
        return type != 0;
    }
}
