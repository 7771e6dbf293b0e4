/*
 * Holds views that were found elsewhere; it inflates nothing and only stores the root, the card,
 * its text view and the layout type.
 */
package com.brarovex.khmer.keyboard.cards;

import android.view.View;

/**
 * The app's own view binding; type names the layout. Type 2: itemhcthemehcadmobhcnativehcad, a card
 * holding the native ad, with textView for its loading text.
 */
public final class CardViewBinding {
    public final View root;
    public final View card;
    public final View textView;
    /**
     * Tells which layout the three views came from.
     */
    public final int type;

    public CardViewBinding(View root, View card, View textView, int type) {
        this.root = root;
        this.card = card;
        this.textView = textView;
        this.type = type;
    }
}
