/*
 * Robolectric tests of the analytics, billing and vibration modules, each used through a launched
 * MainActivity and checked again after detach. Analytics is read from logs tagged
 * FirebaseAnalytics, billing from the purchase scripts sent to the engine and vibration from the
 * shadow Vibrator.
 */
package app.platform;

import static com.ijoysoft.game.GameTestSupport.launch;
import static com.ijoysoft.game.GameTestSupport.logs;
import static com.ijoysoft.game.GameTestSupport.scripts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.android.billingclient.api.a_2;
import com.ijoysoft.game.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    @Test
    public void analyticsSendsEachEventTypeWhileAttached() {
        MainActivity activity = launch(true);
        // Thirteen types give twelve events, so not every type logs one; spend_virtual_currency is
        // expected twice.
        String[] names = {"level_start", "level_end", "level_up", "start_date", "game_start", "post_score",
                "earn_virtual_currency", "spend_virtual_currency", "spend_virtual_currency", "tutorial_begin",
                "tutorial_complete", "game_win_count"};
        for (int type = 1; type <= 13; type++) {
            activity.analyticsModule.logEvent(type, 7, "x");
        }
        List<String> events = logs("FirebaseAnalytics");
        assertEquals(names.length, events.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], events.get(i).split(" ")[0]);
        }
        // post_score carries a 32-digit hex character value, the string as level and the number as
        // score.
        assertTrue(events.get(5), events.get(5).matches("post_score character=[0-9a-f]{32} level=x score=7"));
        // The second spend event sends the string as item_name and the number as value.
        assertEquals("spend_virtual_currency item_name=x value=7", events.get(8));

        // Once detached, logEvent logs nothing more.
        activity.analyticsModule.detach(activity);
        activity.analyticsModule.logEvent(1, 0, "x");
        assertEquals(names.length, logs("FirebaseAnalytics").size());
    }

    @Test
    public void buyAnswersStartThenFailedOrSucceed() {
        MainActivity activity = launch(true);
        // Without payment, a purchase reports start and then failed for its product id.
        activity.billingModule.buy("coins");
        assertEquals(List.of("javaReturnBuyResult(\"coins:start\")", "javaReturnBuyResult(\"coins:failed\")"), bought());

        // The finally block turns setPaying off again so a failing buy cannot leave it on for
        // later tests.
        a_2.setPaying(true);
        try {
            activity.billingModule.buy("gems");
        } finally {
            a_2.setPaying(false);
        }
        // Scripts 0 and 1 belong to coins, so index 3 is the gems result following the script at
        // index 2.
        assertEquals("javaReturnBuyResult(\"gems:succeed\")", bought().get(3));

        activity.billingModule.detach(activity);
        activity.billingModule.buy("coins");
        // Detached, buy sends only failed, with no start before it.
        assertEquals(List.of("javaReturnBuyResult(\"coins:failed\")"), bought().subList(4, bought().size()));
    }

    private static List<String> bought() {
        // Keeps only purchase results, in the order they were sent.
        return scripts().stream().filter(script -> script.startsWith("javaReturnBuyResult")).toList();
    }

    @Test
    public void vibratesFiftyMillisecondsOnlyWhileAttached() {
        MainActivity activity = launch(true);
        // Vibrate does nothing while detached; reattached with null state, it vibrates for 50 ms.
        activity.vibrationModule.detach(activity);
        activity.vibrationModule.vibrate();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        activity.vibrationModule.attach(activity, null);
        activity.vibrationModule.vibrate();
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }
}
