/*
 * Shows recent emojicons. After the base class installs an empty adapter, this init replaces it
 * with one backed by EmojiconRecentsManager and sets a DefaultEmojiconListener as the shared click
 * listener. onEmojiconPicked adds the emojicon to the recents.
 */
package emoji

import android.content.Context
import android.view.View
import android.widget.GridView
import emojicon.Emojicon
import com.brarovex.khmer.keyboard.R

class EmojiconPopupView(
    context: Context,
    emojiPopup: EmojiPopup
) : EmojiconGridView(
    context,
    null,
    null,
    emojiPopup
), EmojiconListener {

    val gridAdapter: EmojiAdapter

    init {
        val initialData = EmojiconRecentsManager.getInstance(rootView.context)!!
        gridAdapter = EmojiAdapter(rootView.context, initialData)

        EmojiAdapter.clickListener = DefaultEmojiconListener()

        val gridView = rootView.findViewById<View>(R.id.Emoji_GridView) as GridView
        gridView.adapter = gridAdapter
    }

    override fun onEmojiconPicked(context: Context, emojicon: Emojicon) {
        EmojiconRecentsManager.getInstance(context)!!
            .addRecent(emojicon)
        // The refresh is needed because addRecent changes the list this adapter reads from.
        gridAdapter?.notifyDataSetChanged()
    }
}
