package app.appwall.filter;

import android.content.Context;
import android.content.pm.PackageManager;

import app.appwall.GiftItem;

/**
 * Accepts a gift unless it excludes installed apps and the gift's app is installed.
 */
public class GiftFilter {
    private final boolean excludeInstalled;

    public GiftFilter(boolean excludeInstalled) {
        this.excludeInstalled = excludeInstalled;
    }

    public boolean accept(Context context, GiftItem gift) {
        if (!this.excludeInstalled) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(gift.getPackageName(), 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
