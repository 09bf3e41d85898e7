/*
 * Switches a view between GONE and VISIBLE; it never makes one INVISIBLE.
 */
package util;

import android.view.View;

public final class ViewUtils {

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
