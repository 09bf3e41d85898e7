package adcore;

import adunit.AdBase;

public class AdManager {

    /** A view that shows the ads the loader hands it. */
    public interface AdContainer {
        void showAd(AdBase ad);
    }
}
