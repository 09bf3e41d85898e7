/*
 * Extends the base request builder with a mode, an activity filter and group registration; each
 * setter returns the builder so calls can chain.
 */
package app.nativead;

import android.app.Activity;

import com.ijoysoft.adv.request.RequestBuilder;

public class AdRequestBuilder extends RequestBuilder {
    private int mode;
    private ActivityFilter activityFilter;

    /** Decides in which activities ads may show. */
    public interface ActivityFilter {
        boolean accept(Activity activity);
    }

    public AdRequestBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public AdRequestBuilder setActivityFilter(ActivityFilter activityFilter) {
        this.activityFilter = activityFilter;
        return this;
    }

    /**
     * Adding a group again replaces its type and ids; called with no ids, the group gets an empty
     * array.
     */
    public AdRequestBuilder addGroup(String group, int type, String... adIds) {
        this.groupTypes.put(group, type);
        this.groupAdIds.put(group, adIds);
        return this;
    }

    /** With no filter set, every activity is accepted. */
    public boolean accepts(Activity activity) {
        return this.activityFilter == null || this.activityFilter.accept(activity);
    }
}
