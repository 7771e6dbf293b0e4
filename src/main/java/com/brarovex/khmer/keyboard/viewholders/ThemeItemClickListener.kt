/*
 * Hands the tapped theme to the holder's listener with false as the second argument; when the
 * holder has no listener, the tap does nothing.
 */
package com.brarovex.khmer.keyboard.viewholders

import android.view.View
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc

/**
 * Tap on a default colour theme: opens its preview as a free theme. type names the row kind.
 */
class ThemeItemClickListener(
    val viewHolder: ColorThemeViewHolder,
    val theme: ThemeModelhc,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.listener?.invoke(theme, false)
    }
}
