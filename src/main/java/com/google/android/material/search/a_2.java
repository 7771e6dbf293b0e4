/*
 * Handles one click according to the kind fixed at construction, casting target to the type that
 * kind expects; an unknown kind returns with no effect. Kind 2 builds and shows a confirmation
 * dialog on the favourites activity and leaves the clearing to the positive-button listener. Kind
 * 5 hands the dictionary fragment's current word to the settings view model to be spoken. A target
 * of the wrong type for its kind fails with ClassCastException when clicked.
 */
package com.google.android.material.search;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc;

import app.settings.SettingsViewModel;
import app.ui.DictionaryFragment;
import app.ui2.DialogCancelOnDismissListener;
import app.ui2.DialogDismissClickListener;
import app.ui2.FavouriteClearDialogListener;

/**
 * The app's merged click listener under this borrowed name; kind picks the role. Kind 2 is the
 * favourites screen's delete-all button: it asks first, and only Yes clears the favourites.
 * Kind 5 is the dictionary's sound button: it speaks the word shown, in English.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                FavouritehcActivityhc activity = (FavouritehcActivityhc) this.target;
                // A new dialog is built on every tap, with the activity as its context; the
                // dismiss listener runs however the dialog closes, whether by a button or
                // otherwise.
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.delete_all)
                        .setMessage(R.string.delete_all_favourite_msg)
                        .setPositiveButton(R.string.yes, new FavouriteClearDialogListener(activity))
                        .setNegativeButton(R.string.no, new DialogDismissClickListener())
                        .setOnDismissListener(new DialogCancelOnDismissListener())
                        .create();
                dialog.show();
                return;
            }
            case 5: {
                DictionaryFragment fragment = (DictionaryFragment) this.target;
                // When word is null the tap does nothing; the language passed is always "en",
                // whatever the dictionary is showing.
                if (fragment.word != null) {
                    ((SettingsViewModel) fragment.viewModel.getValue()).speakText("en", fragment.word);
                }
                return;
            }
            default:
                return;
        }
    }
}
