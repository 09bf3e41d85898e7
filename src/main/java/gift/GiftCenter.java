package gift;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.appwall.GiftItem;
import app.appwall.filter.GiftFilter;

/**
 * The list of gifts: other apps offered to the player.
 */
public class GiftCenter {
    private Context context;
    private List<GiftItem> gifts = new ArrayList<>();

    /** Told when the number of gifts changes. */
    public interface GiftCountListener {
        void refreshGiftCount();
    }

    public void setGifts(Context context, List<GiftItem> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    public int getCount() {
        return this.gifts.size();
    }

    /** The first gift the filter accepts, or null. */
    public GiftItem findGift(GiftFilter filter) {
        for (GiftItem gift : this.gifts) {
            if (filter.accept(this.context, gift)) {
                return gift;
            }
        }
        return null;
    }
}
