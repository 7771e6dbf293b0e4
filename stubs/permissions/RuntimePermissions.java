// Stand-in for a KotlinPermissions-style runtime-permission helper (not served): asks through the platform's request.
package permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

public final class RuntimePermissions {
    public static final Semaphore lock = new Semaphore(1);

    private RuntimePermissions() {
    }

    public static final class PermissionRequest {
        private final FragmentActivity activity;
        private final List<String> permissions = new ArrayList<>();
        private final List<String> granted = new ArrayList<>();
        public AcceptedListener onAccepted;
        public DeniedListener onDenied;
        public ForeverDeniedListener onForeverDenied;

        public PermissionRequest(FragmentActivity activity) {
            this.activity = activity;
        }

        public PermissionRequest permissions(String... names) {
            permissions.addAll(Arrays.asList(names));
            return this;
        }

        /** Granted ones need no asking: when all are granted, onAccepted hears at once. */
        public void start() {
            List<String> missing = new ArrayList<>();
            granted.clear();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                } else {
                    granted.add(permission);
                }
            }
            if (missing.isEmpty()) {
                if (onAccepted != null) {
                    onAccepted.onResult(new ArrayList<>(permissions));
                }
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            Bundle args = new Bundle();
            args.putStringArray("permissions", missing.toArray(new String[0]));
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissions.RuntimePermissions").commitAllowingStateLoss();
        }

        void deliver(List<String> accepted, List<String> denied, List<String> foreverDenied) {
            accepted.addAll(0, granted);
            if (!accepted.isEmpty() && onAccepted != null) {
                onAccepted.onResult(accepted);
            }
            if (!denied.isEmpty() && onDenied != null) {
                onDenied.onResult(denied);
            }
            if (!foreverDenied.isEmpty() && onForeverDenied != null) {
                onForeverDenied.onResult(foreverDenied);
            }
        }
    }

    /** A view-less fragment that asks for the permissions and sorts the answers. */
    public static final class RequestFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(requireArguments().getStringArray("permissions"), 23);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            List<String> accepted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> foreverDenied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    accepted.add(names[i]);
                } else if (shouldShowRequestPermissionRationale(names[i])) {
                    denied.add(names[i]);
                } else {
                    foreverDenied.add(names[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.deliver(accepted, denied, foreverDenied);
            }
        }
    }
}
