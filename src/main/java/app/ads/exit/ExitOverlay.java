/*
 * Keeps at most one black, clickable, full-size view over an activity's content. show does nothing
 * when showOnEnd is false; otherwise it first removes any earlier overlay. hide detaches the view
 * and forgets it.
 */
package app.ads.exit;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A black, touch-absorbing view over the activity's content while the app waits to exit. */
public final class ExitOverlay {
    private static View overlay;

    public static void show(Activity activity, boolean showOnEnd) {
        if (!showOnEnd) {
            return;
        }
        hide();
        View view = new View(activity);
        view.setBackgroundColor(Color.BLACK);
        // Because it is clickable, the view consumes touches, so the content beneath gets none.
        view.setClickable(true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay = view;
    }

    public static void hide() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
