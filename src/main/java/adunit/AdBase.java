package adunit;

import app.ads.core.AdListener;

/**
 * A loaded ad of one type: 2 interstitial, 3 rectangle, 4, 8 and 10 native, 5 reward video and 7
 * reward interstitial.
 */
public abstract class AdBase {
    private final int type;
    protected AdListener listener;

    protected AdBase(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Lets go of the listener; subclasses let go of what they show. */
    public void release() {
        this.listener = null;
    }
}
