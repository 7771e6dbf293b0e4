/*
 * Shows a short toast asking the user to allow voice permission, using the translation fragment's
 * dashboard activity as the context.
 */
package app.ui;

import android.widget.Toast;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeechVoicePermissionToast extends Lambda implements Function0 {
    public final HomeTranslationFragment fragment;

    public SpeechVoicePermissionToast(HomeTranslationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DashboardhcActivityjc dashboardhcActivityjc = this.fragment.myContext;
        if (dashboardhcActivityjc != null) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(dashboardhcActivityjc, "Please Allow Voice Permission.", 0).show();
            return Unit.INSTANCE;
        }
        // A null myContext throws an uninitialized-property exception instead of silently skipping
        // the toast.
        Intrinsics.throwUninitializedPropertyAccessException("myContext");
        throw null;
    }
}
