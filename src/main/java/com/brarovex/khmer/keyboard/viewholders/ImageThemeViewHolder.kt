package com.brarovex.khmer.keyboard.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable
import com.google.android.gms.internal.ads.e90

/**
 * Holder for one saved picture theme; a tap hands its row to listener.
 */
class ImageThemeViewHolder(val binding: e90, val listener: ((MyThemeTable) -> Unit)?) :
    RecyclerView.ViewHolder(binding.s)
