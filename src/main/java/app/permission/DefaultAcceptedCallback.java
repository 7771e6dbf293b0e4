/*
 * Granted-permission handler with a fixed target: it forwards each permission name in the received
 * list to the IgnoreStringCallback singleton, once per entry and without logging.
 */
package app.permission;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.setuphcActivityhch;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultAcceptedCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;



    @Override
    public final Object invoke(Object value) {
        List permissions = (List) value;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
            String permission = (String) iterator.next();
            this.callback.invoke(permission);
        }
        return Unit.INSTANCE;
    }

    /**
     * No arguments are needed because the target is fixed here; super(1) records an arity of one
     * for the Kotlin function.
     */
    public DefaultAcceptedCallback()
    {
        super(1);
        this.callback = com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.IgnoreStringCallback.INSTANCE;
    }
}
