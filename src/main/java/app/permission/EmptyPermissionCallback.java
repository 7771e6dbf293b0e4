/*
 * Permission callback with no effect: it checks that the list is non-null, walks it casting each
 * entry to String, and returns Unit. One shared INSTANCE is created when the class loads.
 */
package app.permission;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPermissionCallback extends Lambda implements Function1 {

    public static final EmptyPermissionCallback INSTANCE;

    @Override
    public final Object invoke(Object value) {
        List permissions = (List) value;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The cast still throws ClassCastException for a non-String entry, even though the loop
        // body is empty.
        for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
            String permission = (String) iterator.next();
        }
        return Unit.INSTANCE;
    }

    public EmptyPermissionCallback() {
        super(1);
    }

    static {
        INSTANCE = new EmptyPermissionCallback();
    }
}
