/*
 * Records an interstitial load result in InterstitialAdManager's static fields. A failure clears
 * isAdLoaded, isAdReady and isLoading, so the next showInterstitialAd may start a new request. A
 * success stores the ad and sets isAdLoaded and isAdReady, which sends the next showInterstitialAd
 * down the dialog-and-show path.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class LanguageInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("Ads_", "Admob Interstitial Failed to Load    Language  ." + loadAdError.getMessage() + "");
        InterstitialAdManager.isAdLoaded = false;
        InterstitialAdManager.isAdReady = false;
        InterstitialAdManager.isLoading = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The ad is stored before the flags are raised, so a reader that sees isAdReady true finds
        // interstitialAd set.
        InterstitialAdManager.interstitialAd = interstitialAd;
        Log.d("Ads_", "Admob Insterstitial Loaded       Language  .");
        InterstitialAdManager.isAdLoaded = true;
        InterstitialAdManager.isAdReady = true;
    }
}
