/*
 * Callback contract for receiving an Android Configuration when a change is reported.
 */
package app.listener;

import android.content.res.Configuration;

public interface ConfigurationListener {

    void onConfigurationChanged(Configuration config);
}
