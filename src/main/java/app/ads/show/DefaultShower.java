/*
 * Presents an ad, or a gift app-wall page when no ad is given, and relays ad events to an optional
 * outer listener. The shower registers itself as the ad's listener, so open and close events pass
 * through its overrides before reaching the outer listener and the open and close callbacks. When
 * neither an ad nor a gift is shown, show ends the flow at once by finishing the activity if
 * configured and running the close callback. Settings come from chained setters called before
 * show.
 */
package app.ads.show;

import app.ads.config.GameSettings;

import android.app.Activity;
import android.util.Log;

import com.ijoysoft.adv.request.RequestBuilder;
import com.ijoysoft.appwall.display.GiftDisplayActivity;

import app.ads.core.Ad;
import app.ads.core.AdListener;
import analytics.AnalyticsManager;
import app.appwall.GiftItem;
import app.appwall.filter.GiftFilter;

import app.util.DebugLog;

public class DefaultShower extends AdShower implements AdListener {
    /**
     * Must be set before show; ads, the gift page and finishing all use it, and finishing is
     * skipped when it is null.
     */
    public Activity activity;
    private boolean finishAfterAd;
    private boolean giftEnabled;
    private AdListener listener;
    private Runnable closeCallback;
    private Runnable openCallback;

    @Override
    public void onAdUsed() {
        if (this.listener != null) {
            this.listener.onAdUsed();
        }
        if (DebugLog.isDebug) {
            Log.v("DefaultShower", "onAdUsed");
        }
    }

    @Override
    public void onAdLoaded(boolean loaded) {
        if (this.listener != null) {
            this.listener.onAdLoaded(loaded);
        }
        if (DebugLog.isDebug) {
            Log.v("DefaultShower", "onAdLoaded:" + loaded);
        }
    }

    @Override
    public void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
        if (this.closeCallback != null) {
            this.closeCallback.run();
        }
        if (DebugLog.isDebug) {
            Log.v("DefaultShower", "onAdClosed");
        }
    }

    @Override
    public boolean canShow() {
        // Blocked for ad-free users or when GameSettings rejects ad type 2.
        return !GameSettings.isAdFree() && GameSettings.isAdTypeEnabled(2, true);
    }

    @Override
    public void onAdOpened() {
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
        // Finishing happens when the ad opens, not when it closes; the close callback still runs
        // later through onAdClosed.
        if (this.finishAfterAd && this.activity != null) {
            this.activity.finish();
        }
        if (this.openCallback != null) {
            this.openCallback.run();
        }
        if (DebugLog.isDebug) {
            Log.v("DefaultShower", "onAdOpened");
        }
    }

    @Override
    public void show(Ad ad, boolean showAd) {
        if (ad != null) {
            // Registering this shower routes the ad's events through the overrides above before
            // they reach the outer listener.
            ad.setAdListener(this);
            ad.show(this.activity);
            return;
        }
        // The gift page is used only when the caller asked to show something, gifts are enabled
        // both here and in RequestBuilder, and a matching gift exists; this shower is passed so
        // the page reports its events back through it.
        if (showAd && this.giftEnabled && RequestBuilder.isGiftEnabled()) {
            GiftItem gift = AnalyticsManager.getInstance().getGiftData().findGift(new GiftFilter(true));
            if (gift != null) {
                GiftDisplayActivity.start(this.activity, gift, this);
                return;
            }
        }
        // No ad and no gift: the flow completes immediately, doing what onAdOpened (finish) and
        // onAdClosed (close callback) would have done.
        if (this.finishAfterAd && this.activity != null) {
            this.activity.finish();
        }
        if (this.closeCallback != null) {
            this.closeCallback.run();
        }
    }

    public boolean isFinishAfterAd() {
        return this.finishAfterAd;
    }

    public boolean isGiftEnabled() {
        return this.giftEnabled;
    }

    public DefaultShower setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public DefaultShower setCloseCallback(Runnable closeCallback) {
        this.closeCallback = closeCallback;
        return this;
    }

    public DefaultShower setOpenCallback(Runnable openCallback) {
        this.openCallback = openCallback;
        return this;
    }

    public DefaultShower setFinishAfterAd(boolean finishAfterAd) {
        this.finishAfterAd = finishAfterAd;
        return this;
    }

    public DefaultShower setGiftEnabled(boolean giftEnabled) {
        this.giftEnabled = giftEnabled;
        return this;
    }
}
