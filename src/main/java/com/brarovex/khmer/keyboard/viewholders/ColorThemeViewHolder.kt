package com.brarovex.khmer.keyboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc
import com.google.android.gms.internal.ads.v90

/**
 * Holder for one default colour theme; a tap hands the theme (never rewarded) to listener.
 */
class ColorThemeViewHolder(val binding: v90, val listener: ((ThemeModelhc, Boolean) -> Unit)?) :
    RecyclerView.ViewHolder(binding.s)
