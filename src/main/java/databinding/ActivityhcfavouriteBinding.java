/*
 * Holds the favourites screen's root, delete button, rlNoFavrite layout, list and toolbar as given
 * to the constructor, which looks nothing up and checks nothing. root and rlNoFavrite share the
 * ConstraintLayout type, so passing them in swapped order would still compile.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activityhcfavourite.
 */
public final class ActivityhcfavouriteBinding {
    public final ConstraintLayout root;
    public final ImageView btndeletehc;
    public final ConstraintLayout rlNoFavrite;
    public final RecyclerView rvhcfavourite;
    public final Toolbar toolbarHc;

    public ActivityhcfavouriteBinding(ConstraintLayout root, ImageView btndeletehc, ConstraintLayout rlNoFavrite,
                                      RecyclerView rvhcfavourite, Toolbar toolbarHc) {
        this.root = root;
        this.btndeletehc = btndeletehc;
        this.rlNoFavrite = rlNoFavrite;
        this.rvhcfavourite = rvhcfavourite;
        this.toolbarHc = toolbarHc;
    }
}
