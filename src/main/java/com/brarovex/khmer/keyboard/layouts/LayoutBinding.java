/*
 * Pairs an already-inflated root with its single inner view and a layout type; nothing is inflated
 * here.
 */
package com.brarovex.khmer.keyboard.layouts;

import android.view.View;

/**
 * The app's own view binding; type names the layout. Type 23: item_add_theme, whose root is its
 * only view.
 */
public final class LayoutBinding {
    public final View root;
    public final int type;
    public final View view;

    /**
     * Takes type second, whereas CardViewBinding takes it last.
     */
    public LayoutBinding(View root, int type, View view) {
        this.root = root;
        this.type = type;
        this.view = view;
    }
}
