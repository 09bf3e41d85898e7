package adhelper;

import android.app.Activity;

import app.ads.show.ExitShower;
import app.nativead.AdRequestBuilder;

/**
 * The app's ad groups, each with its ad type and the ad id of the stand-in network.
 */
public final class AdHelper {
    public static final String defaultInterstitial = "ADMOB_INTERSTITIAL";

    /** ADMOB_NATIVE_EXIT has no ids, so the exit dialog falls back to ADMOB_NATIVE. */
    public static void configure(AdRequestBuilder requestBuilder) {
        requestBuilder.addGroup("ADMOB_BANNER", 3, "banner")
                .addGroup(defaultInterstitial, 2, "interstitial")
                .addGroup("ADMOB_INTERSTITIAL_FEATURES", 2, "interstitial-features")
                .addGroup("ADMOB_INTERSTITIAL_EXIT", 2, "interstitial-exit")
                .addGroup("ADMOB_VIDEO_REWARD", 5, "video-reward")
                .addGroup("ADMOB_REWARD_INTERSTITIAL", 7, "reward-interstitial")
                .addGroup("ADMOB_NATIVE", 4, "native")
                .addGroup("ADMOB_NATIVE_EXIT", 4);
    }

    public static ExitShower createExitShower(Activity activity) {
        return new ExitShower(activity);
    }
}
