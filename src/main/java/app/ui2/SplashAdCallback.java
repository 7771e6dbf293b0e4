/*
 * Kotlin (Boolean) -> Unit callback given the app-open ad's outcome; it stores the flag on the
 * splash activity and then posts the next-screen step.
 */
package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The splash's app-open result: records whether the ad showed, then launches the next screen on
 * the UI thread.
 */
public final class SplashAdCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final IntrohcSplashhcScreenhc activity;

    public SplashAdCallback(IntrohcSplashhcScreenhc activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        IntrohcSplashhcScreenhc splash = this.activity;
        // Set before the launch is posted, so the flag is already updated when launchNextScreen
        // runs.
        splash.setAppOpenShown(shown);
        // runOnUiThread runs the step at once on the main thread and queues it there otherwise, so
        // the calling thread does not matter.
        splash.runOnUiThread(splash::launchNextScreen);
        return Unit.INSTANCE;
    }
}
