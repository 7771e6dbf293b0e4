/*
 * Sizes and shows an EmojiPopup from the screen space the soft keyboard takes, measured on every
 * global layout pass.
 */
package emoji

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

class PopupLayoutListener(private val popup: EmojiPopup) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        popup.anchorView.getWindowVisibleDisplayFrame(rect)
        val metrics = DisplayMetrics().apply {
            val windowManager = popup.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(this)
        }
        val screenHeight = metrics.heightPixels
        // Example: a 2000 px screen with a 1150 px visible frame gives 850, and subtracting a 60
        // px status bar gives 790.
        var keyboardHeight = screenHeight - (rect.bottom - rect.top)
        val resourceId = popup.context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) keyboardHeight -= popup.context.resources.getDimensionPixelSize(resourceId)
        // Over 100 px counts as keyboard shown, giving the popup full width and that height.
        if (keyboardHeight > 100) {
            popup.width = ViewGroup.LayoutParams.MATCH_PARENT
            popup.height = keyboardHeight
            if (!popup.keyboardVisible) {
                EmojiPopup.visibilityCallback?.onShown()
            }
            popup.keyboardVisible = true
            // A queued show is tried once; an exception is ignored and the flag is cleared either
            // way.
            if (popup.pendingShow) {
                try {
                    popup.showAtLocation(popup.anchorView, Gravity.BOTTOM, 0, 0)
                } catch (ignored: Exception) {
                }
                popup.pendingShow = false
            }
        } else {
            // onHidden runs on every layout pass under the threshold, not only on the change.
            popup.keyboardVisible = false
            EmojiPopup.visibilityCallback?.onHidden()
        }
    }
}
