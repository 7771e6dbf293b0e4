/*
 * Kotlin one-argument callback that does the same as NativeAdCacheAction. It casts its argument to
 * NativeAd and overwrites the static NativeAdHelper.nativeAd with it.
 */
package app.ui2;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeAdCacheFallbackAction extends Lambda implements Function1 {
    public static final NativeAdCacheFallbackAction instance = new NativeAdCacheFallbackAction();

    public NativeAdCacheFallbackAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object ad) {
        // An argument of any other type fails here with ClassCastException.
        NativeAd nativeAd = (NativeAd) ad;
        NativeAdHelper.nativeAd = nativeAd;
        return Unit.INSTANCE;
    }
}
