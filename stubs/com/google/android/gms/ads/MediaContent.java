// Stand-in for Google Mobile Ads' media content of a native ad: holds its video controller.
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController;

    public MediaContent(VideoController videoController) {
        this.videoController = videoController;
    }

    public VideoController getVideoController() {
        return this.videoController;
    }
}
