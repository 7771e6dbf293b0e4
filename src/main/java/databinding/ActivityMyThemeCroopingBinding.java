/*
 * Inflates the crop screen and keeps its root, the CropIwaView that does the cropping, and the
 * save button, all looked up once in inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;

import com.brarovex.khmer.keyboard.R;
import com.steelkiwi.cropiwa.CropIwaView;

/**
 * The app's own view binding of activity_my_theme_crooping.
 */
public final class ActivityMyThemeCroopingBinding {
    public final View root;
    public final CropIwaView cropView;
    public final Button btnSave;

    public ActivityMyThemeCroopingBinding(View root, CropIwaView cropView, Button btnSave) {
        this.root = root;
        this.cropView = cropView;
        this.btnSave = btnSave;
    }

    public static ActivityMyThemeCroopingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so root comes back detached and the caller must attach it.
        View root = inflater.inflate(R.layout.activity_my_theme_crooping, null, false);
        // The lookups are not null-checked; the generic results are cast to CropIwaView and Button
        // at this call.
        return new ActivityMyThemeCroopingBinding(root, ViewBindings.findChildViewById(root, R.id.cropView),
                ViewBindings.findChildViewById(root, R.id.btnSave));
    }
}
