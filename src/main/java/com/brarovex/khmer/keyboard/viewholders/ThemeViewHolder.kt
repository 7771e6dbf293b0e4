/*
 * Wraps one inflated gradient-theme row; binding.s becomes the holder's item view, and the tap
 * listener is kept for the adapter to call.
 */
package com.brarovex.khmer.keyboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.keyboard.settings.PreferenceStore
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc
import com.google.android.gms.internal.ads.v90

/**
 * Holder for one gradient theme; preferences tells whether the gradient is still locked.
 */
class ThemeViewHolder(val binding: v90, val listener: ((ThemeModelhc, Boolean) -> Unit)?) :
    RecyclerView.ViewHolder(binding.s) {
    /**
     * Fetched once per holder, from the row root's context, when the holder is built.
     */
    val preferences: PreferenceStore = PreferenceStore.Factory.getInstance(binding.s.context)
}
