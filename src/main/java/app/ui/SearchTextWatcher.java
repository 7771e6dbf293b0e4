/*
 * Text watcher for the dictionary search field. On each change, it checks whether the trimmed text
 * is non-empty. It then toggles the clear and search buttons, the placeholder view and the
 * fragment's searching flag to match. The before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DictionaryBinding;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final DictionaryFragment fragment;

    public SearchTextWatcher(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean z = true;
        // String.valueOf turns a null sequence into "null", so null counts as text.
        // Whitespace-only input such as "   " trims to length 0 and counts as empty.
        if (StringsKt.trim(String.valueOf(charSequence)).toString().length() <= 0) {
            z = false;
        }
        DictionaryFragment dictionaryFragment = this.fragment;
        if (z) {
            DictionaryBinding dictionaryBinding = dictionaryFragment.binding;
            if (dictionaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE. It is applied to both buttons while the placeholder is removed.
            dictionaryBinding.clearButton.setVisibility(0);
            DictionaryBinding dictionaryBinding2 = dictionaryFragment.binding;
            if (dictionaryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dictionaryBinding2.searchButton.setVisibility(0);
            DictionaryBinding dictionaryBinding3 = dictionaryFragment.binding;
            if (dictionaryBinding3 != null) {
                dictionaryBinding3.placeholderView.setVisibility(8);
                // isSearching is set true only in this branch. EditorActionHandler reads it to
                // decide whether the search action may run.
                dictionaryFragment.isSearching = true;
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DictionaryBinding dictionaryBinding4 = dictionaryFragment.binding;
        if (dictionaryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE, so the buttons keep their layout space and the field does not
        // shift. The placeholder comes back with 0, which is View.VISIBLE.
        dictionaryBinding4.clearButton.setVisibility(4);
        DictionaryBinding dictionaryBinding5 = dictionaryFragment.binding;
        if (dictionaryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dictionaryBinding5.searchButton.setVisibility(4);
        DictionaryBinding dictionaryBinding6 = dictionaryFragment.binding;
        if (dictionaryBinding6 != null) {
            dictionaryBinding6.placeholderView.setVisibility(0);
            // Clearing the flag makes the search action show the "Enter Single word" toast instead
            // of searching.
            dictionaryFragment.isSearching = false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
