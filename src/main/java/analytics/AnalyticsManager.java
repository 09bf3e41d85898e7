/*
 * Keeps one shared gift list, built from two string arrays in the app's resources. After init
 * loads the list, it tells each registered listener to refresh its gift count. Listeners are
 * called from a copy of the list, so one may remove itself while it is being told.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import app.appwall.GiftItem;
import consent.ConsentForm;
import consent.ConsentRequestBuilder;
import game.fnf.music.beat.battle.R;
import gift.GiftCenter;

/**
 * Holds the gift list and tells its listeners when the list changes.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private final List<GiftCenter.GiftCountListener> listeners = new ArrayList<>();
    private final GiftCenter giftCenter = new GiftCenter();
    private AnalyticsCallback callback;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    /** Loads the gift list from the resources and tells each listener. */
    public void init(Context context, AnalyticsCallback callback) {
        this.callback = callback;
        Resources resources = context.getResources();
        String[] packages = resources.getStringArray(R.array.gift_packages);
        String[] titles = resources.getStringArray(R.array.gift_titles);
        List<GiftItem> gifts = new ArrayList<>();
        for (int i = 0; i < packages.length; i++) {
            // The i-th title goes with the i-th package, so titles needs at least as many entries
            // as packages; a shorter titles array throws ArrayIndexOutOfBoundsException.
            gifts.add(new GiftItem(packages[i], titles[i]));
        }
        this.giftCenter.setGifts(context.getApplicationContext(), gifts);
        for (GiftCenter.GiftCountListener listener : new ArrayList<>(this.listeners)) {
            listener.refreshGiftCount();
        }
    }

    /**
     * A listener added twice is told twice; removeListener takes out only its first occurrence.
     */
    public void addListener(GiftCenter.GiftCountListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(GiftCenter.GiftCountListener listener) {
        this.listeners.remove(listener);
    }

    public int getGiftCount() {
        return this.giftCenter.getCount();
    }

    public GiftCenter getGiftData() {
        return this.giftCenter;
    }

    /** Opens the consent form again, not required, so the user can change the choice. */
    public void show(Activity activity) {
        ConsentForm.show(activity, new ConsentRequestBuilder().setRequired(false));
    }
}
