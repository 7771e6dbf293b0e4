/*
 * Click listener for the translation fragment with two behaviours chosen by the mode given at
 * construction. Mode 0 shows an ad, copies the output text to the system clipboard and toasts the
 * outcome. Any other mode shows an ad and opens the language picker for the output language
 * through the fragment's startLanguageActivity.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding;
import app.permission.AdManager;

public final class CopyClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeTranslationFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeTranslationFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                AdManager.showAd(fragment.myContext);
                try {
                    ConversationFragmentBinding binding = fragment.binding;
                    FragmentActivity toastContext;
                    String message;
                    // Empty output skips the clipboard entirely and only toasts "No text copied".
                    if (!TextUtils.isEmpty(binding.tvOutputText.getText())) {
                        Context context = fragment.getActivity();
                        if (context != null) {
                            String text = fragment.binding.tvOutputText.getText().toString();
                            // The clipboard is written only when an activity is attached; a null
                            // ClipboardManager is skipped instead of throwing.
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                            ClipData clip = ClipData.newPlainText("Copied Text", text);
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(clip);
                            }
                        }
                        toastContext = fragment.getActivity();
                        // If the fragment has been detached by this point, the method returns
                        // without a toast, even though the copy may already have been made.
                        if (toastContext == null) {
                            return;
                        }
                        message = "Text copied";
                    } else {
                        toastContext = fragment.getActivity();
                        if (toastContext == null) {
                            return;
                        }
                        message = "No text copied";
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(toastContext, message, 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                AdManager.showAd(fragment.myContext);
                // Passes the output-language request code together with the current destination
                // code.
                fragment.startLanguageActivity(fragment.REQUEST_OUTPUT_LANGUAGE, fragment.destLanguageCode);
                return;
            }
        }
    }

    public CopyClickListener(HomeTranslationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
