/*
 * Static slots for one shared holder instance and one Material bottom sheet dialog, reachable from
 * any code.
 */
package app.ui2;

import android.annotation.SuppressLint;

public final class BottomSheetHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static BottomSheetHolder instance;
    @SuppressLint({"StaticFieldLeak"})
    public static com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
}
