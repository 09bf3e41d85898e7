/*
 * Wraps a loaded native ad. bind stores the container and show puts the ad into it, reporting
 * onAdOpened when a listener is set. bind must come before show, which uses the container
 * directly.
 */
package adunit;

import com.google.android.gms.ads.nativead.NativeAd;

import app.nativead.NativeAdsContainer;

/**
 * A loaded native ad, shown in the container it is bound to.
 */
public class NativeAdData extends AdBase {
    private NativeAd nativeAd;
    private NativeAdsContainer container;

    public NativeAdData(int type, NativeAd nativeAd) {
        super(type);
        this.nativeAd = nativeAd;
    }

    public void bind(NativeAdsContainer container) {
        this.container = container;
    }

    public void show() {
        this.container.setAd(this.nativeAd);
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    @Override
    public void release() {
        super.release();
        this.nativeAd = null;
        this.container = null;
    }
}
