/*
 * Forwards a bubble long press to the holder's listener with the row and its position. Returning
 * true stops the same press from also firing the normal click.
 */
package com.brarovex.khmer.keyboard.viewholders

import android.view.View
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable

/** A long press on a bubble: sends "LongClick" and consumes the press. */
class ChatLongClickListener(
    private val holder: ChatViewHolder,
    private val table: kngconversationTable,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        holder.listener?.invoke(table, position, "LongClick")
        return true
    }
}
