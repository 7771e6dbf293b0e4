/*
 * Handles denied permissions by logging each name under the tag Check_ and running the wrapped
 * no-argument action once per denied permission. A list of two denials therefore runs the action
 * twice, and an empty list never runs it.
 */
package app.permission;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeniedCallback extends Lambda implements Function1 {
    public final Function0<Unit> onDenied;

    @Override
    public final Object invoke(Object value) {
        List permissions = (List) value;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
            String permission = (String) iterator.next();
            Log.w("Check_", "onDenied  " + permission);
            onDenied.invoke();
        }
        return Unit.INSTANCE;
    }

    public DeniedCallback(UnitCallbackAdapter onDenied) {
        super(1);
        this.onDenied = onDenied;
    }
}
