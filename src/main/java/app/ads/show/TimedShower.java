/*
 * Shows the start-up ad once and makes sure the start flow continues through the timeout task. If
 * no ad is given, the task runs immediately; otherwise the ad is shown with the caller's listener
 * and the task is also posted to run after three seconds on the main thread. setTimeoutTask must
 * be called before show, since both paths run the task.
 */
package app.ads.show;

import app.ads.config.GameSettings;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.core.Ad;
import app.ads.core.AdListener;

import app.util.ToastUtils;
import app.util.DebugLog;

public class TimedShower extends AdShower {
    private Activity activity;
    private AdListener listener;
    private Handler handler;
    private Runnable timeoutTask;
    private boolean enabled;
    private boolean finishOnClose;

    public TimedShower(Activity activity) {
        this.activity = activity;
        // Main-looper handler, as in ExitShower, so the timeout runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean canShow() {
        // Once show has marked the start ad as shown, this returns false.
        return this.enabled && !GameSettings.isStartAdShown() && !GameSettings.isAdFree() && GameSettings.isAdTypeEnabled(2, true);
    }

    @Override
    public void show(Ad ad, boolean showAd) {
        if (DebugLog.isDebug) {
            ToastUtils.showMessage(this.activity, "L.isDebug=true,\u65e5\u5fd7\u6253\u5370\u672a\u5173\u95ed");
        }
        GameSettings.prepareStartAd(this.activity);
        if (ad == null) {
            this.timeoutTask.run();
            return;
        }
        GameSettings.setStartAdShown(true);
        ad.setAdListener(this.listener);
        ad.show(this.activity);
        // The timeout fires 3000 ms after showing whatever the ad's state; nothing in this class
        // cancels it.
        this.handler.postDelayed(this.timeoutTask, 3000);
    }

    public boolean isFinishOnClose() {
        return this.finishOnClose;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public TimedShower setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public TimedShower setTimeoutTask(Runnable timeoutTask) {
        this.timeoutTask = timeoutTask;
        return this;
    }

    public TimedShower setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
