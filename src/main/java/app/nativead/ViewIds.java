/*
 * Names the resource ids of the views a native ad layout provides: image, headline, body, call to
 * action, icon, advertiser and media.
 */
package app.nativead;

import game.fnf.music.beat.battle.R;

/**
 * The views of a native ad layout.
 */
public final class ViewIds {
    public static final int imageView = R.id.ad_image;
    public static final int headline = R.id.ad_headline;
    public static final int body = R.id.ad_body;
    public static final int callToAction = R.id.ad_call_to_action;
    public static final int icon = R.id.ad_icon;
    public static final int advertiser = R.id.ad_advertiser;
    public static final int media = R.id.ad_media;
}
