/*
 * Click handler that calls VoiceInputPopup's static retry listener when one is registered and
 * otherwise does nothing.
 */
package app.ui2;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VoiceInputPopup.RetryListener listener = VoiceInputPopup.retryListener;
        if (listener != null) {
            listener.onRetry();
        }
    }
}
