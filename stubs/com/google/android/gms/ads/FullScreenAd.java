// Stand-in for a Google Mobile Ads full-screen (interstitial or rewarded) ad: a plain dialog.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FullScreenAd {
    public interface Callback {
        void onShown();

        void onRewarded();

        void onDismissed();
    }

    private final String adId;
    private final boolean rewarded;

    public FullScreenAd(String adId, boolean rewarded) {
        this.adId = adId;
        this.rewarded = rewarded;
    }

    /**
     * Opens a dialog naming the ad id, with a "Close" button. Showing reports onShown; dismissing
     * reports onRewarded (rewarded ads only), then onDismissed.
     */
    public void show(Activity activity, Callback callback) {
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(activity);
        label.setText("Ad " + this.adId);
        content.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> callback.onShown());
        dialog.setOnDismissListener(d -> {
            if (this.rewarded) {
                callback.onRewarded();
            }
            callback.onDismissed();
        });
        dialog.show();
    }
}
