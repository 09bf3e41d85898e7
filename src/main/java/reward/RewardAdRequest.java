/*
 * Holds the activity a reward ad is shown in and the listener told of its start and result;
 * setListener returns this so calls chain.
 */
package reward;

import android.app.Activity;

public class RewardAdRequest {
    private final Activity activity;
    private RewardListener listener;

    public RewardAdRequest(Activity activity) {
        this.activity = activity;
    }

    public RewardAdRequest setListener(RewardListener listener) {
        this.listener = listener;
        return this;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public RewardListener getListener() {
        return this.listener;
    }
}
