/*
 * Activity-result callback that turns a successful picker result into a launch of
 * MyThemeCroopingActivity, passing the picture's Uri as a string extra.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MyThemeCroopingActivity;

import ui.ThemeFragment;

/**
 * Result of the picture picker opened from the theme page: a picked picture goes on to the crop
 * screen.
 */
public final class ImagePickedCallback implements ActivityResultCallback<ActivityResult> {
    public final ThemeFragment fragment;

    public ImagePickedCallback(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // All three checks matter: a cancel is not RESULT_OK, and an OK result may still carry no
        // Intent or no Uri; any miss does nothing.
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            Intent intent = new Intent(fragment.requireActivity(), MyThemeCroopingActivity.class);
            // The Uri travels as its String form under the key imageUri.
            intent.putExtra("imageUri", data.getData().toString());
            fragment.startActivity(intent);
        }
    }
}
