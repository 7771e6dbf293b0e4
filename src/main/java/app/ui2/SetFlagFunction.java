/*
 * A one-argument Kotlin function that stores a Boolean in the dashboard's isHandlingBack field and
 * returns Unit. A null argument throws at the null check and a non-Boolean argument throws
 * ClassCastException, and in both cases the field is left unchanged.
 */
package app.ui2;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetFlagFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final DashboardhcActivityjc activity;

    public SetFlagFunction(DashboardhcActivityjc activityjc) {
        super(1);
        this.activity = activityjc;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        this.activity.isHandlingBack = bool.booleanValue();
        return Unit.INSTANCE;
    }
}
