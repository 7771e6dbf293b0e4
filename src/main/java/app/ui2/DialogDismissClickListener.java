/*
 * Dialog button listener that dismisses the dialog whichever button was pressed, ignoring the
 * which argument.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
