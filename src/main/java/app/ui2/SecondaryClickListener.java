/*
 * Click handler that passes the clicked view to VoiceInputPopup's static language-click listener
 * when one is registered, otherwise ignoring the click.
 */
package app.ui2;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        VoiceInputPopup.LanguageClickListener listener = VoiceInputPopup.languageClickListener;
        if (listener != null) {
            listener.onLanguageClick(view);
        }
    }
}
