package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MichcPermissionhcActivityhc;

import functions.Function0;
import base.Unit;

/**
 * Zero-argument callback that finishes the held activity and returns Unit, as Function0 requires.
 */
public final class FinishActivityAction extends util.Lambda implements Function0 {
    public final MichcPermissionhcActivityhc activity;

    public FinishActivityAction(MichcPermissionhcActivityhc activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
