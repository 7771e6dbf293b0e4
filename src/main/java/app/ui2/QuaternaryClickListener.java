/*
 * Click handler that passes the clicked view to VoiceInputPopup's static key-click listener, or
 * does nothing when none is set.
 */
package app.ui2;

import android.view.View;

public final class QuaternaryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VoiceInputPopup.KeyClickListener listener = VoiceInputPopup.keyClickListener;
        if (listener != null) {
            listener.onKeyClick(view);
        }
    }
}
