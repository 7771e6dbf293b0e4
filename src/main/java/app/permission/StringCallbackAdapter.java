/*
 * Adapts a no-argument action to the one-argument callback shape. The String argument is only
 * checked for null; then the wrapped action runs and Unit is returned, so the permission name is
 * dropped.
 */
package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function0<Unit> callback;



    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
    public StringCallbackAdapter(Function0<Unit> function0) {
        super(1);
        this.callback = function0;
    }
}
