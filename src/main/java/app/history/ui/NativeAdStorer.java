/*
 * Two-argument callback that stores a loaded native ad in the ThemeAdapter's nativeAds map, keyed
 * by its position, and also makes it the adapter's current nativeAd.
 */
package app.history.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NativeAdStorer extends Lambda implements Function2 {
    public final ThemeAdapter loader;

    @Override
    public final Object invoke(Object p1, Object p2) {
        NativeAd nativeAd = (NativeAd) p1;
        // Boxed back to an Integer key; a later ad for the same position replaces the earlier one.
        int position = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

        Integer valueOf = position;
        ThemeAdapter loader = this.loader;
        loader.nativeAds.put(valueOf, nativeAd);
        loader.nativeAd = nativeAd;
        return Unit.INSTANCE;
    }

    public NativeAdStorer(ThemeAdapter loader) {
        super(2);
        this.loader = loader;
    }
}
