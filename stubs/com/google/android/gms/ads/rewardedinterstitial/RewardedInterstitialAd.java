// Stand-in for Google Mobile Ads' RewardedInterstitialAd (not served): no fill unless a test asked for blank ads.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedInterstitialAd {
    /**
     * Context, ad unit and request are ignored; the SDK uses them to fetch an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        StandInAds.load(loadCallback, () -> new RewardedInterstitialAd() {
        });
    }

    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** The blank ad is watched to the end: the reward is earned, then the ad is closed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandInAds.showFullScreen(fullScreenContentCallback, () -> {
            if (listener != null) {
                listener.onUserEarnedReward(new RewardItem() {
                });
            }
        });
    }
}
