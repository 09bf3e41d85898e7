package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adcore.AdManager;
import adhelper.AdHelper;
import adunit.AdBase;
import adunit.NativeAdData;
import adunit.RectangleAdData;
import app.ads.core.Ad;
import app.ads.core.AdListener;
import app.ads.show.AdShower;
import app.ads.show.DefaultShower;
import reward.RewardAdRequest;
import reward.RewardListener;

/**
 * Loads ads by group, keeps at most one unused ad per group and hands ads to the showers and to
 * the containers waiting on a group.
 */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    private final Map<String, AdBase> ads = new HashMap<>();
    private final Map<String, List<AdManager.AdContainer>> containers = new HashMap<>();
    private Context context;
    private AdRequestBuilder requestBuilder;
    private boolean firstRunSkipped;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Ads and waiting containers belong to the application that loaded them, so a new application
     * starts with none. The launch is recorded so that every launch after the app's first one
     * skips the first-run rules.
     */
    public void init(Context context, AdRequestBuilder requestBuilder) {
        Context appContext = context.getApplicationContext();
        if (this.context != appContext) {
            this.ads.clear();
            this.containers.clear();
            SharedPreferences preferences = appContext.getSharedPreferences("ad_loader", Context.MODE_PRIVATE);
            this.firstRunSkipped = preferences.getBoolean("launched", false);
            preferences.edit().putBoolean("launched", true).apply();
        }
        this.context = appContext;
        this.requestBuilder = requestBuilder;
    }

    public AdRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    /**
     * Loads an ad for a configured group that has none, and hands it to the containers waiting on
     * the group; it is kept for later only when none waits.
     */
    public void load(String group) {
        if (this.context == null || this.ads.containsKey(group) || AdRequestBuilder.getAdIdCount(group) <= 0) {
            return;
        }
        int type = this.requestBuilder.getType(group);
        String adId = this.requestBuilder.getFirstAdId(group);
        AdBase ad;
        if (type == 3) {
            ad = new RectangleAdData(AdNetwork.loadBannerAd(this.context, adId));
        } else if (type == 4 || type == 8 || type == 10) {
            ad = new NativeAdData(type, AdNetwork.loadNativeAd(this.context, adId));
        } else {
            ad = new Ad(type, AdNetwork.loadFullScreenAd(this.context, adId, type == 5 || type == 7));
        }
        List<AdManager.AdContainer> waiting = new ArrayList<>(waitingOn(group));
        if (waiting.isEmpty()) {
            this.ads.put(group, ad);
        }
        for (AdManager.AdContainer container : waiting) {
            container.showAd(ad);
        }
    }

    public boolean isLoaded(String group) {
        return this.ads.containsKey(group);
    }

    /** With forceLoad, a kept ad is dropped and a fresh one loaded. */
    public void requestNativeAd(String group, boolean loadNext, boolean forceLoad, AdManager.AdContainer container) {
        if (forceLoad) {
            this.ads.remove(group);
        }
        requestAd(group, container);
    }

    public void requestRectangleAd(String group, boolean loadNext, AdManager.AdContainer container) {
        requestAd(group, container);
    }

    private void requestAd(String group, AdManager.AdContainer container) {
        List<AdManager.AdContainer> waiting = waitingOn(group);
        if (!waiting.contains(container)) {
            waiting.add(container);
        }
        AdBase ad = this.ads.remove(group);
        if (ad != null) {
            container.showAd(ad);
        } else {
            load(group);
        }
    }

    public void removeContainer(String group, AdManager.AdContainer container) {
        waitingOn(group).remove(container);
    }

    private List<AdManager.AdContainer> waitingOn(String group) {
        return this.containers.computeIfAbsent(group, key -> new ArrayList<>());
    }

    /** Takes the group's full-screen ad, or null when it has none. */
    private Ad takeAd(String group) {
        if (this.ads.get(group) instanceof Ad) {
            return (Ad) this.ads.remove(group);
        }
        return null;
    }

    private boolean accepts(Activity activity) {
        return this.requestBuilder != null && this.requestBuilder.accepts(activity);
    }

    /**
     * The shower is called even without an ad, so its close and exit steps still run; the group is
     * loaded again afterwards.
     */
    public void showInterstitial(String group, AdShower shower) {
        boolean canShow = shower.canShow();
        shower.show(canShow ? takeAd(group) : null, canShow);
        load(group);
    }

    /** The level-end interstitial. */
    public void show(Activity activity) {
        if (accepts(activity)) {
            DefaultShower shower = new DefaultShower();
            shower.activity = activity;
            showInterstitial(AdHelper.defaultInterstitial, shower);
        }
    }

    /**
     * Results: 0 no ad, 1 closed without reward, 2 rewarded. The group is loaded again after each
     * request.
     */
    public void showRewardAd(String group, RewardAdRequest request) {
        RewardListener rewardListener = request.getListener();
        Ad ad = accepts(request.getActivity()) ? takeAd(group) : null;
        if (ad == null) {
            rewardListener.onRewardResult(0);
            load(group);
            return;
        }
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdUsed() {
            }

            @Override
            public void onAdLoaded(boolean loaded) {
            }

            @Override
            public void onAdClosed() {
                rewardListener.onRewardResult(ad.isRewarded() ? 2 : 1);
                load(group);
            }

            @Override
            public void onAdOpened() {
                rewardListener.onRewardStart();
            }
        });
        ad.show(request.getActivity());
    }

    public boolean isFirstRunSkipped() {
        return this.firstRunSkipped;
    }
}
