package app.ads.core;

/**
 * Hears the life of one ad: used when a show starts, loaded, opened on screen and closed.
 */
public interface AdListener {

    void onAdUsed();

    void onAdLoaded(boolean loaded);

    void onAdClosed();

    void onAdOpened();
}
