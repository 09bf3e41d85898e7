/*
 * Passes each configuration change on to at most one registered listener, after the FrameLayout
 * has handled it.
 */
package com.lb.library.configuration;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import app.listener.ConfigurationListener;

/** A FrameLayout that passes its configuration changes on to one listener. */
public class ConfigurationFrameLayout extends FrameLayout {
    private ConfigurationListener listener;

    public ConfigurationFrameLayout(Context context) {
        super(context);
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and passing null stops the
     * forwarding.
     */
    public void setOnConfigurationChangeListener(ConfigurationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.listener != null) {
            this.listener.onConfigurationChanged(newConfig);
        }
    }
}
