/*
 * Invoked with a loaded native ad. It fills the ad layout held by the given view holder, then
 * places that layout into the translation screen's ad container, replacing whatever was there.
 */
package app.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHelper;
import app.databinding.AdViewHolder;
import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NativeAdBinder extends Lambda implements Function1 {
    public final AdViewHolder holder;
    public final HomeTranslationFragment fragment;

    public NativeAdBinder(AdViewHolder adViewHolder, HomeTranslationFragment fragment) {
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
        HomeTranslationFragment homeTranslationFragment = this.fragment;
        ConversationFragmentBinding conversationFragmentBinding = homeTranslationFragment.binding;
        if (conversationFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Removing the existing children first keeps one ad view in the container when this runs
        // repeatedly. A missing binding throws before the container is touched.
        conversationFragmentBinding.crdADHCContainer.removeAllViews();
        ConversationFragmentBinding conversationFragmentBinding2 = homeTranslationFragment.binding;
        if (conversationFragmentBinding2 != null) {
            // The second binding lookup repeats the null check. If the binding is still unset, the
            // method throws instead of adding the view.
            conversationFragmentBinding2.crdADHCContainer.addView(adViewHolder.root);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
