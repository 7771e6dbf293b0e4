/*
 * Receives a loaded native ad and fills the inflated ad layout in adViewHolder with it through
 * NativeAdHelper. It then shows that layout inside the preview screen's ad card.
 * ThemePreviewActivity hands it to NativeAdHelper.loadNativeAd in onCreate. The holder is inflated
 * once there, so every call of this instance reuses the same root view.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHelper;
import kotlin.Unit;

import app.databinding.AdViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NativeAdLoadedCallback extends Lambda implements Function1 {
    public final AdViewHolder adViewHolder;
    public final ThemePreviewActivity activity;

    @Override
    public final Object invoke(Object p1) {
        NativeAd it = (NativeAd) p1;
        // A null ad fails here with a null-parameter exception before any view is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        AdViewHolder holder = this.adViewHolder;
        NativeAdHelper.populateNativeAdLayout(it, holder);
        ThemePreviewActivity activity = this.activity;
        // The card is emptied before adding. A repeated load would otherwise stack ads, and adding
        // holder.root while it still has a parent would throw.
        activity.getBinding().crdADHCContainer.removeAllViews();
        activity.getBinding().crdADHCContainer.addView(holder.root);
        return Unit.INSTANCE;
    }

    public NativeAdLoadedCallback(AdViewHolder adViewHolder, ThemePreviewActivity activity) {
        super(1);
        this.adViewHolder = adViewHolder;
        this.activity = activity;
    }
}
