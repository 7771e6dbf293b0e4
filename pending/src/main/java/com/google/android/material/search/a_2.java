package com.google.android.material.search;

import android.view.View;

import app.settings.SettingsViewModel;
import app.ui.DictionaryFragment;

/**
 * The app's merged click listener under a borrowed name: type picks the role, target is what the
 * role acts on. Type 5: speaks the dictionary word.
 */
public final class a_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public a_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 5: {
                DictionaryFragment fragment = (DictionaryFragment) this.target;
                if (fragment.word != null) {
                    ((SettingsViewModel) fragment.viewModel.getValue()).speakText(fragment.language, fragment.word);
                }
                return;
            }
        }
    }
}
