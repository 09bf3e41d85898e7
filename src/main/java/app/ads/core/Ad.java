package app.ads.core;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAd;

import adunit.AdBase;

/**
 * A loaded full-screen ad (interstitial, reward video or reward interstitial).
 */
public class Ad extends AdBase {
    private final FullScreenAd fullScreenAd;
    private boolean rewarded;

    public Ad(int type, FullScreenAd fullScreenAd) {
        super(type);
        this.fullScreenAd = fullScreenAd;
    }

    /**
     * The listener hears onAdUsed at once, then onAdOpened and onAdClosed as the network reports
     * them. The listener may be null.
     */
    public void show(Activity activity) {
        if (this.listener != null) {
            this.listener.onAdUsed();
        }
        this.fullScreenAd.show(activity, new FullScreenAd.Callback() {
            @Override
            public void onShown() {
                if (Ad.this.listener != null) {
                    Ad.this.listener.onAdOpened();
                }
            }

            @Override
            public void onRewarded() {
                Ad.this.rewarded = true;
            }

            @Override
            public void onDismissed() {
                if (Ad.this.listener != null) {
                    Ad.this.listener.onAdClosed();
                }
            }
        });
    }

    /** True once the network reported the reward. */
    public boolean isRewarded() {
        return this.rewarded;
    }
}
