package app.history.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import o9.k_2;

import x9.p_2;

import y9.j_2;

/**
 * Stores each loaded ad under its list position and as the latest ad. A later ad for the same
 * position replaces the earlier one.
 */
public final class NativeAdStorer extends j_2 implements p_2 {
    public final ThemeAdapter loader;

    @Override
    public final Object invoke(Object p1, Object p2) {
        NativeAd nativeAd = (NativeAd) p1;
        int position = ((Number) p2).intValue();
        y9.i_2.f(nativeAd, "nativeAd");

        Integer valueOf = position;
        ThemeAdapter loader = this.loader;
        loader.nativeAds.put(valueOf, nativeAd);
        loader.nativeAd = nativeAd;
        return k_2.a;
    }

    public NativeAdStorer(ThemeAdapter loader) {
        super(2);
        this.loader = loader;
    }
}
