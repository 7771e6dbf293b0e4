/*
 * Click handler that forwards the clicked view to VoiceInputPopup's static speak-click listener,
 * if any, and otherwise does nothing.
 */
package app.ui2;

import android.view.View;

public final class TertiaryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VoiceInputPopup.SpeakClickListener listener = VoiceInputPopup.speakClickListener;
        if (listener != null) {
            listener.onSpeakClick(view);
        }
    }
}
