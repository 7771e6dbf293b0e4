// Stand-in for Google Mobile Ads' MediaContent (not served).
package com.google.android.gms.ads;

/**
 * Only getVideoController; the SDK's interface has more.
 */
public interface MediaContent {
    VideoController getVideoController();
}
