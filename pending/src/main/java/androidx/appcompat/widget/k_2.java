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
}
