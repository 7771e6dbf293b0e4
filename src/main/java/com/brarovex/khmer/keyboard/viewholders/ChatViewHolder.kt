package com.brarovex.khmer.keyboard.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable

/**
 * Holder for one chat bubble; the row's clicks go to listener with the row, its position and the
 * kind of click.
 */
class ChatViewHolder(
    val view: View,
    val listener: ((kngconversationTable, Int, String) -> Unit)?
) : RecyclerView.ViewHolder(view)
