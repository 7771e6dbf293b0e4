/*
 * Ad listener for native ads. A failed load logs the error and resets the loading state through
 * KeyboardNativeAd.INSTANCE.setLoadingNative(false). A click runs clickCallback, which is fixed to
 * KeyboardNativeAd.BannerResetAction.INSTANCE.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback = KeyboardNativeAd.BannerResetAction.INSTANCE;

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        Log.d("Ads_","Admob Native Ad Failed to Loaded error ="+p0);
        // The keyboard may ask for an ad again.
        KeyboardNativeAd.INSTANCE.setLoadingNative(false);
    }

   @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The click is passed to the base listener first, then the fixed callback runs.
        clickCallback.invoke();
    }
}
