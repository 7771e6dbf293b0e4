/*
 * Each click runs the one Runnable kept in the companion, which every instance shares. A click
 * made while it is null does nothing.
 */
package emoji

import android.view.View

/**
 * The panel's backspace key: runs the delete the keyboard service sets in onBackspace.
 */
class BackspaceClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        onBackspace?.run()
    }

    companion object {
        var onBackspace: Runnable? = null
    }
}
