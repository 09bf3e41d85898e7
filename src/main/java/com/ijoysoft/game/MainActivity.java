/*
 * Hosts the game engine and owns one instance of each platform module, so game code can reach ads,
 * analytics, billing and vibration through the public fields. Each module is attached in onCreate
 * after the engine's own setup and detached in onDestroy before the superclass tears the activity
 * down.
 */
package com.ijoysoft.game;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import app.platform.AdsModule;
import app.platform.AnalyticsModule;
import app.platform.BillingModule;
import app.platform.VibrationModule;

/**
 * The game's activity; the game reaches the modules through its fields.
 */
public class MainActivity extends Cocos2dxActivity {
    public final AdsModule adsModule = new AdsModule();
    public final AnalyticsModule analyticsModule = new AnalyticsModule();
    public final BillingModule billingModule = new BillingModule();
    public final VibrationModule vibrationModule = new VibrationModule();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is set up before any module sees it; each
        // module also gets the saved state.
        this.adsModule.attach(this, savedInstanceState);
        this.analyticsModule.attach(this, savedInstanceState);
        this.billingModule.attach(this, savedInstanceState);
        this.vibrationModule.attach(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        this.adsModule.detach(this);
        this.analyticsModule.detach(this);
        this.billingModule.detach(this);
        this.vibrationModule.detach(this);
        // Every module has been detached, in the order they were attached, before the superclass
        // destroy runs.
        super.onDestroy();
    }
}
