/*
 * Forwards values from two sources to one stored Function1: a native ad loader and a lifecycle
 * Observer. onNativeAdLoaded logs and passes on the NativeAd, and onChanged passes on whatever
 * value arrives. Both methods check that the callback is non-null before calling it, so a null
 * callback fails at the check.
 */
package ads;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.HomeTranslationFragment;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, Observer {
    public final kotlin.jvm.functions.Function1 callback;

    public NativeAdLoadListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        int constant = HomeTranslationFragment.DEFAULT_VALUE;
        kotlin.jvm.functions.Function1 callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd ad) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onload");
        // The ad is checked after the callback, and a null ad throws before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "p0");
        Log.d("Ads_", "Admob Native Ad is loaded");
        callback.invoke(ad);
    }
}
