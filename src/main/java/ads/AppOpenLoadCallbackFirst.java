/*
 * Handles an app-open load result and tags every log line with the word First, so its messages can
 * be told apart. The state changes match the other app-open load callbacks. isLoading is cleared
 * on both outcomes and a loaded ad is stored in AppOpenAdManager.appOpenAd. When waitingForLoad is
 * set, onNoAdCallback runs whether the load succeeded or failed.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallbackFirst extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        // isLoading is cleared before anything else, so a callback that starts a new load is not
        // blocked by this one.
        AppOpenAdManager.isLoading = false;
        boolean waitingForLoad = AppOpenAdManager.waitingForLoad;
        if(waitingForLoad)
        {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = AppOpenAdManager.onNoAdCallback;
            if (callback != null)
                callback.invoke();
            Log.d("Ads_", "Failed to load App Open ad from Splash Class. Cause: First "+p0.getCause()+ " ");
            Log.d("Ads_", "Failed to load App Open ad from Splash Class. Message: First "+p0.getMessage());
            Log.d("Ads_", "Failed to load App Open ad from Splash Class: First "+p0);
        }else {
            Log.d("Ads_", "Failed to load App Open ad from Application Class. Cause: First " + p0.getCause());
            Log.d("Ads_", "Failed to load App Open ad from Application Class. Message: First " + p0.getMessage());
            Log.d("Ads_", "Failed to load App Open ad from Application Class: First " + p0);
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        super.onAdLoaded(ad);
        // appOpenAd is set before onNoAdCallback runs, so the waiting caller finds the ad ready.
        AppOpenAdManager.appOpenAd = ad;
        AppOpenAdManager.isLoading = false;
        boolean waitingForLoad = AppOpenAdManager.waitingForLoad;
        if (waitingForLoad) {
            // The local copy keeps the null check and the call on the same callback.
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = AppOpenAdManager.onNoAdCallback;
            if (callback != null)
                callback.invoke();
                Log.i("Ads_","Loaded App Open ad from Splash Class   First");
        } else
            Log.i("Ads_","Loaded App Open ad from Application Class  First");
    }
}
