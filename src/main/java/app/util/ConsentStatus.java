package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's consent choice, kept in SharedPreferences. No stored choice counts as not granted.
 */
public final class ConsentStatus {
    private static final String PREFS = "consent_status";
    private static final String KEY_GRANTED = "granted";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isGranted(Context context) {
        return prefs(context).getBoolean(KEY_GRANTED, false);
    }

    public static boolean isSatisfied(Activity activity) {
        return isGranted(activity);
    }

    /** True once the user has agreed or disagreed. */
    public static boolean isDecided(Context context) {
        return prefs(context).contains(KEY_GRANTED);
    }

    public static void setGranted(Context context, boolean granted) {
        prefs(context).edit().putBoolean(KEY_GRANTED, granted).apply();
    }
}
