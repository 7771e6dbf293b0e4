/*
 * Runs one role per instance, chosen by type, with target cast to Activity; types other than 1 and
 * 4 ignore the click.
 */
package com.google.android.material.textfield;

import android.app.Activity;
import android.view.View;

import app.ui2.DialogHelper;

/**
 * The app's merged click listener under a borrowed name: type picks the role, target is what the
 * role acts on. Type 1: the storage-permission dialog's Cancel button (target: the activity).
 * Type 4: setup's enable button opens the input-method settings (target: the activity).
 */
public final class i_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public i_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1: {
                // The activity is written into DialogHelper's shared static field, and the shared
                // instance is created if absent, both before the static dismissDialog call; every
                // Cancel tap overwrites the field.
                DialogHelper.activity = (Activity) this.target;
                if (DialogHelper.instance == null) {
                    DialogHelper.instance = new DialogHelper();
                }
                DialogHelper.dismissDialog();
                return;
            }
            case 4: {
                // Setup's enable button: the system's input-method settings.
                Activity activity = (Activity) this.target;
                // Opens the system settings screen from the activity; startActivity throws
                // ActivityNotFoundException if no app handles this action.
                activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));
                return;
            }
        }
    }
}
