package adunit;

import android.view.View;
import android.view.ViewGroup;

import app.nativead.RectangleAdsContainer;

/**
 * A loaded banner view, shown in the container it is bound to.
 */
public class RectangleAdData extends AdBase {
    private final View adView;
    private RectangleAdsContainer container;

    public RectangleAdData(View adView) {
        super(3);
        this.adView = adView;
    }

    public void bind(RectangleAdsContainer container) {
        this.container = container;
    }

    /** Moves the banner view out of any former parent into the bound container. */
    public void show() {
        removeFromParent();
        this.container.addView(this.adView);
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    @Override
    public void release() {
        super.release();
        removeFromParent();
    }

    private void removeFromParent() {
        if (this.adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.adView.getParent()).removeView(this.adView);
        }
    }
}
