/*
 * Groups the seven views of the theme screen's search layout as plain View fields, so callers must
 * cast them to their widget types; the constructor stores them as given and checks nothing.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own view binding under a borrowed name (fragment_theme_home): a root,
 * b etInputDictionary, c ivClearInputDictionary, d ivSearchInputDictionary, e rvThemes, f search_bar,
 * g view.
 */
public final class en0 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    /**
     * Arguments are taken by position, so two swapped arguments compile and silently fill the
     * wrong fields.
     */
    public en0(View root, View etInputDictionary, View ivClearInputDictionary, View ivSearchInputDictionary,
            View rvThemes, View searchBar, View divider) {
        this.a = root;
        this.b = etInputDictionary;
        this.c = ivClearInputDictionary;
        this.d = ivSearchInputDictionary;
        this.e = rvThemes;
        this.f = searchBar;
        this.g = divider;
    }
}
