/*
 * Takes the result of an app-open ad load and writes it into AppOpenAdManager's static state. Both
 * outcomes clear isLoading, and a success also stores the ad in appOpenAd. When waitingForLoad is
 * set, onNoAdCallback runs on success and on failure alike, so a waiting caller moves on whatever
 * the result. Otherwise the result is only logged.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        // isLoading is cleared before the callback, so onNoAdCallback already sees no load in
        // progress.
        AppOpenAdManager.isLoading = false;
        boolean waitingForLoad = AppOpenAdManager.waitingForLoad;
        if(waitingForLoad)
        {
            // The callback is read into a local once, so the null check and the call use the same
            // value.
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
        // The ad is stored before onNoAdCallback runs, so a waiting caller finds appOpenAd already
        // set.
        AppOpenAdManager.appOpenAd = ad;
        Log.i("Ads_", "Loaded App Open From Application Class");
        AppOpenAdManager.isLoading = false;
        boolean waitingForLoad = AppOpenAdManager.waitingForLoad;
        if (waitingForLoad) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = AppOpenAdManager.onNoAdCallback;
            if (callback != null)
                callback.invoke();
                Log.i("Ads_","Loaded App Open ad from Splash Class");
        } else
            Log.i("Ads_","Loaded App Open ad from Application Class");
    }
}
