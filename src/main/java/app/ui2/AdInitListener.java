/*
 * Receives the mobile ads SDK's initialization-complete callback, and the kind fixed at
 * construction selects which branch handles it. Each branch reads one screen's static int and
 * checks that the status argument is not null; neither branch does anything else with the status.
 */
package app.ui2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final int kind;

    public AdInitListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Kind 0 takes the first branch; any other value, negative ones included, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                int i = DashboardhcActivityjc.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                break;
            default:
                int setupValue = setuphcActivityhch.PLACEHOLDER_INT;
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                break;
        }
    }
}
