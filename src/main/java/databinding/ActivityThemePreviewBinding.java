/*
 * Holds the theme preview screen's views, including a nested IncludedLayoutBinding for the
 * keyboard preview. The constructor stores its nine arguments as given, with no lookup or null
 * check, and getRoot returns the root layout.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's own view binding of activity_theme_preview.
 */
public final class ActivityThemePreviewBinding {
    public final ConstraintLayout rootView;
    public final Button btnApply;
    public final CardView crdADHCContainer;
    public final ImageView imageTransparency;
    /**
     * The nested binding is held whole, so the preview's keys are reached as
     * includedLayout.textKey1 and so on, not as fields of this class.
     */
    public final IncludedLayoutBinding includedLayout;
    public final ImageView premiumIcon;
    public final Toolbar toolbar;
    public final TextView tvPremium;
    public final TextView tvPremium2;

    /**
     * Arguments are taken by position, and several share a type, such as tvPremium and tvPremium2,
     * so swapping two of them compiles but crosses the fields.
     */
    public ActivityThemePreviewBinding(ConstraintLayout rootView, Button btnApply, CardView crdADHCContainer,
            ImageView imageTransparency, IncludedLayoutBinding includedLayout, ImageView premiumIcon, Toolbar toolbar,
            TextView tvPremium, TextView tvPremium2) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.crdADHCContainer = crdADHCContainer;
        this.imageTransparency = imageTransparency;
        this.includedLayout = includedLayout;
        this.premiumIcon = premiumIcon;
        this.toolbar = toolbar;
        this.tvPremium = tvPremium;
        this.tvPremium2 = tvPremium2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
