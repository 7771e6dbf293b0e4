/*
 * Passes the tapped theme and its locked flag to the holder's listener. Nothing happens when the
 * holder has no listener.
 */
package com.brarovex.khmer.keyboard.viewholders

import android.view.View
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc

/**
 * Tap on a gradient theme: opens its preview, rewarded while the gradient is still locked.
 */
class GradientThemeClickListener(
    val viewHolder: ThemeViewHolder,
    val theme: ThemeModelhc,
    val isLocked: Boolean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.listener?.invoke(theme, isLocked)
    }
}
