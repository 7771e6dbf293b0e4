/*
 * Invoked with a theme model and a boolean. It reports the user action to the ad manager, then
 * opens the theme preview screen carrying both values. The screen is launched through the
 * fragment's registered result launcher, so the fragment receives the outcome.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.ThemePreviewActivity;

import app.permission.AdManager;
import kotlin.Unit;
import ui.ThemeFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemePreviewLauncher extends Lambda implements Function2 {
    public final ThemeFragment fragment;

    public ThemePreviewLauncher(ThemeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeModelhc themeModel = (ThemeModelhc) obj;
        // The boolean is unboxed before the theme's null check, so a null second argument throws a
        // NullPointerException first.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(themeModel, "themeModel");
        ThemeFragment themeHomeFragment = this.fragment;
        DashboardhcActivityjc dashboardhcActivityjc = themeHomeFragment.myContext;
        if (dashboardhcActivityjc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            throw null;
        }
        // The ad hook runs before the preview opens. A null myContext throws before either step
        // happens.
        AdManager.onUserAction(dashboardhcActivityjc);
        Intent intent = new Intent(themeHomeFragment.requireActivity(), ThemePreviewActivity.class);
        intent.putExtra("themeModel", themeModel);
        // The flag is passed under "isRewarded", and the theme goes under "themeModel". This key
        // differs from the "themeModelME" key used by PictureThemeLauncher.
        intent.putExtra("isRewarded", booleanValue);
        // An unassigned launcher throws instead of falling back to another way of starting the
        // activity.
        ActivityResultLauncher launcher = themeHomeFragment.rcLauchThemePreview;
        if (launcher != null) {
            launcher.launch(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rcLauchThemePreview");
        throw null;
    }
}
