/*
 * Wraps a no-argument action in a new Kotlin Function0 that runs it and returns Unit, which lets
 * DeniedCallback accept it by its own type.
 */
package app.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAdapter extends Lambda  implements Function0 {
    public final Function0<Unit> callback;


    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
    public UnitCallbackAdapter(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }
}
