package com.brarovex.khmer.keyboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.history.ui.NativeAdStorer
import com.brarovex.khmer.keyboard.cards.CardViewBinding
import com.google.android.gms.internal.ads.i90

/**
 * Holder for the theme grid's native ad row: adTitle is the ad unit, loader keeps a loaded ad.
 */
class AdViewHolder(
    val adBinding: CardViewBinding,
    val nativeBinding: i90,
    val adTitle: String,
    val loader: NativeAdStorer
) : RecyclerView.ViewHolder(adBinding.root)
