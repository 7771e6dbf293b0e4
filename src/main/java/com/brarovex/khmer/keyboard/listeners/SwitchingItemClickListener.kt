/*
 * Click listener that carries its holder and row, so one class can serve many tiles, dispatching
 * on type.
 */
package com.brarovex.khmer.keyboard.listeners

import android.view.View
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable
import com.brarovex.khmer.keyboard.viewholders.ImageThemeViewHolder

/**
 * The app's merged item click listener: type picks the role. Type 1: a picture theme tile hands
 * its row to the holder's listener.
 */
class SwitchingItemClickListener(val viewHolder: Any, val type: Int, val item: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Both casts are unchecked: type 1 needs an ImageThemeViewHolder and a MyThemeTable
            // row, a null listener ignores the click, and other types do nothing.
            1 -> (viewHolder as ImageThemeViewHolder).listener?.invoke(item as MyThemeTable)
        }
    }
}
