/*
 * Invoked with a saved theme record. It reports the user action to the ad manager, then opens the
 * picture theme screen with that record attached. The screen is opened through the fragment's
 * result launcher, so the fragment receives the result.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.PictureThemeActivity;

import app.permission.AdManager;
import kotlin.Unit;
import ui.ThemeFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PictureThemeLauncher extends Lambda implements Function1 {
    public final ThemeFragment fragment;

    public PictureThemeLauncher(ThemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MyThemeTable myThemeTable = (MyThemeTable) obj;
        Intrinsics.checkNotNullParameter(myThemeTable, "myThemeTable");
        ThemeFragment themeHomeFragment = this.fragment;
        DashboardhcActivityjc dashboardhcActivityjc = themeHomeFragment.myContext;
        if (dashboardhcActivityjc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            throw null;
        }
        // The ad hook runs before the screen opens. A null myContext throws before either step
        // happens.
        AdManager.onUserAction(dashboardhcActivityjc);
        Intent intent = new Intent(themeHomeFragment.requireActivity(), PictureThemeActivity.class);
        // The record travels under the key "themeModelME", and the receiving activity must read it
        // with that same key.
        intent.putExtra("themeModelME", myThemeTable);
        // Launching through the registered launcher delivers the activity's result back to the
        // fragment's callback. If the launcher was never assigned, an exception is thrown instead.
        ActivityResultLauncher launcher = themeHomeFragment.rcLauchThemeImages;
        if (launcher != null) {
            launcher.launch(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcLauchThemeImages");
        throw null;
    }
}
