/*
 * Kotlin one-argument callback that stores the given native ad in the static
 * NativeAdHelper.nativeAd, replacing any ad kept there.
 */
package app.ui2;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeAdCacheAction extends Lambda implements Function1 {
    /**
     * Shared stateless instance, so callers need not allocate one per ad load.
     */
    public static final NativeAdCacheAction instance = new NativeAdCacheAction();

    public NativeAdCacheAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object ad) {
        NativeAd nativeAd = (NativeAd) ad;
        NativeAdHelper.nativeAd = nativeAd;
        return Unit.INSTANCE;
    }
}
