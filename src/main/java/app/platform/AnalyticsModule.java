/*
 * Maps numbered game events to Firebase Analytics event names and parameters and logs them. The
 * analytics instance is fetched in onAttached and cleared in onDetach, and sendEvent drops events
 * while detached, so logging before attach or after detach has no effect.
 */
package app.platform;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

public class AnalyticsModule extends ActivityModule {
    private FirebaseAnalytics analytics;

    private String newCharacterId() {
        // A random UUID with its hyphens removed, 32 hex characters; a new one is made for each
        // event, so it does not identify a character across events.
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override // app.platform.ActivityModule
    protected void onAttached(Bundle bundle) {
        super.onAttached(bundle);
        this.analytics = FirebaseAnalytics.getInstance(this.activity);
    }

    @Override // app.platform.ActivityModule
    protected void onDetach() {
        super.onDetach();
        this.analytics = null;
    }

    public void logEvent(int eventType, int value, String text) {
        String eventName;
        Bundle bundle = new Bundle();
        // Codes 1 to 12 are known; text fills the name-like parameter and value is stored as a
        // long only for score and currency events. For example code 6 with value 1200 and text "5"
        // sends post_score with score 1200, level "5" and a fresh character id.
        switch (eventType) {
            case 1:
                bundle.putString("level_name", text);
                eventName = "level_start";
                break;
            case 2:
                bundle.putString("level_name", text);
                bundle.putString("success", "success");
                eventName = "level_end";
                break;
            case 3:
                bundle.putString("level", text);
                bundle.putString("character", newCharacterId());
                eventName = "level_up";
                break;
            case 4:
                bundle.putString("start_date", text);
                eventName = "start_date";
                break;
            case 5:
                bundle.putString("game_start", text);
                eventName = "game_start";
                break;
            case 6:
                bundle.putLong("score", value);
                bundle.putString("level", text);
                bundle.putString("character", newCharacterId());
                eventName = "post_score";
                break;
            case 7:
                bundle.putLong("value", value);
                bundle.putString("virtual_currency_name", text);
                eventName = "earn_virtual_currency";
                break;
            case 8:
                bundle.putString("virtual_currency_name", text);
                bundle.putLong("value", value);
                eventName = "spend_virtual_currency";
                break;
            case 9:
                // Code 9 uses the same spend_virtual_currency name as code 8 but carries item_name
                // instead of virtual_currency_name.
                bundle.putString("item_name", text);
                bundle.putLong("value", value);
                eventName = "spend_virtual_currency";
                break;
            case 10:
                eventName = "tutorial_begin";
                break;
            case 11:
                eventName = "tutorial_complete";
                break;
            case 12:
                bundle.putString("game_win_count", text);
                eventName = "game_win_count";
                break;
            default:
                // Unknown codes return before anything is sent.
                return;
        }
        sendEvent(eventName, bundle);
    }

    public void sendEvent(String eventName, Bundle bundle) {
        if (isDetached()) {
            return;
        }
        this.analytics.logEvent(eventName, bundle);
    }
}
