/*
 * Cancels a dialog once it is dismissed, swallowing any Exception thrown by the cancel call.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DialogCancelOnDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        try {
            dialog.cancel();
        } catch (Exception e) {
            // Ignored
        }
    }
}
