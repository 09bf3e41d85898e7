/*
 * Receives a reported size, width w first and height h second.
 */
package listener;

public interface SizeChangeListener {

    void onSizeChanged(int w, int h);
}
