/*
 * One listener class serves several views and picks the action from type.
 */
package com.brarovex.khmer.keyboard.listeners

import android.view.View
import com.brarovex.khmer.keyboard.viewholders.AddThemeViewHolder

/**
 * The app's merged click listener: type picks the role. Type 5: the add-theme tile runs its
 * holder's listener.
 */
class SwitchingClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // target is cast unchecked, so type 5 with anything but an AddThemeViewHolder throws;
            // a null listener makes the click a no-op.
            5 -> (target as AddThemeViewHolder).listener?.invoke()
        }
    }
}
