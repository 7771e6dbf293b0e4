/*
 * Load callback that showInterstitialAd passes to InterstitialAd.load, and it writes the outcome
 * into InterstitialAdManager's static fields. A failure clears isAdLoaded, isAdReady and
 * isLoading, so another request can start. A success stores the ad and raises isAdLoaded and
 * isAdReady, so the next showInterstitialAd takes the show path.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class NormalInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("Ads_", "Admob Interstitial Failed to Load Normal." + loadAdError.getMessage() + "");
        InterstitialAdManager.isAdLoaded = false;
        InterstitialAdManager.isAdReady = false;
        InterstitialAdManager.isLoading = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The ad is stored before the flags, so showLoadedAd finds it once isAdReady is true.
        InterstitialAdManager.interstitialAd = interstitialAd;
        Log.d("Ads_", "Admob Insterstitial Loaded Normal.");
        InterstitialAdManager.isAdLoaded = true;
        InterstitialAdManager.isAdReady = true;
    }
}
