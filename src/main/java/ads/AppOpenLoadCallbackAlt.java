/*
 * Handles an app-open load result with the same state changes as AppOpenLoadCallback and differs
 * only in logging. isLoading is cleared on both outcomes, and a loaded ad goes into
 * AppOpenAdManager.appOpenAd. onNoAdCallback runs on either outcome when waitingForLoad is set.
 * With no waiting caller nothing is invoked and the result is only logged.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallbackAlt extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        // isLoading is cleared first, so code run by onNoAdCallback sees no request in flight.
        AppOpenAdManager.isLoading = false;
        boolean waitingForLoad = AppOpenAdManager.waitingForLoad;
        if(waitingForLoad)
        {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = AppOpenAdManager.onNoAdCallback;
            if (callback != null)
                callback.invoke();
            Log.d("Ads_", "Failed to load App Open ad from Splash Class. Cause: "+p0.getCause());
            Log.d("Ads_", "Failed to load App Open ad from Splash Class. Message: "+p0.getMessage());
            Log.d("Ads_", "Failed to load App Open ad from Splash Class: "+p0);
        }else {
            Log.d("Ads_", "Failed to load App Open ad from Application Class. Cause: " + p0.getCause());
            Log.d("Ads_", "Failed to load App Open ad from Application Class. Message: " + p0.getMessage());
            Log.d("Ads_", "Failed to load App Open ad from Application Class: " + p0);
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        super.onAdLoaded(ad);
        // The ad is stored before the flag and the callback, so a waiting caller can read it at
        // once.
        AppOpenAdManager.appOpenAd = ad;
        AppOpenAdManager.isLoading = false;
        boolean waitingForLoad = AppOpenAdManager.waitingForLoad;
        if (waitingForLoad) {
            // The callback is read once into a local, so the check and the call see one value.
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = AppOpenAdManager.onNoAdCallback;
            if (callback != null)
                callback.invoke();
                Log.i("Ads_","Loaded App Open ad from Splash Class");
        } else
            Log.i("Ads_","Loaded App Open ad from Application Class");
    }
}
