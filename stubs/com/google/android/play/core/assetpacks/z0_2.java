// Stand-in for a minified Play Core internal class (com.google.android.play.core, not served): B is the
// view lookup that generated view bindings make (androidx.viewbinding.ViewBindings.findChildViewById).
package com.google.android.play.core.assetpacks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class z0_2 {
    private z0_2() {
    }

    /** The first child (not the root itself) of rootView with the given id, or null. */
    public static View B(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
