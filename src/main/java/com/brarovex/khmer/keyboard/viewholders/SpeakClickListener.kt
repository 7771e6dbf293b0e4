/*
 * Forwards a speaker tap to the holder's listener, passing the bound row, its position and the tag
 * "SpeakerClick"; while the listener is null the tap is ignored.
 */
package com.brarovex.khmer.keyboard.viewholders

import android.view.View
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable

/** A tap on a bubble's speaker: sends "SpeakerClick". */
class SpeakClickListener(
    private val holder: ChatViewHolder,
    private val table: kngconversationTable,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.invoke(table, position, "SpeakerClick")
    }
}
