/*
 * Runs one role per instance, chosen by type. Type 5 empties the dictionary's search field through
 * its binding. Type 4 asks the system input-method service to show its picker. Other types ignore
 * the click.
 */
package com.google.android.material.textfield;

import android.view.View;

import app.ui.DictionaryFragment;

/**
 * The app's merged click listener under a borrowed name: type picks the role, target is what the
 * role acts on. Type 5: clears the dictionary's search field.
 * Type 4: setup's select button opens the input-method picker (target: the activity).
 */
public final class y_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public y_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 5: {
                ((DictionaryFragment) this.target).binding.searchInput.setText("");
                return;
            }
            case 4: {
                // Setup's select button: the input-method picker.
                android.content.Context context = (android.content.Context) this.target;
                ((android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                return;
            }
        }
    }
}
