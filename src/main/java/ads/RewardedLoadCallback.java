/*
 * Records the result of a rewarded interstitial load in RewardedInterstitialManager's static
 * fields, which loadRewardedAd and showAd read. Both paths clear isLoading, the guard
 * loadRewardedAd checks. A loaded ad keeps isAdLoaded true, which blocks further loads until
 * showAd clears it.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedLoadCallback extends RewardedInterstitialAdLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
        // All three flags go false, so the next loadRewardedAd requests again whenever
        // hasAnyGradientTheme returns true.
        RewardedInterstitialManager.isAdLoaded = false;
        RewardedInterstitialManager.isRewardedReady = false;
        RewardedInterstitialManager.isLoading = false;

        Log.d("Ads_", "Admob Rewarded Interstitial Failed." +adError.getMessage());
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        // Success stores the ad, marks it loaded and ready, and ends the request.
        RewardedInterstitialManager.rewardedAd = ad;
        // isLoading is cleared before the ready flags are raised.
        RewardedInterstitialManager.isLoading = false;
        Log.d("Ads_", "Admob Insterstitial Rewarded Loaded.");

        RewardedInterstitialManager.isAdLoaded = true;
        RewardedInterstitialManager.isRewardedReady = true;
    }
}
