/*
 * Activity-result callback that rebinds the theme page's grid after the launched screen returns
 * successfully.
 */
package callbacks;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ui.ThemeFragment;

/**
 * Result of a picture theme opened from the theme page: on RESULT_OK the grid is redrawn so the
 * applied theme shows as selected.
 */
public final class FragmentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ThemeFragment fragment;

    public FragmentResultCallback(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled or failed result, or a fragment whose adapter is still null, leaves the grid
        // untouched.
        if (result.getResultCode() == Activity.RESULT_OK && this.fragment.adapter != null) {
            // Rebinds every row, because the result says nothing about which tile changed.
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
