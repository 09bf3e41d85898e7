/*
 * Shows a short toast with the given text; showTip and showMessage show the same toast.
 */
package app.util;

import android.app.Activity;
import android.widget.Toast;

public final class ToastUtils {
    public static void showTip(Activity activity, String message) {
        showMessage(activity, message);
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
