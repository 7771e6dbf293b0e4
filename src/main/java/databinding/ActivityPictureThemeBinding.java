/*
 * Inflates the picture-theme screen and keeps its root, preview image, apply button and ad
 * container card, all looked up once in inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.brarovex.khmer.keyboard.R;

/**
 * The app's own view binding of activity_picture_theme.
 */
public final class ActivityPictureThemeBinding {
    public final View root;
    public final ImageView imgTheme;
    public final Button btnApply;
    public final CardView crdADHCContainer;

    public ActivityPictureThemeBinding(View root, ImageView imgTheme, Button btnApply, CardView crdADHCContainer) {
        this.root = root;
        this.imgTheme = imgTheme;
        this.btnApply = btnApply;
        this.crdADHCContainer = crdADHCContainer;
    }

    public static ActivityPictureThemeBinding inflate(LayoutInflater inflater) {
        // Created with no parent and not attached; the caller must place root itself.
        View root = inflater.inflate(R.layout.activity_picture_theme, null, false);
        // Each result is cast to its field's type here, so a view of the wrong class with a
        // matching id throws ClassCastException, while an absent one is stored unchecked.
        return new ActivityPictureThemeBinding(root, ViewBindings.findChildViewById(root, R.id.imgTheme),
                ViewBindings.findChildViewById(root, R.id.btnApply), ViewBindings.findChildViewById(root, R.id.crdADHCContainer));
    }
}
