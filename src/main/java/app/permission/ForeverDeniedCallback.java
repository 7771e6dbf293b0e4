/*
 * Handles permissions the user has refused for good. Each name is logged under the tag Check_, and
 * then openAppSettings opens the app's system settings page once, where the permission can be
 * granted by hand. No denial action runs on this path.
 */
package app.permission;

import android.app.Activity;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForeverDeniedCallback extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public final Object invoke(Object value) {
        List permissions = (List) value;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
            String permission = (String) iterator.next();
            Log.w("Check_", "onForeverDenied  " + permission);
        }
        PermissionUtilsKt.openAppSettings(activity);
        return Unit.INSTANCE;
    }

    public ForeverDeniedCallback(Activity activity) {
        super(1);
        this.activity = activity;
    }
}
