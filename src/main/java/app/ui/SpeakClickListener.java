/*
 * Click listener that reads text aloud through the settings view model, with the field chosen by
 * mode. Mode 0 speaks the translated output in the destination language. Any other mode speaks the
 * typed input in the source language. Null or empty text shows an "Enter text first" toast instead
 * of calling speakText.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding;
import app.settings.SettingsViewModel;

public final class SpeakClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeTranslationFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HomeTranslationFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                ConversationFragmentBinding binding = fragment.binding;
                CharSequence text = binding.tvOutputText.getText();
                if (text == null || text.length() == 0) {
                    Toast.makeText(fragment.myContext, "Enter text first", Toast.LENGTH_SHORT).show();
                } else {
                    SettingsViewModel viewModel = fragment.getViewModel();
                    // The language code is read at click time, so a language changed after this
                    // listener was created is still used.
                    String language = fragment.destLanguageCode;
                    viewModel.speakText(language, fragment.binding.tvOutputText.getText().toString());
                }
                return;
            }
            default: {
                ConversationFragmentBinding binding = fragment.binding;
                CharSequence text = binding.etInputText.getText();
                if (text == null || text.length() == 0) {
                    Toast.makeText(fragment.myContext, "Enter text first", Toast.LENGTH_SHORT).show();
                } else {
                    SettingsViewModel viewModel = fragment.getViewModel();
                    String language = fragment.sourceLanguageCode;
                    // Same flow as mode 0, but it pairs the input field with sourceLanguageCode
                    // rather than the output with destLanguageCode.
                    viewModel.speakText(language, fragment.binding.etInputText.getText().toString());
                }
                return;
            }
        }
    }

    public SpeakClickListener(HomeTranslationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
