/*
 * Closes out one interstitial on either outcome: a dismissal and a failed show both go through
 * finish. finish resets the ad state that InterstitialAdManager shares through its static fields,
 * runs the dismiss callback stored there, and at once asks for the next ad. The activity given at
 * construction is used again when the ad closes, both as the load context and as the source of the
 * ad unit id string.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brarovex.khmer.keyboard.R;

/**
 * Full-screen callback for an interstitial shown by InterstitialAdManager. Closing the ad (or a
 * failed show) clears it, runs onDismissCallback and loads the next one.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final Activity activity;

    public InterstitialShowCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Ads_", "Admob Interstitial Closed.");
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Ads_", "Admob Interstitial Failed to Show.");
        finish();
    }

    private void finish() {
        // A full-screen ad is single-use, so it is cleared before the next load.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isAdLoaded = false;
        InterstitialAdManager.isAdReady = false;
        // The callback is read into a local and run only when set. finish never clears it, so it
        // stays in place for later ads until other code replaces it.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = InterstitialAdManager.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        // Set before the load call, so the flag already reads true while the request is in flight.
        InterstitialAdManager.isLoading = true;
        InterstitialAd.load(activity, activity.getString(R.string.interstitial), new AdRequest.Builder().build(), new NormalInterstitialLoadCallback());
    }
}
