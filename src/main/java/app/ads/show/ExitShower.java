/*
 * Runs the app-exit sequence: shows an exit interstitial dialog, a native exit dialog or a
 * fallback ad, and then exits through exitAction, which calls the optional exit callback and then
 * GameSettings.onExit. show picks one route from the ad-free state, consent and several exit-ad
 * switches. Ad-free users and the fallback route with no ad reach exitAction directly, while the
 * native dialog receives it to run itself. Fallback ads get a listener that shows an overlay while
 * the ad is open and exits after a delay on the main thread once it closes.
 */
package app.ads.show;

import app.ads.config.GameSettings;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ijoysoft.adv.request.RequestBuilder;

import app.ads.core.Ad;
import app.ads.core.AdListener;

import app.ads.exit.ExitInterstitialDialog;
import app.ads.exit.ExitOverlay;
import app.ads.exit.NativeExitDialog;
import app.ads.log.AdLog;
import app.ads.settings.AdSettings;

import app.util.ToastUtils;
import app.util.ConsentStatus;
import app.util.DebugLog;

public class ExitShower extends AdShower {
    /**
     * Milliseconds between the fallback ad closing and the exit; the overlay is shown only when it
     * is above zero. The constructor sets it to 2000.
     */
    private int delayMs;
    private boolean finishAfterClose;
    private boolean secondary;
    private boolean showDialog;
    private boolean enabled;
    private boolean showOnEnd;
    private boolean interstitialEnabled;
    private boolean autoShow;
    private Activity activity;
    private Handler handler;
    private Runnable exitCallback;
    /**
     * Shared final step for routes that end here: the caller's exit callback first, then the
     * global exit handling in GameSettings.
     */
    private final Runnable exitAction;

    public ExitShower(Activity activity) {
        this.enabled = false;
        this.interstitialEnabled = true;
        this.showDialog = true;
        this.delayMs = 2000;
        this.finishAfterClose = false;
        this.secondary = false;
        this.showOnEnd = true;
        // Main-looper handler, so the delayed exit after a fallback ad runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.autoShow = true;
        this.exitAction = new Runnable() {
            @Override
            public void run() {
                if (ExitShower.this.exitCallback != null) {
                    ExitShower.this.exitCallback.run();
                }
                GameSettings.onExit();
            }
        };
        this.activity = activity;
    }

    /**
     * With no ad, exits at once; otherwise shows the ad and defers the exit to its close event.
     */
    private void showFallbackAd(Ad ad) {
        if (ad != null) {
            ad.setAdListener(new AdListener() {
                private void exitAfterDelay() {
                    ExitOverlay.hide();
                    ExitShower.this.exitAction.run();
                }

                @Override
                public void onAdUsed() {
                }

                @Override
                public void onAdLoaded(boolean loaded) {
                }

                @Override
                public void onAdClosed() {
                    // The exit is posted with delayMs even when it is zero; with the default 2000,
                    // the overlay stays up about two seconds after the ad closes before
                    // exitAfterDelay hides it and exits.
                    ExitShower.this.handler.postDelayed(this::exitAfterDelay, ExitShower.this.delayMs);
                }

                @Override
                public void onAdOpened() {
                    // With delayMs of zero no overlay is shown, though ExitOverlay.hide is still
                    // called when the posted exit runs.
                    if (ExitShower.this.delayMs > 0) {
                        ExitOverlay.show(ExitShower.this.activity, ExitShower.this.showOnEnd);
                    }
                }
            });
            ad.show(this.activity);
            return;
        }
        this.exitAction.run();
    }

    /**
     * Callback from the exit interstitial dialog; only the showFallback flag is used, and the
     * loaded flag has no effect here.
     */
    private void onNativeResult(Ad ad, boolean loaded, boolean showFallback) {
        if (showFallback) {
            showFallbackAd(ad);
        }
    }

