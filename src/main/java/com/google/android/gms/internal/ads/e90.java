/*
 * Carries the five views of one picture-theme row; the constructor stores them as given, with no
 * lookup or null check, and s is the view a holder passes on as its item view.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own view binding under a borrowed name (item_image_theme): s root card, t aATextview,
 * u the card, v imgImageView, w selectionIcon.
 */
public final class e90 {
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;

    public e90(View root, View aATextview, View card, View imgImageView, View selectionIcon) {
        this.s = root;
        this.t = aATextview;
        this.u = card;
        this.v = imgImageView;
        this.w = selectionIcon;
    }
}
