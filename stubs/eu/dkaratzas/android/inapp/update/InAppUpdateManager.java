package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for eu.dkaratzas InAppUpdateManager (in-app updates through an app store; not served).
 * Written from the dashboard's calls only. The store is never reached: no update is ever
 * available, so nothing is downloaded and the "update ready" action never runs.
 */
public class InAppUpdateManager {
    private final Activity activity;
    private final int requestCode;
    private View.OnClickListener completeAction;

    private InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity, requestCode);
    }

    /** The action offered once an update is downloaded. */
    public InAppUpdateManager snackBarAction(View.OnClickListener action) {
        this.completeAction = action;
        return this;
    }

    /** Asks the store for an update: none is available. */
    public void checkForAppUpdate() {
    }

    /** Installs a downloaded update: there never is one. */
    public void completeUpdate() {
    }
}
