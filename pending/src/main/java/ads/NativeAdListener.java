package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs native ad load failures. On every ad click it runs BannerResetAction.instance, captured
 * when the listener is built.
 */
public final class NativeAdListener extends AdListener {
    public final x9.a_2<o9.k_2> clickCallback = BannerResetAction.instance;

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        y9.i_2.f(p0, "p0");
        super.onAdFailedToLoad(p0);
        Log.d("Ads_","Admob Native Ad Failed to Loaded error ="+p0);
    }

   @Override
    public void onAdClicked() {
        super.onAdClicked();
        clickCallback.a();
    }
}
