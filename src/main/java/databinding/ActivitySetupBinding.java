/*
 * Holds the setup screen's root layout and its two image buttons as given; the constructor does no
 * lookup and no null check.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activityhcsetup: the root and the enable and select buttons. */
public final class ActivitySetupBinding {
    public final ConstraintLayout rootView;
    public final ImageView enableBtn;
    public final ImageView selectBtn;

    public ActivitySetupBinding(ConstraintLayout rootView, ImageView enableBtn, ImageView selectBtn) {
        this.rootView = rootView;
        this.enableBtn = enableBtn;
        this.selectBtn = selectBtn;
    }
}
