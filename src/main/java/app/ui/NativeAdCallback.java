/*
 * Callback run with a loaded NativeAd. It fills the given ad view holder's layout through
 * NativeAdHelper, then puts that layout into the conversation fragment's ad card. Clearing the
 * card first keeps a single ad in it when the callback fires again. Adding a view that still has a
 * parent would throw IllegalStateException.
 */
package app.ui;

import androidx.cardview.widget.CardView;

import ads.NativeAdHelper;
import app.databinding.AdViewHolder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.i90;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeAdCallback extends Lambda implements Function1 {
    public final AdViewHolder adView;
    public final HomeConversationFragment fragment;

    @Override
    public final Object invoke(Object result) {
        NativeAd nativeAd = (NativeAd) result;
        AdViewHolder adView = this.adView;
        NativeAdHelper.populateNativeAdLayout(nativeAd, adView);
        HomeConversationFragment fragment = this.fragment;
        i90 binding = fragment.binding;
        ((CardView) binding.w).removeAllViews();
        ((CardView) fragment.binding.w).addView(adView.root);
        return Unit.INSTANCE;
    }

    public NativeAdCallback(AdViewHolder adView, HomeConversationFragment fragment) {
        super(1);
        this.adView = adView;
        this.fragment = fragment;
    }
}
