/*
 * Click handler that shuts the voice panel down through the popup it holds, then notifies the
 * static cancel listener when one is set.
 */
package app.ui2;

import android.view.View;

/**
 * The voice panel's keyboard key: closes the panel, stops listening and tells the cancel
 * listener, so the keyboard shows again.
 */
public final class QuinaryClickListener implements View.OnClickListener {
    public final VoiceInputPopup popup;

    public QuinaryClickListener(VoiceInputPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // Runs before the callback, so the listener is told only after the panel is gone.
        this.popup.dismissAndStop();
        VoiceInputPopup.CancelListener listener = VoiceInputPopup.cancelListener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
