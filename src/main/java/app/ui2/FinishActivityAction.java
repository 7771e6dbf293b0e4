/*
 * A no-argument Kotlin function object that finishes the permission activity it was built with and
 * returns Unit, so it can be passed wherever a Function0<Unit> callback is expected.
 */
package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.MichcPermissionhcActivityhc;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FinishActivityAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final MichcPermissionhcActivityhc activity;

    public FinishActivityAction(MichcPermissionhcActivityhc activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
