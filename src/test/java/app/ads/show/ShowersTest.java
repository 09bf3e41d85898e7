/*
 * Robolectric tests of three ad showers driven through AdLoader.showInterstitial: DefaultShower,
 * LimitShower and TimedShower. A recording AdListener collects events as words so each test can
 * assert their exact order. Before every test the limit count and game settings are reset and a
 * fresh MainActivity is launched. Shown ads are dialogs, closed by dismissing the latest one and
 * then calling idle.
 */
package app.ads.show;

import static com.ijoysoft.game.GameTestSupport.idle;
import static com.ijoysoft.game.GameTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ijoysoft.appwall.display.GiftDisplayActivity;
import com.ijoysoft.game.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.config.GameSettings;
import app.ads.core.AdListener;
import app.nativead.AdLoader;
import game.fnf.music.beat.battle.R;

@RunWith(RobolectricTestRunner.class)
public class ShowersTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Appends one word per callback; tests compare the whole list, so both which callbacks came
     * and their order matter.
     */
    private final AdListener recorder = new AdListener() {
        @Override
        public void onAdUsed() {
            events.add("used");
        }

        @Override
        public void onAdLoaded(boolean loaded) {
            events.add("loaded");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdOpened() {
            events.add("opened");
        }
    };
    private MainActivity activity;

    @Before
    public void startFresh() {
        // resetCount is static, so it is called before each test to keep earlier requests from
        // counting toward the limit.
        LimitShower.resetCount();
        GameSettings.onExit();
        this.activity = launch(true);
    }

    /**
     * Calls idle after the request so queued work has finished before the assertions run.
     */
    private static void show(AdShower shower) {
        AdLoader.getInstance().showInterstitial("ADMOB_INTERSTITIAL", shower);
        idle();
    }

    private static void closeAd() {
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void defaultShowerClosesAfterTheAdOrAtOnceOrThroughTheGift() {
        DefaultShower shower = new DefaultShower().setListener(this.recorder).setCloseCallback(() -> this.events.add("callback"));
        // The shower is given the activity directly before it is used.
        shower.activity = this.activity;
        show(shower);
        assertEquals(List.of("used", "opened"), this.events);
        closeAd();
        assertEquals(List.of("used", "opened", "closed", "callback"), this.events);

        this.events.clear();
        // From the native exit group with the gift off, only the close callback is reported, at
        // once, and nothing opens.
        AdLoader.getInstance().showInterstitial("ADMOB_NATIVE_EXIT", shower);
        assertEquals(List.of("callback"), this.events);

        this.events.clear();
        // With the gift on, the shower starts GiftDisplayActivity instead, and nothing is reported
        // until that activity is built by hand from the started intent.
        AdLoader.getInstance().showInterstitial("ADMOB_NATIVE_EXIT", shower.setGiftEnabled(true));
        assertTrue(this.events.isEmpty());
        GiftDisplayActivity gift = Robolectric.buildActivity(GiftDisplayActivity.class,
                shadowOf(this.activity).getNextStartedActivity()).setup().get();
        assertEquals(List.of("opened"), this.events);
        // The close button finishes the gift screen, which reports closed before the shower's
        // close callback runs.
        gift.findViewById(R.id.gift_close).performClick();
        assertEquals(List.of("opened", "closed", "callback"), this.events);
    }

    @Test
    public void limitShowerLetsAnAdThroughAtItsThreshold() {
        // With a default max of 2 the ad comes on request 3; afterwards the per-scene max of 3
        // applies, so it comes on request 4. Either way the ad shows once the count passes the
        // max.
        LimitShower shower = new LimitShower().setCountEnabled(true).setDefaultMax(2).setMaxPerScene(3);
        shower.activity = this.activity;
        shower.setListener(this.recorder);
        // First run: two requests go without an ad, the third shows one and resets the count.
        for (int request = 1; request <= 3; request++) {
            show(shower);
        }
        assertEquals(List.of("used", "opened"), this.events);
        closeAd();
        this.events.clear();
        // Afterwards the threshold is the scene's interval.
        for (int request = 1; request <= 3; request++) {
            show(shower);
        }
        // Three requests stay within the scene max of 3, so nothing shows.
        assertTrue(this.events.isEmpty());
        show(shower);
        assertEquals(List.of("used", "opened"), this.events);
    }

    @Test
    public void timedShowerShowsOneStartAdAndTimesOut() {
        int[] timeouts = new int[1];
        // An enabled timed shower shows its ad at once, and its timeout task runs only after 3000
        // ms of main-looper time.
        show(new TimedShower(this.activity).setEnabled(true).setListener(this.recorder).setTimeoutTask(() -> timeouts[0]++));
        assertEquals(List.of("used", "opened"), this.events);
        assertEquals(0, timeouts[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, timeouts[0]);
        closeAd();

        this.events.clear();
        // A second timed shower shows no ad, since only one start ad is shown, and its timeout
        // task has already run by the end of show, bringing the count to 2.
        show(new TimedShower(this.activity).setEnabled(true).setListener(this.recorder).setTimeoutTask(() -> timeouts[0]++));
        assertTrue(this.events.isEmpty());
        assertEquals(2, timeouts[0]);
    }
}
