// Stand-in for Google Mobile Ads' InterstitialAd (not served): no fill unless a test asked for blank ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class InterstitialAd {
    /**
     * Context, ad unit and request are ignored; the SDK uses them to fetch an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        StandInAds.load(loadCallback, () -> new InterstitialAd() {
        });
    }

    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        StandInAds.showFullScreen(fullScreenContentCallback, null);
    }
}
