package com.brarovex.khmer.keyboard.viewholders

import androidx.appcompat.widget.k_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder for a section heading of the theme grid.
 */
class CategoryViewHolder(val binding: k_2) : RecyclerView.ViewHolder(binding.s)
