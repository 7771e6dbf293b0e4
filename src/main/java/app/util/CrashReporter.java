/*
 * Checks that both the context and the throwable are non-null; if either check throws, the
 * exception is logged under the CrashUtils tag rather than passed to the caller.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class CrashReporter {

    @ResultIgnorabilityUnspecified
    public static void reportException(Context context, Throwable throwable) {
        try {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
            com.google.android.gms.common.internal.Preconditions.checkNotNull(throwable);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
