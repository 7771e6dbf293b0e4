/*
 * Inflates activityhclanguage and exposes its clear button, language list, text input and toolbar
 * as fields, so callers read fields instead of repeating findViewById.
 */
package com.brarovex.khmer.keyboard.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.khmer.keyboard.R;

/**
 * View binding of activityhclanguage.
 */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    public final ImageView btnClear;
    public final RecyclerView rvLanguages;
    public final EditText textInput;
    public final Toolbar toolbar;

    public ActivityLanguageBinding(ConstraintLayout root, ImageView btnClear, RecyclerView rvLanguages,
                                   EditText textInput, Toolbar toolbar) {
        this.root = root;
        this.btnClear = btnClear;
        this.rvLanguages = rvLanguages;
        this.textInput = textInput;
        this.toolbar = toolbar;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied until it is attached
        // somewhere; a root that is not a ConstraintLayout fails this cast.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activityhclanguage, null, false);
        // Ids are plain ints, so an id passed in the wrong slot still compiles and then fails the
        // inferred cast at runtime.
        return new ActivityLanguageBinding(root, root.findViewById(R.id.btnClear), root.findViewById(R.id.rvLanguages),
                root.findViewById(R.id.textInput), root.findViewById(R.id.toolbar));
    }
}
