/*
 * Holds the system vibrator while attached and, on attach, tells the script the activity's
 * language code; vibrate gives a 50 ms pulse and does nothing when no vibrator is held.
 */
package app.platform;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import com.ijoysoft.game.GameAndroidBridge;

import java.util.Locale;

public class VibrationModule extends ActivityModule {
    private Vibrator vibrator;

    @Override // app.platform.ActivityModule
    protected void onAttached(Bundle bundle) {
        // The result can be null.
        this.vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
        Locale locale = this.activity.getResources().getConfiguration().locale;
        // Falls back to the default locale when the configuration has none.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        GameAndroidBridge.executeJsMethod("javaSetLanguage", locale.getLanguage());
    }

    @Override // app.platform.ActivityModule
    protected void onDetach() {
        this.vibrator = null;
    }

    public void vibrate() {
        if (this.vibrator != null) {
            this.vibrator.vibrate(50L);
        }
    }
}
