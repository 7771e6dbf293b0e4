/*
 * Holds one of two shapes, chosen by which constructor runs: three view fields, or a store and its
 * extras. t is kept by both.
 */
package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's own view binding under a borrowed name; t names the layout. Type 14:
 * item_theme_catagory, s root, u textHeading.
 */
public final class k_2 {
    public final View s;
    public final int t;
    public final View u;

    public k_2(View s, int t, View u) {
        this.s = s;
        this.t = t;
        this.u = u;
    }

    /** Library role (Play Core asset-pack state lambda, built by TaskRunnable): a store and its extras. */
    public Object store;
    public Object extras;

    /**
     * Leaves s and u null, while the first constructor leaves store and extras null, so readers
     * must know which shape they hold.
     */
    public k_2(Object store, int t, Object extras) {
        this.s = null;
        this.t = t;
        this.u = null;
        this.store = store;
        this.extras = extras;
    }
}
