/*
 * Gathers the styleable array of NativeAdsContainer and the indexes of its group name, auto
 * control, load-next, force-load and inflate-layout attributes within that array.
 */
package app.nativead;

import game.fnf.music.beat.battle.R;

/**
 * The XML attributes of NativeAdsContainer.
 */
public final class StyleableAttrs {
    public static final int[] attrs = R.styleable.NativeAdsContainer;
    public static final int groupName = R.styleable.NativeAdsContainer_groupName;
    public static final int autoControl = R.styleable.NativeAdsContainer_autoControl;
    public static final int loadNextAd = R.styleable.NativeAdsContainer_loadNextAd;
    public static final int forceLoad = R.styleable.NativeAdsContainer_forceLoad;
    public static final int inflateLayoutId = R.styleable.NativeAdsContainer_inflateLayoutId;
}
