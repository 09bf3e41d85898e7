/*
 * Turns a ratio of the screen width into pixels, either from the display metrics or from a
 * configuration's dp width times the density stored by init.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenUtils {
    private static float density;

    /** Keeps the display density that converts a configuration's dp width to pixels. */
    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int getWidth(Context context, float ratio) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
    }

    public static int getWidth(Context context, Configuration configuration, float ratio) {
        // Before init has run, density is 0, so this returns 0.
        return (int) (configuration.screenWidthDp * density * ratio);
    }
}
