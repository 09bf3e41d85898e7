// Stand-in for Google Mobile Ads' video controller: keeps the mute flag.
package com.google.android.gms.ads;

public class VideoController {
    private boolean muted;

    public void mute(boolean muted) {
        this.muted = muted;
    }
}
