/*
 * Robolectric tests of AdsModule as the game drives it: the consent form, ad availability queries,
 * the level-end interstitial, reward ads reported as scripts, the exit ad flow, the banner and the
 * privacy policy page. Each test launches a MainActivity through GameTestSupport, calls idle so
 * queued work finishes and reads dialogs through ShadowDialog. The exit ad is locked before every
 * test because setUnlocked is a static setting that would otherwise carry over.
 */
package app.platform;

import static com.ijoysoft.game.GameTestSupport.idle;
import static com.ijoysoft.game.GameTestSupport.launch;
import static com.ijoysoft.game.GameTestSupport.scripts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdNetwork;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ijoysoft.game.MainActivity;
import com.ijoysoft.privacy.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.exit.ExitInterstitialDialog;
import app.ads.exit.NativeExitDialog;
import app.ads.settings.AdSettings;
import app.nativead.AdLoader;
import app.nativead.BannerAdView;
import app.nativead.ViewIds;
import app.util.ConsentStatus;
import consent.ConsentForm;
import game.fnf.music.beat.battle.R;

@RunWith(RobolectricTestRunner.class)
public class AdsModuleTest {

    @Before
    public void lockExitAd() {
        AdSettings.setUnlocked(false);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private static String lastScript() {
        // The newest script sent to the engine.
        return scripts().get(scripts().size() - 1);
    }

    @Test
    public void consentFormStoresTheChoiceAndReopensFromPrivacyOptions() {
        // With launch(false) the consent form is showing, and query -1 answers no until a choice
        // is made.
        MainActivity activity = launch(false);
        Dialog form = latestDialog();
        assertTrue(form instanceof ConsentForm && form.isShowing());
        assertEquals("no", activity.adsModule.queryAdAvailable(-1));

        // Agreeing closes the form, stores the grant and loads the interstitial, after which -1
        // answers yes.
        click(form, R.id.consent_agree);
        assertFalse(form.isShowing());
        assertTrue(ConsentStatus.isGranted(activity));
        assertTrue(AdLoader.getInstance().isLoaded("ADMOB_INTERSTITIAL"));
        assertEquals("yes", activity.adsModule.queryAdAvailable(-1));

        // A second launch shows no new form because the choice is stored; showPrivacyOptions then
        // opens a fresh ConsentForm.
        MainActivity second = launch(false);
        assertSame(form, latestDialog());
        second.adsModule.showPrivacyOptions();
        idle();
        assertNotSame(form, latestDialog());
        assertTrue(latestDialog() instanceof ConsentForm && latestDialog().isShowing());
    }

    @Test
    public void queryAdAvailableStartsLoadsAndAnswersNoWhenDetached() {
        MainActivity activity = launch(true);
        // For each of types 5, 2 and 7 the first query answers no and starts a load, so the second
        // finds the ad and answers yes.
        for (int type : new int[] {5, 2, 7}) {
            assertEquals("no", activity.adsModule.queryAdAvailable(type));
            assertEquals("yes", activity.adsModule.queryAdAvailable(type));
        }
        // Type 3 is not one of those and answers no; after detach, type 5 answers no again.
        assertEquals("no", activity.adsModule.queryAdAvailable(3));
        activity.adsModule.detach(activity);
        assertEquals("no", activity.adsModule.queryAdAvailable(5));
    }

    @Test
    public void levelWonWithThreeUnlocksAndShowsTheInterstitial() {
        MainActivity activity = launch(true);
        // A result of 2 neither unlocks the exit ad nor shows a dialog; 3 does both.
        activity.adsModule.onLevelFinished(2);
        idle();
        assertFalse(AdSettings.isExitAdAllowed());
        assertNull(latestDialog());

        activity.adsModule.onLevelFinished(3);
        idle();
        assertTrue(AdSettings.isExitAdAllowed());
        Dialog ad = latestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle();
        assertFalse(ad.isShowing());
        // Closing the interstitial loads the next one.
        assertTrue(AdLoader.getInstance().isLoaded("ADMOB_INTERSTITIAL"));
    }

    @Test
    public void rewardAdsAnswerTheGame() {
        MainActivity activity = launch(true);
        // For types 5 and 7 the first request finds nothing loaded and reports no at once; the
        // second shows an ad whose close reports yes.
        for (int type : new int[] {5, 7}) {
            activity.adsModule.showRewardAd(type);
            assertEquals("javaReturnRewardResult(\"no\")", lastScript());
            activity.adsModule.showRewardAd(type);
            idle();
            Dialog ad = latestDialog();
            assertTrue(ad.isShowing());
            ad.dismiss();
            idle();
            assertEquals("javaReturnRewardResult(\"yes\")", lastScript());
        }
        int sent = scripts().size();
        // Type 3 sends no script at all, while a detached module still reports no.
        activity.adsModule.showRewardAd(3);
        assertEquals(sent, scripts().size());
        activity.adsModule.detach(activity);
        activity.adsModule.showRewardAd(5);
        assertEquals("javaReturnRewardResult(\"no\")", lastScript());
    }

    @Test
    public void exitAdShowsTheNativeDialogThenTheExitInterstitialDialog() {
        MainActivity activity = launch(true);
        int[] exits = new int[1];
        Runnable exit = () -> exits[0]++;

        // While locked, the exit ad is the native dialog, filled from the network's native ad;
        // cancel leaves the exit task unrun.
        activity.adsModule.showExitAd(exit);
        idle();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof NativeExitDialog);
        NativeAd served = AdNetwork.loadNativeAd(activity, "native");
        assertEquals(served.getHeadline(), ((TextView) dialog.findViewById(ViewIds.headline)).getText().toString());
        assertEquals(served.getBody(), ((TextView) dialog.findViewById(ViewIds.body)).getText().toString());
        click(dialog, R.id.exit_cancel);
        assertEquals(0, exits[0]);

        activity.adsModule.showExitAd(exit);
        idle();
        // Confirm runs the exit task once.
        click(latestDialog(), R.id.exit_confirm);
        assertEquals(1, exits[0]);

        // After a won level unlocks it, the exit ad is the interstitial dialog, whose confirm also
        // exits.
        activity.adsModule.onLevelFinished(3);
        idle();
        latestDialog().dismiss();
        activity.adsModule.showExitAd(exit);
        idle();
        assertTrue(latestDialog() instanceof ExitInterstitialDialog);
        click(latestDialog(), R.id.exit_confirm);
        assertEquals(2, exits[0]);

        // Detached, the exit task runs at once with no dialog.
        activity.adsModule.detach(activity);
        activity.adsModule.showExitAd(exit);
        assertEquals(3, exits[0]);
    }

    @Test
    public void bannerHoldsTheNetworkBannerAndTurnsVisibleOrGone() {
        MainActivity activity = launch(true);
        BannerAdView banner = activity.findViewById(R.id.main_banner_ad_layout);
        // The banner layout holds a single child view.
        assertEquals(1, banner.getChildCount());
        activity.adsModule.setBannerVisible(true);
        assertEquals(View.VISIBLE, banner.getVisibility());
        activity.adsModule.setBannerVisible(false);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void privacyPolicyLoadsTheLinkForTheLanguage() {
        // The default language and the zh qualifier each load their own link, chosen by
        // PrivacyLinks.getUrl from the locale.
        assertEquals("https://games.example/musictiles/AppPrivacy.html", openPrivacyPolicy());
        RuntimeEnvironment.setQualifiers("zh");
        assertEquals("https://games.example/solitaire/AppPrivacy_cn.html", openPrivacyPolicy());
    }

    /**
     * Opens the policy through the module, builds the started activity from its intent and returns
     * the last URL loaded by the WebView, the content's only child.
     */
    private static String openPrivacyPolicy() {
        MainActivity activity = launch(true);
        activity.adsModule.showPrivacyPolicy();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView page = (WebView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(page).getLastLoadedUrl();
    }
}
