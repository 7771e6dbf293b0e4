/*
 * Binds the main dialog's layout: a checks for the cancel button, the confirm button and the
 * message, in that order, and wraps them with the root card, throwing on the first one that is
 * absent.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brarovex.khmer.keyboard.R;

/**
 * The app's own view binding for main_dialog under a borrowed name: a root CardView, the cancel
 * (b) and confirm (c) buttons and the message (d).
 */
public final class n90 {
    public final CardView a;
    public final Button b;
    public final Button c;
    public final TextView d;

    public n90(CardView root, Button cancelButton, Button confirmButton, TextView message) {
        this.a = root;
        this.b = cancelButton;
        this.c = confirmButton;
        this.d = message;
    }

    public static n90 a(View view) {
        // id is reassigned before each lookup, so the single throw after the nested ifs names the
        // view that was absent; for example, it names btnConfirm when cancel is found but confirm
        // is not.
        int id = R.id.btnCancel;
        Button cancel = view.findViewById(id);
        if (cancel != null) {
            id = R.id.btnConfirm;
            Button confirm = view.findViewById(id);
            if (confirm != null) {
                id = R.id.tvDialogMessage;
                TextView message = view.findViewById(id);
                if (message != null) {
                    // The root itself must be a CardView; a root of any other type makes this cast
                    // throw ClassCastException.
                    return new n90((CardView) view, cancel, confirm, message);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
