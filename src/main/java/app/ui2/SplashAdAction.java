/*
 * Kotlin no-argument callback for the splash screen that sends navigation to the next screen
 * through runOnUiThread. It can therefore be invoked from a non-UI thread.
 */
package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAdAction extends Lambda<Unit> implements Function0<Unit> {
    public final IntrohcSplashhcScreenhc activity;

    public SplashAdAction(IntrohcSplashhcScreenhc screenhc) {
        super(0);
        this.activity = screenhc;
    }

    @Override
    public final Unit invoke() {
        this.activity.runOnUiThread(() -> IntrohcSplashhcScreenhc.Companion.navigateToNextScreen(this.activity));
        return Unit.INSTANCE;
    }
}
