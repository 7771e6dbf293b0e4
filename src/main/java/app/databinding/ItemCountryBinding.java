/*
 * Holds the views of one language row: flag, selection icon, name, and two ConstraintLayouts.
 * CountryViewHolder uses rootView as the row's item view, so rootView must be the inflated root;
 * itemLayout is a separate reference.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of itemhclanguange.
 */
public final class ItemCountryBinding {
    public final ImageView flagImage;
    public final ImageView selectedIcon;
    public final TextView nameText;
    public final ConstraintLayout rootView;
    public final ConstraintLayout itemLayout;

    public ItemCountryBinding(ImageView flagImage, ImageView selectedIcon, TextView nameText, ConstraintLayout rootView,
                              ConstraintLayout itemLayout) {
        this.flagImage = flagImage;
        this.selectedIcon = selectedIcon;
        this.nameText = nameText;
        this.rootView = rootView;
        this.itemLayout = itemLayout;
    }
}
