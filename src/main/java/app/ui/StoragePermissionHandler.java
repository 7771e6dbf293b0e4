/*
 * Invoked with no arguments. It reports the user action to the ad manager, then checks the
 * write-external-storage permission. If the permission is already granted, it opens the image
 * picker; otherwise it shows the fragment's storage permission dialog.
 */
package app.ui;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import app.permission.AdManager;
import kotlin.Unit;
import ui.ThemeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionHandler extends Lambda implements Function0 {
    public final ThemeFragment fragment;

    public StoragePermissionHandler(ThemeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ThemeFragment themeHomeFragment = this.fragment;
        DashboardhcActivityjc dashboardhcActivityjc = themeHomeFragment.myContext;
        if (dashboardhcActivityjc != null) {
            // The ad hook runs before the permission check, whichever branch follows.
            AdManager.onUserAction(dashboardhcActivityjc);
            DashboardhcActivityjc dashboardhcActivityjc2 = themeHomeFragment.myContext;
            if (dashboardhcActivityjc2 != null) {
                // 0 means the permission is granted
                if (androidx.core.content.ContextCompat.checkSelfPermission(dashboardhcActivityjc2, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // Any result other than granted leads to the dialog rather than the picker.
                    ThemeFragment.showStoragePermissionDialog(themeHomeFragment);
                } else {
                    // Reached only when the permission is already granted.
                    ThemeFragment.launchImagePicker(themeHomeFragment);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myContext");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
