/*
 * Callback contract that receives a view together with x and y values.
 */
package app.listener;

import android.view.View;

public interface ScrollListener {

    void onScrollChanged(View view, int x, int y);
}
