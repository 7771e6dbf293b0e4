/*
 * Denied-permission handler that runs onDenied once for each denied entry and then shows a single
 * long toast built from a string resource. The activity only supplies that string; the separate
 * context is what the toast is attached to.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeniedToastCallback extends Lambda implements Function1 {

    public final Context $context;
    public final Activity $this_requestPermissions;
    public final Function0<Unit> $onDenied;

    @Override
    public final Object invoke(Object value) {
        List permissions = (List) value;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
            String permission = (String) iterator.next();
            $onDenied.invoke();
        }
        // The toast appears even for an empty list, because it sits outside the loop.
        String string = $this_requestPermissions.getString(com.brarovex.khmer.keyboard.R.string.permissionkdhfjsuiafdguisafgdenied);
        Toast.makeText($context, string, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    public DeniedToastCallback(Context context, Activity activity, Function0 onDenied) {
        super(1);
        this.$context = context;
        this.$this_requestPermissions = activity;
        this.$onDenied = onDenied;
    }
}
