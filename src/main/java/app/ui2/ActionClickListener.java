/*
 * Forwards each click to the key listener kept in VoiceInputPopup's static field; onClick never
 * reads action, so every instance behaves the same.
 */
package app.ui2;

import android.view.View;

/**
 * Action 1 is the voice panel's delete key: each click (and each repeat while held) hands the
 * view to the key listener the keyboard service set, which deletes one character.
 */
public final class ActionClickListener implements RepeatClickListener {
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Copied to a local so the null check and the call use one listener.
        VoiceInputPopup.KeyClickListener listener = VoiceInputPopup.keyClickListener;
        if (listener != null) {
            listener.onKeyClick(view);
        }
    }
}
