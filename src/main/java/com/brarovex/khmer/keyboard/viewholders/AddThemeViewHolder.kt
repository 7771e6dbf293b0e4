package com.brarovex.khmer.keyboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.brarovex.khmer.keyboard.layouts.LayoutBinding

/**
 * Holder for the tile that adds a picture theme; a tap runs listener.
 */
class AddThemeViewHolder(val binding: LayoutBinding, val listener: (() -> Unit)?) :
    RecyclerView.ViewHolder(binding.root)
