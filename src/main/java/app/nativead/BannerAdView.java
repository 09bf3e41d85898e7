/*
 * A rectangle ad container created from a context alone.
 */
package app.nativead;

import android.content.Context;

public class BannerAdView extends RectangleAdsContainer {

    public BannerAdView(Context context) {
        super(context);
    }
}
