// Stand-in for the KotlinPermissions-style runtime-permission helper under its minified name g9 (not served):
// the request builder, asked through the same working replacement as permissions.RuntimePermissions.
package g9;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Semaphore;

import permissions.AcceptedListener;
import permissions.DeniedListener;
import permissions.ForeverDeniedListener;
import permissions.RuntimePermissions;

public final class PermissionRequest {
    public static final Semaphore semaphore = RuntimePermissions.lock;

    private PermissionRequest() {
    }

    public static final class Builder {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];
        public AcceptedWrapper onAccepted;
        public DeniedWrapper onDenied;
        /** Hears the permissions denied for good (the system will not ask again). */
        public EmptyWrapper onEmpty;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setPermissions(String... names) {
            this.permissions = names;
            return this;
        }

        public void request() {
            RuntimePermissions.PermissionRequest request = new RuntimePermissions.PermissionRequest(activity);
            request.permissions(permissions);
            if (onAccepted != null) {
                request.onAccepted = new AcceptedListener(onAccepted.callback);
            }
            if (onDenied != null) {
                request.onDenied = new DeniedListener(onDenied.callback);
            }
            if (onEmpty != null) {
                request.onForeverDenied = new ForeverDeniedListener(onEmpty.callback);
            }
            request.start();
        }
    }
}
