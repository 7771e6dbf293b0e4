/*
 * Invoked with a loaded native ad. It fills the ad layout held by the given view holder, then
 * swaps that layout into the dictionary screen's ad container.
 */
package app.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHelper;
import app.databinding.AdViewHolder;
import app.databinding.DictionaryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DictionaryNativeAdBinder extends Lambda implements Function1 {
    public final AdViewHolder holder;
    public final DictionaryFragment fragment;

    public DictionaryNativeAdBinder(AdViewHolder adViewHolder, DictionaryFragment fragment) {
        super(1);
        this.holder = adViewHolder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        AdViewHolder adViewHolder = this.holder;
        // The layout is populated before it is attached, so the container never shows an unfilled
        // ad view.
        NativeAdHelper.populateNativeAdLayout(nativeAd, adViewHolder);
        DictionaryFragment dictionaryFragment = this.fragment;
        DictionaryBinding dictionaryBinding = dictionaryFragment.binding;
        if (dictionaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Removing the existing children first keeps one ad view in the container even when this
        // runs more than once. A missing binding throws before the container is touched.
        dictionaryBinding.adContainer.removeAllViews();
        DictionaryBinding dictionaryBinding2 = dictionaryFragment.binding;
        if (dictionaryBinding2 != null) {
            dictionaryBinding2.adContainer.addView(adViewHolder.root);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
