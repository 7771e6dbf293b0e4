// Stand-in for Google Mobile Ads' VideoController (not served): blank ads carry no video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks videoLifecycleCallbacks;

    /**
     * Always false; the SDK reports whether video is present.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return videoLifecycleCallbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        videoLifecycleCallbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
