/*
 * A callback interface: every pick arrives with a Context alongside the emoji.
 */
package emoji

import android.content.Context
import emojicon.Emojicon

/**
 * Told of every emoji picked in a grid.
 */
interface EmojiconListener {
    fun onEmojiconPicked(context: Context, emojicon: Emojicon)
}
