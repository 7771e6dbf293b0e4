/*
 * Keeps the translation input's clear button in step with the field: the button is hidden whenever
 * the field is empty and shown otherwise. Only onTextChanged acts. The before and after hooks only
 * reject a null argument.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.brarovex.khmer.keyboard.databinding.ConversationFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearButtonWatcher implements TextWatcher {
    public final HomeTranslationFragment fragment;

    public ClearButtonWatcher(HomeTranslationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, final int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        HomeTranslationFragment homeTranslationFragment = this.fragment;
        ConversationFragmentBinding conversationFragmentBinding = homeTranslationFragment.binding;
        if (conversationFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = conversationFragmentBinding.etInputText.getText();
        boolean z = false;
        // Null or zero-length text counts as empty. Whitespace-only text such as " " has length 1,
        // so the button is still shown.
        if (text == null || text.length() == 0) {
            z = true;
        }
        if (z) {
            ConversationFragmentBinding conversationFragmentBinding2 = homeTranslationFragment.binding;
            if (conversationFragmentBinding2 != null) {
                // 8 is View.GONE, so the hidden button takes no layout space. The early return
                // skips the show branch below.
                conversationFragmentBinding2.imgClearButton.setVisibility(8);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ConversationFragmentBinding conversationFragmentBinding3 = homeTranslationFragment.binding;
        if (conversationFragmentBinding3 != null) {
            // 0 is View.VISIBLE.
            conversationFragmentBinding3.imgClearButton.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
