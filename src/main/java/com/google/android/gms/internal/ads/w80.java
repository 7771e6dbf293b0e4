/*
 * Binds one history or favourite row. c finds six children in a fixed order, throws on the first
 * one that is absent, and casts the row and its children to widget types before storing them. The
 * fields are declared as View, so callers still get plain views despite the typed constructor.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.brarovex.khmer.keyboard.R;

/**
 * The app's view binding of historyhcandhcfavoritehcitemhcview (a history or favourite row):
 * s the row, t its delete icon, u its favourite icon, v the target language, w the input text,
 * x the translated text, y the source language.
 */
public final class w80 {
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;

    public w80(ConstraintLayout row, ImageView deleteIcon, ImageView favouriteIcon, TextView targetLanguage,
            TextView inputText, TextView translatedText, TextView sourceLanguage) {
        this.s = row;
        this.t = deleteIcon;
        this.u = favouriteIcon;
        this.v = targetLanguage;
        this.w = inputText;
        this.x = translatedText;
        this.y = sourceLanguage;
    }

    public static w80 c(View view) {
        // Index i in ids matches found[i] and the constructor's argument order, so reordering this
        // array also means reordering the casts below.
        int[] ids = {R.id.imgDeleteItem, R.id.imgFavItem, R.id.tvDestLanguage, R.id.tvInputText, R.id.tvOutputText,
                R.id.tvSourceLanguage};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // These casts throw ClassCastException if the root is not a ConstraintLayout or a child
        // has a different widget type, for example an image under tvInputText.
        return new w80((ConstraintLayout) view, (ImageView) found[0], (ImageView) found[1], (TextView) found[2],
                (TextView) found[3], (TextView) found[4], (TextView) found[5]);
    }
}