    @Override
    public boolean canShow() {
        return this.enabled && !GameSettings.isAdFree() && GameSettings.isAdTypeEnabled(2, true);
    }

    @Override
    public void show(Ad ad, boolean showFallback) {
        // Prefers the exit-specific native ad id and uses the generic one when no exit id is
        // configured.
        String nativeId = "ADMOB_NATIVE_EXIT";
        if (RequestBuilder.getAdIdCount("ADMOB_NATIVE_EXIT") <= 0) {
            nativeId = "ADMOB_NATIVE";
        }
        // Debug-only tip when the exit interstitial is off, extended with the first failing reason
        // among the dialog switch, native ad type and native ad id checks.
        if (DebugLog.showTips && !this.enabled) {
            String msg = "\u5f53\u524d\u672a\u4f7f\u7528\u9000\u51fa\u63d2\u9875\u5e7f\u544a";
            if (!this.showDialog) {
                msg = msg + "\u5e76\u4e14\u4e0d\u663e\u793a\u9000\u51fa\u5f39\u7a97!";
            } else if (!GameSettings.isAdTypeEnabled(4, true)) {
                msg = msg + "\u5e76\u4e14\u539f\u751f\u5e7f\u544a\u4e5f\u88ab\u7981\u7528!";
            } else if (RequestBuilder.getAdIdCount(nativeId) == 0) {
                msg = msg + "\u5e76\u4e14\u6ca1\u6709\u539f\u751f\u5e7f\u544aid!";
            }
            ToastUtils.showTip(this.activity, msg);
        }
        // Ad-free users exit immediately, without any dialog or ad.
        if (GameSettings.isAdFree()) {
            this.exitAction.run();
            return;
        }
        boolean isConsentRequirement = ConsentStatus.isSatisfied(this.activity);
        if (AdLog.isEnabled()) {
            Log.i("ExitShower", "con1:" + this.interstitialEnabled +
                    " con2:" + GameSettings.isExitInterstitialEnabled() +
                    " con3:" + AdSettings.isExitAdAllowed() +
                    " con4:" + isConsentRequirement);
        }
        // Any of the four checks failing skips the interstitial dialog. For example, with consent
        // given but AdSettings disallowing the exit ad, a null ad with showDialog true leads to
        // the native exit dialog, while a non-null ad is shown as a fallback instead.
        if (!this.interstitialEnabled || !GameSettings.isExitInterstitialEnabled() || !AdSettings.isExitAdAllowed() || !isConsentRequirement) {
            // Without consent the native dialog is never used, so this drops to showFallbackAd,
            // which exits at once when ad is null.
            if (ad == null && this.showDialog && isConsentRequirement) {
                NativeExitDialog.show(this.activity, nativeId, this.finishAfterClose, true, this.exitAction);
            } else {
                showFallbackAd(ad);
            }
            return;
        }
        // All four checks pass: the interstitial dialog takes over, and the passed ad is shown as
        // a fallback only if the dialog reports showFallback as true.
        ExitInterstitialDialog.show(this.activity, (loaded, showFb) -> onNativeResult(ad, loaded, showFb), this.finishAfterClose, this.secondary, this.autoShow, this.enabled);
    }

    public int getDelayMs() {
        return this.delayMs;
    }

    public boolean isFinishAfterClose() {
        return this.finishAfterClose;
    }

    public boolean isSecondary() {
        return this.secondary;
    }

    public boolean isShowDialog() {
        return this.showDialog;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isShowOnEnd() {
        return this.showOnEnd;
    }

    public boolean isInterstitialEnabled() {
        return this.interstitialEnabled;
    }

    public boolean isAutoShow() {
        return this.autoShow;
    }

    public ExitShower setFinishAfterClose(boolean finishAfterClose) {
        this.finishAfterClose = finishAfterClose;
        return this;
    }

    public ExitShower setExitCallback(Runnable exitCallback) {
        this.exitCallback = exitCallback;
        return this;
    }
}
