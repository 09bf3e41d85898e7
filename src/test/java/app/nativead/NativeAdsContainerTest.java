/*
 * Checks that a NativeAdsContainer taken from the native exit layout fills itself with a
 * NativeAdView, with a visible, non-empty headline, once its layout is added to the activity's
 * content. The container takes the ad the loader held for its group, and after removal a fresh
 * load for that group stays in the loader.
 */
package app.nativead;

import static com.ijoysoft.game.GameTestSupport.idle;
import static com.ijoysoft.game.GameTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ijoysoft.game.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.fnf.music.beat.battle.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsContainerTest {

    @Test
    public void attachedItFillsItsAdViewAndDetachedItLeavesTheLoader() {
        MainActivity activity = launch(true);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_native_exit, null);
        NativeAdsContainer container = layout.findViewById(R.id.exit_native_ad);
        assertEquals(R.layout.native_ad_layout, container.getInflateLayoutId());
        container.setGroupName("ADMOB_NATIVE");
        ViewGroup content = activity.findViewById(android.R.id.content);

        content.addView(layout);
        idle();
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        TextView headline = container.findViewById(ViewIds.headline);
        assertEquals(View.VISIBLE, headline.getVisibility());
        assertFalse(headline.getText().toString().isEmpty());
        // Filling the container took the group's ad, so the loader reports none loaded now.
        assertFalse(AdLoader.getInstance().isLoaded("ADMOB_NATIVE"));

        content.removeView(layout);
        // Detached, the container no longer takes ads, so the next load stays loaded.
        AdLoader.getInstance().load("ADMOB_NATIVE");
        assertTrue(AdLoader.getInstance().isLoaded("ADMOB_NATIVE"));
    }
}
