/*
 * Handles granted permissions by logging each name under the tag Check_ and passing it to the
 * wrapped one-argument callback, once per permission in list order. Because that callback is a
 * StringCallbackAdapter, each grant runs the adapter's no-argument action and the name itself is
 * dropped.
 */
package app.permission;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AcceptedCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @Override
    public final Object invoke(Object value) {
        List permissions = (List) value;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
            String permission = (String) iterator.next();
            Log.w("Check_", "onAccepted  " + permission);
            callback.invoke(permission);
        }
        return Unit.INSTANCE;
    }

    public AcceptedCallback(StringCallbackAdapter callback) {
        super(1);
        this.callback = callback;
    }
}
