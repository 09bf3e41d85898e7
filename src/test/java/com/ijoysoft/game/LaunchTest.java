/*
 * Launches MainActivity without prior consent and checks the startup state. The banner view sits
 * invisible at the bottom of the content frame, and the consent form is showing. The engine
 * received language and gift-count scripts, and the interstitial ad is loaded.
 */
package com.ijoysoft.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.nativead.AdLoader;
import app.nativead.BannerAdView;
import consent.ConsentForm;
import game.fnf.music.beat.battle.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void startsWithBannerConsentAndLoadedInterstitial() {
        MainActivity activity = GameTestSupport.launch(false);

        FrameLayout content = activity.findViewById(android.R.id.content);
        View banner = activity.findViewById(R.id.main_banner_ad_layout);
        assertTrue(banner instanceof BannerAdView);
        assertEquals(content, banner.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.INVISIBLE, banner.getVisibility());

        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsentForm);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        int gifts = activity.getResources().getStringArray(R.array.gift_titles).length;
        assertTrue(GameTestSupport.scripts().contains("javaSetLanguage(\"en\")"));
        assertTrue(GameTestSupport.scripts().contains("javaSetGiftCount(\"" + gifts + "\")"));
        assertTrue(AdLoader.getInstance().isLoaded("ADMOB_INTERSTITIAL"));
    }
}
