// Stand-in for Google Mobile Ads' native ad: the assets of one loaded ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final Image icon;
    private final List<Image> images;
    private final MediaContent mediaContent;

    /**
     * A public constructor with fixed assets; Google's NativeAd is abstract and comes only from
     * its ad loader.
     */
    public NativeAd(String headline, String body, String callToAction, String advertiser, Image icon,
            List<Image> images, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.icon = icon;
        this.images = images;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getBody() {
        return this.body;
    }

    public String getCallToAction() {
        return this.callToAction;
    }

    public String getAdvertiser() {
        return this.advertiser;
    }

    public Image getIcon() {
        return this.icon;
    }

    public List<Image> getImages() {
        return this.images;
    }

    public MediaContent getMediaContent() {
        return this.mediaContent;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return this.drawable;
        }
    }
}
