/*
 * The position is fixed when the listener is created. A null item at that position, or no shared
 * listener set, makes the tap do nothing.
 */
package emoji

import android.view.View

/**
 * A tap on one cell of a grid: hands that cell's emoji to the adapters' shared click listener.
 */
class ItemClickListener(private val adapter: EmojiAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val emojicon = adapter.getItem(position) ?: return
        EmojiAdapter.clickListener?.onEmojiconClicked(emojicon)
    }
}
