/*
 * Adds frequency limits to DefaultShower: a static counter of show calls since the last ad opened
 * or was used decides whether the next interstitial may appear. The counter is shared by all
 * instances and is reset to zero by onAdOpened and onAdUsed. The firstRun flag selects defaultMax
 * as the threshold until the first ad appears, unless AdLoader skips first-run handling. The later
 * thresholds come from AdSettings through computeMaxCount.
 */
package app.ads.show;

import app.ads.config.GameSettings;

import android.util.Log;

import app.ads.settings.AdSettings;
import app.nativead.AdLoader;

import app.ads.core.Ad;

import app.util.ToastUtils;
import app.util.DebugLog;

public class LimitShower extends DefaultShower {
    public static boolean logEnabled;
    /**
     * Static, so every LimitShower instance counts against the same total.
     */
    private static int intervalCount;
    private static boolean firstRun = true;
    private boolean countEnabled;
    private String adPosition;
    private String scene;
    private int defaultMax;
    private int maxPerScene;

    private int computeMaxCount() {
        // Both branches ask AdSettings, passing maxPerScene as its fallback value.
        if ("main".equals(this.scene)) {
            return AdSettings.getInterval(this.adPosition, this.scene, this.maxPerScene);
        }
        return AdSettings.getInterval(this.adPosition, this.scene, this.maxPerScene);
    }

    /**
     * Also restores the first-run state, so the next threshold is defaultMax again.
     */
    public static void resetCount() {
        intervalCount = 0;
        firstRun = true;
    }

    public static void setIntervalCount(int count) {
        intervalCount = count;
    }

    @Override
    public void onAdUsed() {
        super.onAdUsed();
        setIntervalCount(0);
        if (firstRun) {
            firstRun = false;
        }
    }

    @Override
    public boolean canShow() {
        if (DebugLog.isDebug) {
            Log.v("LimitShower", "sIntervalCount:" + intervalCount + " max:" + computeMaxCount());
        }
        boolean isLimitSatisfied = this.countEnabled && super.canShow();
        // With position checks on, a position disabled for this ad type blocks showing even when
        // the count is reached.
        if (isLimitSatisfied && GameSettings.isPositionCheckEnabled() && !AdSettings.isPositionEnabled(this.adPosition, GameSettings.getAdType(2, true))) {
            isLimitSatisfied = false;
        }

        // Threshold choice: after the first ad, or when first-run is skipped, the AdSettings
        // interval; before it, defaultMax. For example, with defaultMax 1 and interval 3, the
        // first ad may appear after one show call and later ones only after three.
        isLimitSatisfied = isLimitSatisfied && (!firstRun || AdLoader.getInstance().isFirstRunSkipped()
                ? intervalCount >= computeMaxCount()
                : intervalCount >= this.defaultMax);

        return isLimitSatisfied;
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        setIntervalCount(0);
        if (firstRun) {
            firstRun = false;
        }
    }

    @Override
    public void show(Ad ad, boolean showAd) {
        GameSettings.recordShowRequest();
        // The counter decides only when the caller did not force showAd and counting is off:
        // before the first ad, one earlier call is enough; afterwards the AdSettings interval
        // applies. With interval 3, calls seeing counts 0, 1 and 2 show nothing and the call
        // seeing 3 shows.
        if (!showAd && !this.countEnabled) {
            showAd = firstRun && !AdLoader.getInstance().isFirstRunSkipped() ? intervalCount >= 1 : intervalCount >= computeMaxCount();
        }
        if (logEnabled) {
            ToastUtils.showMessage(this.activity, "\u95f4\u9694\u6b21\u6570:" + intervalCount + (showAd ? " \u5e94\u8be5\u5c55\u793a\u5e7f\u544a" : " \u4e0d\u5c55\u793a\u5e7f\u544a"));
        }
        // The count is raised after the decision, so it reflects calls made; opening the ad resets
        // it to zero through onAdOpened.
        setIntervalCount(intervalCount + 1);
        super.show(ad, showAd);
    }

    public int getMaxPerScene() {
        return this.maxPerScene;
    }

    public int getDefaultMax() {
        return this.defaultMax;
    }

    public String getAdPosition() {
        return this.adPosition;
    }

    public String getScene() {
        return this.scene;
    }

    public boolean isCountEnabled() {
        return this.countEnabled;
    }

    public LimitShower setCountEnabled(boolean countEnabled) {
        this.countEnabled = countEnabled;
        return this;
    }

    public LimitShower setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public LimitShower setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public LimitShower setDefaultMax(int defaultMax) {
        this.defaultMax = defaultMax;
        return this;
    }

    public LimitShower setMaxPerScene(int maxPerScene) {
        this.maxPerScene = maxPerScene;
        return this;
    }
}
