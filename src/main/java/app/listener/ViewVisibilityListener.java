/*
 * Callback contract that receives a view and a flag for whether it is visible.
 */
package app.listener;

import android.view.View;

public interface ViewVisibilityListener {

    void onVisibilityChanged(View view, boolean visible);
}
