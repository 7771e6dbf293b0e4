/*
 * Inflates the emoji grid and gives its GridView an adapter over the given emojicons, with a null
 * array shown as EmojiconStore.EMPTY. It also sets the shared EmojiAdapter click listener to call
 * the popup's shared listener first and then this view's own listener. A subclass's init runs
 * after this one, so it can replace both the adapter and the listener.
 */
package emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import emojicon.Emojicon
import emojicon.EmojiconStore
import com.brarovex.khmer.keyboard.R

open class EmojiconGridView constructor(
    context: Context,
    emojicons: Array<Emojicon>?,
    var listener: EmojiconListener?,
    emojiconPopup: EmojiPopup
) {
    /**
     * @return the root view of emojicon gridview
     */
    val rootView: View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.emojiconhcgrid, null)

    init {

        val gridView = rootView.findViewById<View>(R.id.Emoji_GridView) as GridView
        val actualEmojicons =
            if (emojicons == null) EmojiconStore.EMPTY else listOf(*emojicons).toTypedArray()
        val adapter = EmojiAdapter(rootView.context, actualEmojicons)

        // Assigning the static field replaces, for every adapter, the listener any earlier grid
        // set.
        EmojiAdapter.clickListener = object : OnEmojiconClickedListener {
            override fun onEmojiconClicked(emojicon: Emojicon) {
                EmojiPopup.sharedListener?.onEmojiconClicked(emojicon)
                listener?.onEmojiconPicked(rootView.context, emojicon)
            }
        }
        gridView.adapter = adapter
    }


    /**
     * Interface for click emojicon listener.
     */
    interface OnEmojiconClickedListener {
        fun onEmojiconClicked(emojicon: Emojicon)
    }
}
