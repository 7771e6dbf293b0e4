/*
 * Reacts to the full-screen events of a shown app-open ad. On dismissal it clears
 * AppOpenAdManager.appOpenAd and requests a new ad with the activity it was built with. The other
 * two events do nothing beyond the parameter check.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final Activity activity;

    public AppOpenShowCallback(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The spent ad is dropped before the reload is requested, so it is no longer held as the
        // current ad.
        AppOpenAdManager.appOpenAd = null;
        Log.i("Ads_","Show App Open From Application Class");
        AppOpenAdManager.loadAppOpenAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
