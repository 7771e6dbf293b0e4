/*
 * Inflates the image-transparency screen and keeps its root, image, seek bar and save button;
 * inflate is the only place the children are looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBindings;

import com.brarovex.khmer.keyboard.R;

/**
 * The app's own view binding of activity_my_image_transpaenct.
 */
public final class ActivityMyImageTranspaenctBinding {
    public final View root;
    public final ImageView imageView;
    public final SeekBar seekBar;
    public final Button btnSave;

    public ActivityMyImageTranspaenctBinding(View root, ImageView imageView, SeekBar seekBar, Button btnSave) {
        this.root = root;
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.btnSave = btnSave;
    }

    public static ActivityMyImageTranspaenctBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach root itself.
        View root = inflater.inflate(R.layout.activity_my_image_transpaenct, null, false);
        // Each child is stored just as the lookup returns it, with no required-view check, unlike
        // the bind methods that throw.
        return new ActivityMyImageTranspaenctBinding(root, ViewBindings.findChildViewById(root, R.id.imageView),
                ViewBindings.findChildViewById(root, R.id.seekBar), ViewBindings.findChildViewById(root, R.id.btnSave));
    }
}
