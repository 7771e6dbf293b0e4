// Stand-in control for the Google Mobile Ads stand-in (not part of the SDK): a test tells it to fill loads with blank ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    /** False (the default): every load answers no fill. True: loads fill with a blank ad. */
    public static volatile boolean fill;
    /** How many times MobileAds.initialize ran. */
    public static volatile int initializeCount;
    /** How many full-screen ads were shown. */
    public static volatile int showCount;

    private StandInAds() {
    }

    public static void fillWithBlankAds(boolean value) {
        fill = value;
    }

    public static void reset() {
        fill = false;
        initializeCount = 0;
        showCount = 0;
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null);
    }

    /** Answers a load on the main thread: a blank ad when told to fill, else no fill. */
    public static <T> void load(AdLoadCallback<T> callback, java.util.function.Supplier<T> blankAd) {
        boolean filled = fill;
        post(() -> {
            if (filled) {
                callback.onAdLoaded(blankAd.get());
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /** A blank full-screen ad shown: it shows, counts an impression, and the user closes it. */
    public static void showFullScreen(FullScreenContentCallback callback, Runnable onShown) {
        showCount++;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onShown != null) {
            onShown.run();
        }
        post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** The blank native ad: a short headline, body and button text, no icon, no video. */
    static com.google.android.gms.ads.nativead.NativeAd blankNativeAd() {
        VideoController videoController = new VideoController();
        MediaContent mediaContent = () -> videoController;
        return new com.google.android.gms.ads.nativead.NativeAd() {
            @Override
            public String getHeadline() {
                return "Ad";
            }

            @Override
            public String getBody() {
                return "Blank ad";
            }

            @Override
            public String getCallToAction() {
                return "Open";
            }

            @Override
            public Image getIcon() {
                return null;
            }

            @Override
            public MediaContent getMediaContent() {
                return mediaContent;
            }
        };
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
