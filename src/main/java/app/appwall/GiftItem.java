/*
 * Pairs an app's package name with its display title; neither value can change after construction.
 */
package app.appwall;

public class GiftItem {
    private final String packageName;
    private final String title;

    public GiftItem(String packageName, String title) {
        this.packageName = packageName;
        this.title = title;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getTitle() {
        return this.title;
    }
}
