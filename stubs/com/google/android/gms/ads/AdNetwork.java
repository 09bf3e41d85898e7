// Stand-in for the Google Mobile Ads network: serves a plain placeholder ad for any ad id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;

/**
 * Each call answers at once and never fails; Google Mobile Ads loads ads asynchronously, reporting
 * success or failure by callback.
 */
public final class AdNetwork {
    private AdNetwork() {
    }

    public static NativeAd loadNativeAd(Context context, String adId) {
        NativeAd.Image icon = new NativeAd.Image(new ColorDrawable(Color.BLUE));
        NativeAd.Image image = new NativeAd.Image(new ColorDrawable(Color.GRAY));
        return new NativeAd("Sample ad", "Placeholder for " + adId, "Open", "Ad network", icon,
                Collections.singletonList(image), new MediaContent(new VideoController()));
    }

    public static View loadBannerAd(Context context, String adId) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public static FullScreenAd loadFullScreenAd(Context context, String adId, boolean rewarded) {
        return new FullScreenAd(adId, rewarded);
    }
}
