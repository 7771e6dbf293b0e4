/*
 * Permission and system helpers for activities. requestPermissions builds a RuntimePermissions
 * request for any number of permissions and attaches three local handlers that capture its
 * arguments. Grants call onAccepted with each permission name; denials run onDenied once per
 * denied permission and then show one toast; permanent denials run onDenied once and open the app
 * settings page. getClipboardText reads the first item of the primary clip, and openAppSettings
 * launches the system details screen for this package.
 */
package app.permission;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import permissions.AcceptedListener;
import permissions.DeniedListener;
import permissions.ForeverDeniedListener;
import permissions.RuntimePermissions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionUtilsKt {
    public final static void requestPermissions(final Activity activity,
                                                Context context,
                                                final Function1<? super String, Unit> onAccepted,
                                                final Function0<Unit> onDenied,
                                                final String... permissions)
    {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The request is backed by the context, not the activity, so the context must be a
        // FragmentActivity or this cast throws ClassCastException; the activity is used only for
        // the toast string and the settings screen.
        FragmentActivity fragment = (FragmentActivity) context;
        Semaphore lock = RuntimePermissions.lock;
        RuntimePermissions.PermissionRequest permissionRequest = new RuntimePermissions.PermissionRequest(fragment);
        // Arrays.copyOf hands the request a copy of all the vararg permissions, so later changes
        // to the caller's array do not reach it.
        permissionRequest.permissions(Arrays.copyOf(permissions, permissions.length));
        final class AcceptedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                List permissions = (List) value;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
                    String permission = (String) iterator.next();
                    onAccepted.invoke(permission);
                }
                return Unit.INSTANCE;
            }

            public AcceptedHandler() {
                super(1);
            }
        }
        AcceptedHandler acceptedHandler = new AcceptedHandler();
        permissionRequest.onAccepted = new AcceptedListener(acceptedHandler);

        final class DeniedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                List permissions = (List) value;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
                    String permission = (String) iterator.next();
                    // onDenied fires once for each denied name, while the toast below is shown
                    // once per callback, even when the list is empty.
                    onDenied.invoke();
                }
                String string = activity.getString(com.brarovex.khmer.keyboard.R.string.permissionkdhfjsuiafdguisafgdenied);
                Toast.makeText(context, string, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }

            public DeniedHandler() {
                super(1);
            }
        }
        DeniedHandler deniedHandler = new DeniedHandler();
        permissionRequest.onDenied = new DeniedListener(deniedHandler);
        final class ForeverDeniedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                List permissions = (List) value;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                for (Iterator iterator = permissions.iterator(); iterator.hasNext(); ) {
                    String permission = (String) iterator.next();
                }
                // Unlike the denied path, onDenied runs exactly once here, however many
                // permissions were refused for good, and it runs before the settings page opens.
                onDenied.invoke();
                openAppSettings(activity);
                return Unit.INSTANCE;
            }

            public ForeverDeniedHandler() {
                super(1);
            }
        }
        ForeverDeniedHandler foreverDeniedHandler = new ForeverDeniedHandler();
        permissionRequest.onForeverDenied = new ForeverDeniedListener(foreverDeniedHandler);
        permissionRequest.start();
    }

    public static final CharSequence getClipboardText(DashboardhcActivityjc activity) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
        ClipData primaryClip;
        ClipData.Item item;
        CharSequence text;
        // A missing clipboard service, no primary clip or no first item each leads to null, and
        // null is returned as an empty CharSequence. A first item with no text also comes back
        // empty, because getText returns null for it.
        if (clipboardManager != null && (primaryClip = clipboardManager.getPrimaryClip()) != null
                && (item = primaryClip.getItemAt(0)) != null) {
            text = item.getText();
        } else {
            text = null;
        }
        return text == null ? "" : text;
    }

    public static final void openAppSettings(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
        // The result arrives in the activity's onActivityResult with request code 101, so any
        // handler there must match that value.
        activity.startActivityForResult(intent, 101);
    }
}
