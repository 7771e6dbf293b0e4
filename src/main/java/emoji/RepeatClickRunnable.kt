/*
 * Reposts itself on the touch listener's handler, tokened by the pressed view, and then fires the
 * click.
 */
package emoji

import android.os.SystemClock
import android.view.View

/**
 * Repeats the click every 50 ms while the view stays pressed; a release clears pressedView and
 * ends the chain.
 */
class RepeatClickRunnable(
    private val touchListener: EmojiPopup.RepeatTouchListener,
    private val clickListener: View.OnClickListener
) : Runnable {
    override fun run() {
        val view = touchListener.pressedView ?: return
        // Clears any pending run for this view before posting the next one, so at most one repeat
        // is queued per view.
        touchListener.handler.removeCallbacksAndMessages(view)
        touchListener.handler.postAtTime(this, view, SystemClock.uptimeMillis() + 50)
        clickListener.onClick(view)
    }
}
