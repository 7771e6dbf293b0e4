/*
 * onClick dispatches on type. Only type 1 acts; any other type returns with no effect. dialog is
 * set after construction and must hold the dialog before a type 1 click.
 */
package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.keyboard.settings.PreferenceStore;

/**
 * The app's merged click listener: type picks the role, target is what it acts on. Type 1: the
 * update dialog's button opens the stored "app_url" (target: the PreferenceStore) and closes the
 * dialog it sits in.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public Dialog dialog;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1: {
                // The target is cast to PreferenceStore, so a type 1 listener built with any other
                // target throws ClassCastException here.
                String appUrl = ((PreferenceStore) this.target).getString("app_url");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                // NEW_TASK lets startActivity succeed even when the view's Context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
                // The dialog is dismissed only after the start request, so it closes as the other
                // screen opens.
                this.dialog.dismiss();
                return;
            }
        }
    }
}
