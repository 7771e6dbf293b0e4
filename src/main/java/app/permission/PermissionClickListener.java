/*
 * Click handler that asks for the storage or image permission and routes the outcome to two caller
 * actions. On each click it points DialogHelper at the activity, creates its shared instance if it
 * is absent, and dismisses any open dialog; it then builds a RuntimePermissions request for one
 * permission chosen by API level. A grant runs onSuccess through StringCallbackAdapter and
 * AcceptedCallback, and a denial runs onDenied through UnitCallbackAdapter and DeniedCallback. A
 * permanent denial opens the app settings page without running onDenied.
 */
package app.permission;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

import app.ui2.DialogHelper;
import kotlin.jvm.functions.Function0;
import permissions.AcceptedListener;
import permissions.DeniedListener;
import permissions.ForeverDeniedListener;
import permissions.RuntimePermissions;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Function0 onSuccess;
    public final Function0 onDenied;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_requestPermission");
        Function0 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Function0 onDenied = this.onDenied;
        Intrinsics.checkNotNullParameter(onDenied, "$onDenied");
        // DialogHelper's state is static and shared, so each click replaces whatever activity it
        // held before.
        DialogHelper.activity = activity;
        if (DialogHelper.instance == null) {
            DialogHelper.instance = new DialogHelper();
        }
        DialogHelper.dismissDialog();

        StringCallbackAdapter stringCallback = new StringCallbackAdapter(onSuccess);
        UnitCallbackAdapter unitCallback = new UnitCallbackAdapter(onDenied);
        // API 33 and above request READ_MEDIA_IMAGES, and older levels request
        // WRITE_EXTERNAL_STORAGE; for example, SDK_INT 34 requests READ_MEDIA_IMAGES.
        String permission = Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_IMAGES"
                : "android.permission.WRITE_EXTERNAL_STORAGE";

        String[] permissions = {
                permission
        };
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity fragment = (FragmentActivity) activity;
        // Touches the library's shared lock so its class is initialized before the request is built.
        Semaphore lock = RuntimePermissions.lock;
        RuntimePermissions.PermissionRequest permissionRequest = new RuntimePermissions.PermissionRequest(fragment);
        permissionRequest.permissions(Arrays.copyOf(permissions, 1));


        AcceptedCallback accepted = new AcceptedCallback(stringCallback);
        permissionRequest.onAccepted = new AcceptedListener(accepted);
        DeniedCallback denied = new DeniedCallback(unitCallback);
        permissionRequest.onDenied = new DeniedListener(denied);
        ForeverDeniedCallback foreverDenied = new ForeverDeniedCallback(activity);
        permissionRequest.onForeverDenied = new ForeverDeniedListener(foreverDenied);
        permissionRequest.start();
    }

    public PermissionClickListener(DashboardhcActivityjc activity, Function0 onSuccess, Function0 onDenied) {
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onDenied = onDenied;
    }
}
