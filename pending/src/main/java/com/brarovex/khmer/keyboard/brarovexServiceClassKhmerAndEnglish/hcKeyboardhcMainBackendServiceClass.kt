package com.brarovex.khmer.keyboard.brarovexServiceClassKhmerAndEnglish

import emoji.EmojiPopup

class hcKeyboardhcMainBackendServiceClass {

class Placeholder {
}

/**
 * Callback that ignores popup shown and hidden events.
 */
class NoOpCallback : EmojiPopup.VisibilityCallback {
    override fun onShown() {
    }

    override fun onHidden() {
    }
}

}
