package registry;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * The ad views attached to a window now.
 */
public final class ViewRegistry {
    private static final Set<View> views = new HashSet<>();

    public static void register(View view) {
        views.add(view);
    }

    public static void unregister(View view) {
        views.remove(view);
    }
}
