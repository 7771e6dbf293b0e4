/*
 * Forwards each clicked emoji to EmojiPopup.sharedListener and touches no recents list. While that
 * listener is null, the click is dropped.
 */
package emoji

import emojicon.Emojicon

/**
 * Click listener of the recents page: passes the emoji to the popup-wide listener only, so a
 * recent pick does not reorder the page it was picked from.
 */
class DefaultEmojiconListener : EmojiconGridView.OnEmojiconClickedListener {
    override fun onEmojiconClicked(emojicon: Emojicon) {
        EmojiPopup.sharedListener?.onEmojiconClicked(emojicon)
    }
}
