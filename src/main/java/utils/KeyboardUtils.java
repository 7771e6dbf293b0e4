/*
 * A static helper that asks InputMethodManager to hide the soft keyboard, using the window token
 * of the focused view.
 */
package utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft-keyboard helper.
 */
public final class KeyboardUtils {
    /** Hides the soft keyboard from the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden. Flag 0
        // requests no special hide behaviour.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
