package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import app.history.ui.ThemeAdapter;
import kotlin.jvm.internal.Intrinsics;
import ui.ThemeFragment;

public final class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ThemeFragment fragment;

    public ThemeSpanSizeLookup(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
    }

    // View types 0 and 1 fill the whole row of four columns; every other type takes one column.
    @Override
    public final int getSpanSize(int i) {
        ThemeAdapter themeAdapter = this.fragment.adapter;
        // The adapter must be set on the fragment before the grid asks for span sizes; a null
        // adapter throws here.
        Intrinsics.checkNotNull(themeAdapter);
        int h = themeAdapter.getItemViewType(i);
        return h == 4 || h == 2 || h == 3 || h == 5 || h == 6 || !(h == 1 || h == 0) ? 1 : 4;
    }
}
