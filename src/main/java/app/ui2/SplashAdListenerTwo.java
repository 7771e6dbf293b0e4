/*
 * No-argument Kotlin callback that has the companion's navigateToNextScreen move the given splash
 * activity on, always from its UI thread.
 */
package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IntrohcSplashhcScreenhc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Splash step run when the splash's app-open load ends: moves the splash on, on the UI thread.
 */
public final class SplashAdListenerTwo extends Lambda<Unit> implements Function0<Unit> {
    public final IntrohcSplashhcScreenhc activity;

    public SplashAdListenerTwo(IntrohcSplashhcScreenhc screenhc) {
        super(0);
        this.activity = screenhc;
    }

    @Override
    public final Unit invoke() {
        IntrohcSplashhcScreenhc splash = this.activity;
        // runOnUiThread runs immediately when already on the main thread and posts otherwise, so
        // any caller thread works.
        splash.runOnUiThread(() -> IntrohcSplashhcScreenhc.Companion.navigateToNextScreen(splash));
        return Unit.INSTANCE;
    }
}
