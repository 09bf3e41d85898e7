/*
 * Abstract ad presenter: canShow gates display, show presents an ad.
 */
package app.ads.show;

import app.ads.core.Ad;

public abstract class AdShower {

    public abstract void show(Ad ad, boolean showAd);

    public abstract boolean canShow();
}
