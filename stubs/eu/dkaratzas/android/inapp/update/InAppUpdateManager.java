package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for eu.dkaratzas InAppUpdateManager (in-app updates through an app store; not served).
 * Written from the dashboard's calls only. The store is never reached: no update is ever
 * available, so nothing is downloaded and the "update ready" action never runs.
 */
public class InAppUpdateManager {
    private InAppUpdateManager() {
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager();
    }

    /** The action offered once an update is downloaded: there never is one, so it is not kept. */
    public InAppUpdateManager snackBarAction(View.OnClickListener action) {
        return this;
    }

    /** Asks the store for an update: none is available. */
    public void checkForAppUpdate() {
    }

    /** Installs a downloaded update: there never is one. */
    public void completeUpdate() {
    }
}
