/*
 * Wraps the PackageManager from a stored Context to look up application and package data by
 * package name, and to tell whether the current Binder caller is an instant app. Each lookup
 * fetches the PackageManager afresh and lets NameNotFoundException reach the caller.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.gms.common.wrappers.InstantApps;

public final class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order, and passes both
     * through unchanged.
     */
    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    /**
     * Loads the ApplicationInfo with flags 0 only to ask the PackageManager for its display label.
     */
    public final CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        return packageManager.getApplicationLabel(applicationInfo);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    public final boolean isInstantAppCaller() {
        boolean instantApp;

        // A call from this app's own uid is judged by the app's own instant state; any other
        // caller is looked up by its uid.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            instantApp = InstantApps.isInstantApp(context);
        } else {
            // Before Android O a foreign caller always counts as not instant; on O and later a
            // null name from getNameForUid also yields false.
            if (PlatformVersion.isAtLeastO()) {

                String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
                instantApp = (nameForUid != null) && context.getPackageManager().isInstantApp(nameForUid);
            } else {
                instantApp = false;
            }
        }
        return instantApp;
    }
}
