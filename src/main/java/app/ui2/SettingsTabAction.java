/*
 * Kotlin no-argument callback for choosing the settings tab, run directly or passed to the
 * interstitial manager. It titles the toolbar Setting and sets the view model's settingsVisible to
 * false.
 */
package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsTabAction extends Lambda implements Function0 {
    public final DashboardhcActivityjc activity;

    public SettingsTabAction(DashboardhcActivityjc activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.getBinding().toolbar.setTitle("Setting");
        this.activity.getViewModel().settingsVisible.setValue(false);
        return Unit.INSTANCE;
    }
}
