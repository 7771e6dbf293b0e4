package ads;

import android.util.Log;

import androidx.lifecycle.u_2;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.HomeTranslationFragment;

/**
 * Hands a loaded native ad to the given callback. Any value passed to b goes to the same callback.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, u_2 {
    public final x9.l_2 callback;

    public NativeAdLoadListener(x9.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(Object value) {
        int constant = HomeTranslationFragment.DEFAULT_VALUE;
        x9.l_2 callback = this.callback;
        y9.i_2.f(callback, "$tmp0");
        callback.e(value);
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd ad) {
        x9.l_2 callback = this.callback;
        y9.i_2.f(callback, "$onload");
        // Both the callback and the ad are checked before the log, so the ad is never forwarded
        // without them.
        y9.i_2.f(ad, "p0");
        Log.d("Ads_", "Admob Native Ad is loaded");
        callback.e(ad);
    }
}
