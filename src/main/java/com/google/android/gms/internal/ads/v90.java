/*
 * Binds one gradient-theme row. c searches the root's children for the text, the background, the
 * premium icon and the selection icon, in that order. It returns a filled binding when all four
 * are found and throws on the first one that is absent. ThemeViewHolder takes the result and uses
 * s as its item view.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.brarovex.khmer.keyboard.R;

/**
 * The app's own view binding under a borrowed name (item_theme_new): s root, t tvThemeText,
 * u clThemeBackground, v premiumIcon, w selectionIcon.
 */
public final class v90 {
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;

    public v90(View root, View tvThemeText, View clThemeBackground, View premiumIcon, View selectionIcon) {
        this.s = root;
        this.t = tvThemeText;
        this.u = clThemeBackground;
        this.v = premiumIcon;
        this.w = selectionIcon;
    }

    public static v90 c(View view) {
        // id always holds the id of the latest lookup, so the one throw below reports the first
        // child not found; when all four are present, the method returns before reaching the
        // throw.
        int id = R.id.tvThemeText;
        View text = ViewBindings.findChildViewById(view, id);
        if (text != null) {
            id = R.id.clThemeBackground;
            View background = ViewBindings.findChildViewById(view, id);
            if (background != null) {
                id = R.id.premiumIcon;
                View premium = ViewBindings.findChildViewById(view, id);
                if (premium != null) {
                    id = R.id.selectionIcon;
                    View selection = ViewBindings.findChildViewById(view, id);
                    if (selection != null) {
                        return new v90(view, text, background, premium, selection);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
