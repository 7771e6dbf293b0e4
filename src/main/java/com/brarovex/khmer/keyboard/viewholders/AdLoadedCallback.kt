/*
 * Receives a loaded native ad for one grid row. It stores the ad against the row's position
 * through the holder's loader, fills the holder's ad view and swaps that view into the row's card.
 */
package com.brarovex.khmer.keyboard.viewholders

import android.view.View
import androidx.cardview.widget.CardView
import ads.NativeAdHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Native ad loaded for the theme grid row at position: the ad is kept for the position and shown
 * in the row's card.
 */
class AdLoadedCallback(val viewHolder: AdViewHolder, val position: Int) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        viewHolder.loader.invoke(ad, position)
        NativeAdHelper.populateNativeAdView(ad, viewHolder.nativeBinding)
        val container = viewHolder.adBinding.root as CardView
        container.removeAllViews()
        container.addView(viewHolder.nativeBinding.s as NativeAdView)
        // The card is made visible only here, once an ad has filled it.
        container.visibility = View.VISIBLE
    }
}
