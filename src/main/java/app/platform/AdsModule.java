/*
 * Connects the game script to ads, consent and privacy screens for one activity. On attach it
 * places a bottom banner, asks for consent when no bundle is given, registers itself with
 * AnalyticsManager and initialises analytics and the ad loader, then preloads the default
 * interstitial. Script calls then query ad readiness, show exit and reward ads and report level
 * results, with answers sent back through GameAndroidBridge as "yes" or "no" strings. The public
 * calls that use the activity first check isDetached and answer or return without touching it.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ijoysoft.game.GameAndroidBridge;
import com.ijoysoft.game.MainActivity;
import com.ijoysoft.privacy.PrivacyPolicyActivity;

import game.fnf.music.beat.battle.R;

import adhelper.AdHelper;
import analytics.AnalyticsCallback;
import analytics.AnalyticsManager;
import app.ads.config.GameSettings;
import app.ads.settings.AdSettings;
import app.ads.show.ExitShower;
import app.nativead.AdLoader;
import app.nativead.AdRequestBuilder;
import app.nativead.BannerAdView;
import consent.ConsentForm;
import consent.ConsentRequestBuilder;
import consent.PrivacyLinks;
import gift.GiftCenter;
import reward.RewardAdRequest;
import reward.RewardListener;
import app.util.ConsentStatus;
import util.ViewUtils;

public class AdsModule extends ActivityModule implements GiftCenter.GiftCountListener {
    /**
     * The bottom banner view, reused from the layout or created by setupBanner; null until the
     * first attach.
     */
    private BannerAdView banner;

    private static boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    private void onConsentResult(int option) {
        // Option 0 starts loading the default interstitial and option 1 ends the whole process;
        // any other value does nothing.
        if (option == 0) {
            preloadInterstitial();
        } else if (option == 1) {
            System.exit(0);
        }
    }

    private void requestConsent(Activity activity) {
        // The form is marked required, and the option chosen in it is routed to onConsentResult.
        ConsentForm.show(activity, new ConsentRequestBuilder().setRequired(true).setCallback(option -> onConsentResult(option)));
    }

    private void setupBanner() {
        // An existing view with this id is reused, so attaching again to the same activity does
        // not add a second banner.
        this.banner = this.activity.findViewById(R.id.main_banner_ad_layout);
        if (this.banner == null) {
            BannerAdView bannerAdView = new BannerAdView(this.activity);
            bannerAdView.setGroupName("ADMOB_BANNER");
            bannerAdView.setAutoControl(true);
            bannerAdView.setId(R.id.main_banner_ad_layout);
            // A new banner spans the width of the content root and sits at its bottom edge.
            FrameLayout frameLayout = this.activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            frameLayout.addView(bannerAdView, layoutParams);
            this.banner = bannerAdView;
        }
        // Starts invisible whether reused or new; only setBannerVisible changes it afterwards.
        this.banner.setVisibility(View.INVISIBLE);
    }

    @Override // app.platform.ActivityModule
    protected void onAttached(Bundle bundle) {
        setupBanner();
        // Consent is asked only when no bundle is passed, so attaching with a non-null bundle
        // never shows the form; ads are initialised either way.
        if (bundle == null) {
            requestConsent(this.activity);
        }
        AnalyticsManager.getInstance().addListener(this);
        initAds(this.activity.getApplicationContext());
    }

    @Override // app.platform.ActivityModule
    protected void onDetach() {
        // Removes the listener added in onAttached before the base hook runs.
        AnalyticsManager.getInstance().removeListener(this);
        super.onDetach();
    }

    public boolean canShowAds(Context context) {
        // All three must hold: the game setting, the ad setting and granted consent for the given
        // context.
        return GameSettings.isAdEnabled() && AdSettings.isEnabled() && ConsentStatus.isGranted(context);
    }

    @Override // gift.GiftCenter.GiftCountListener
    public void refreshGiftCount() {
        // The count goes to the script as a decimal string, so 12 is sent as "12".
        GameAndroidBridge.executeJsMethod("javaSetGiftCount", String.valueOf(AnalyticsManager.getInstance().getGiftCount()));
    }

    public void onLevelFinished(int result) {
        if (isDetached()) {
            return;
        }
        GameSettings.setPromptPending(false);
        // Results below 3 reset the prompt count and lock; 3 or more unlock, count one prompt and
        // show through the ad loader. For example result 2 only resets, result 3 shows.
        if (result < 3) {
            GameSettings.resetPromptCount();
            AdSettings.setUnlocked(false);
        } else {
            AdSettings.setUnlocked(true);
            GameSettings.increasePromptCount();
            GameSettings.setPromptPending(false);
            AdLoader.getInstance().show(this.activity);
        }
    }

    /** Type -1 asks whether ads may be shown at all; other types check (and start loading) a specific ad group. */
    public String queryAdAvailable(int type) {
        boolean canShowAds;
        if (isDetached()) {
            canShowAds = false;
        } else if (5 == type) {
            canShowAds = tryShowAd("ADMOB_VIDEO_REWARD", true);
        } else if (2 == type) {
            canShowAds = tryShowAd("ADMOB_INTERSTITIAL_FEATURES", true);
        } else if (7 == type) {
            canShowAds = tryShowAd("ADMOB_REWARD_INTERSTITIAL", true);
        } else {
            // Type -1 checks only the settings and consent; any other type answers "no".
            canShowAds = -1 == type ? canShowAds(this.activity) : false;
        }
        return canShowAds ? "yes" : "no";
    }

    public void initAds(Context context) {
        AnalyticsManager.getInstance().init(context, new AnalyticsCallback());
        AdRequestBuilder requestBuilder = new AdRequestBuilder().setMode(1).setActivityFilter(activity -> isMainActivity(activity));
        AdHelper.configure(requestBuilder);
        AdLoader.getInstance().init(context, requestBuilder);
        preloadInterstitial();
    }

    /**
     * Shows nothing: it returns whether the group was loaded at call time, and when it was not and
     * loadIfMissing is set it starts a load whose outcome this result does not include.
     */
    public boolean tryShowAd(String groupName, boolean loadIfMissing) {
        boolean loaded = AdLoader.getInstance().isLoaded(groupName);
        if (!loaded && loadIfMissing) {
            AdLoader.getInstance().load(groupName);
        }
        return loaded;
    }

    public void showPrivacyOptions() {
        if (isDetached()) {
            return;
        }
        AnalyticsManager.getInstance().show(this.activity);
    }

    public void showPrivacyPolicy() {
        if (isDetached()) {
            return;
        }
        PrivacyPolicyActivity.open(this.activity, new PrivacyLinks().setUrl("https://games.example/musictiles/AppPrivacy.html").setChineseUrl("https://games.example/solitaire/AppPrivacy_cn.html"));
    }

    public void preloadInterstitial() {
        AdLoader.getInstance().load(AdHelper.defaultInterstitial);
    }

    public void setBannerVisible(boolean visible) {
        // Before the first attach there is no banner, and the call does nothing.
        if (this.banner != null) {
            ViewUtils.setGone(this.banner, !visible);
        }
    }

    public void showExitAd(Runnable runnable) {
        // When detached the callback runs at once, so the caller's exit is not held up waiting for
        // an ad.
        if (isDetached()) {
            runnable.run();
            return;
        }
        ExitShower exitShower = AdHelper.createExitShower(this.activity);
        // Otherwise the callback is handed to the exit shower, which goes to the loader together
        // with the exit interstitial group.
        exitShower.setExitCallback(runnable);
        AdLoader.getInstance().showInterstitial("ADMOB_INTERSTITIAL_EXIT", exitShower);
    }

    public void showRewardAd(int type) {
        // A detached module answers "no" right away, so the script still receives a reward result.
        if (isDetached()) {
            GameAndroidBridge.executeJsMethod("javaReturnRewardResult", "no");
            return;
        }
        // Type 5 uses the video reward group and 7 the reward interstitial group; other types send
        // nothing back.
        if (5 == type) {
            AdLoader.getInstance().showRewardAd("ADMOB_VIDEO_REWARD", new RewardAdRequest(this.activity).setListener(new RewardListener() {
                @Override // reward.RewardListener
                public void onRewardStart() {
                }

                @Override // reward.RewardListener
                public void onRewardResult(int state) {
                    // Only state 2 sends "yes"; every other state sends "no".
                    GameAndroidBridge.executeJsMethod("javaReturnRewardResult", state == 2 ? "yes" : "no");
                }
            }));
        } else if (7 == type) {
            AdLoader.getInstance().showRewardAd("ADMOB_REWARD_INTERSTITIAL", new RewardAdRequest(this.activity).setListener(new RewardListener() {
                @Override // reward.RewardListener
                public void onRewardStart() {
                }

                @Override // reward.RewardListener
                public void onRewardResult(int state) {
                    GameAndroidBridge.executeJsMethod("javaReturnRewardResult", state == 2 ? "yes" : "no");
                }
            }));
        }
    }
}
