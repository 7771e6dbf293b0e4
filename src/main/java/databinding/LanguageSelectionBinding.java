/*
 * Holds the language screen's root layout and its three child views as public final fields. All
 * four are passed in at construction, so nothing here inflates or looks up a view.
 */
package databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_start_language_selection: the views the language screen keeps. */
public final class LanguageSelectionBinding {
    public final ConstraintLayout root;
    public final TextView btnDone;
    public final CardView crdADHCContainer;
    public final RecyclerView recyclerView;

    /**
     * Stores each argument as given with no check, so a null passed here only shows up when that
     * field is first used.
     */
    public LanguageSelectionBinding(ConstraintLayout root, TextView btnDone, CardView crdADHCContainer, RecyclerView recyclerView) {
        this.root = root;
        this.btnDone = btnDone;
        this.crdADHCContainer = crdADHCContainer;
        this.recyclerView = recyclerView;
    }
}
