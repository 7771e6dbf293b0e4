/*
 * Holds the four views of one row in the start-up language list, already typed as a layout, a
 * text, an image and a radio button; the constructor stores them with no lookup or null check.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's view binding of item_start_languange_selection under a borrowed name: s the root,
 * t deviceName, u flagIcon, v radioSelected.
 */
public final class p21 {
    public final ConstraintLayout s;
    public final TextView t;
    public final ImageView u;
    public final RadioButton v;

    public p21(ConstraintLayout root, TextView deviceName, ImageView flagIcon, RadioButton radioSelected) {
        this.s = root;
        this.t = deviceName;
        this.u = flagIcon;
        this.v = radioSelected;
    }
}
