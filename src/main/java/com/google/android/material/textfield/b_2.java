/*
 * Runs one role per instance, chosen by type; only type 4 acts, and any other type ignores the
 * click.
 */
package com.google.android.material.textfield;

import android.view.View;

import app.ui.DictionaryFragment;
import app.ui.EditorActionHandler;

/**
 * The app's merged click listener under a borrowed name: type picks the role, target is what the
 * role acts on. Type 4: the dictionary's search button, with the same checks as the keyboard's
 * search action.
 */
public final class b_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 4: {
                // Calls a new handler for the fragment with no text view, action id 3 and no key
                // event; the handler's boolean result is dropped.
                new EditorActionHandler((DictionaryFragment) this.target).onEditorAction(null, 3, null);
                return;
            }
        }
    }
}
