package app.nativead;

/**
 * Entry point of the ad containers to the loader.
 */
public final class AdCenter {
    private static final AdCenter INSTANCE = new AdCenter();

    public static AdCenter getInstance() {
        return INSTANCE;
    }

    public AdLoader getLoader() {
        return AdLoader.getInstance();
    }
}
