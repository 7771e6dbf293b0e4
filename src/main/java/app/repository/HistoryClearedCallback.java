/*
 * UI-thread step, run after history is cleared, that calls the stored done callback once for each
 * invoke.
 */
package app.repository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryClearedCallback extends Lambda implements Function1 {
    public final Function0<Unit> onDone;

    @Override
    public final Object invoke(Object obj) {
        // A null or non-DataRepository argument fails here before the callback runs.
        Intrinsics.checkNotNullParameter((DataRepository) obj, "it");
        onDone.invoke();
        return Unit.INSTANCE;
    }

    public HistoryClearedCallback(Function0<Unit> onDone) {
        super(1);
        this.onDone = onDone;
    }
}
