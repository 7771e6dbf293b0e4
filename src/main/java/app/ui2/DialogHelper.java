/*
 * Keeps one app-wide dialog in static fields and builds it for the activity last stored in
 * activity. createDialog replaces any showing dialog with a new untitled, non-cancelable one sized
 * to a fraction of the screen width. showDialog displays it and dismissDialog closes it. activity
 * must be set before createDialog, and createDialog must run before showDialog has any effect.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {
    public static Dialog dialog;
    @SuppressLint("StaticFieldLeak")
    public static DialogHelper instance;
    @SuppressLint({"StaticFieldLeak"})
    public static Activity activity;

    /**
     * Dismisses only when an activity is set, that activity is not finishing, and the dialog is
     * showing. The dialog field is kept either way, so showDialog can display it again.
     */
    public static void dismissDialog() {
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            boolean isActive = true;
            Activity activity2 = activity;
            if (activity2 == null || activity2.isFinishing()) {
                isActive = false;
            }
            if (isActive && dialog2.isShowing()) {
                dialog2.dismiss();
            }
        }
    }

    /**
     * Returns null without building anything when no activity is stored; otherwise it returns
     * whatever instance holds, which may also be null.
     */
    public static DialogHelper createDialog(View contentView, float v) {
        Activity context = activity;
        if (context == null) {
            return null;
        }
        // A dialog still showing is closed first; it cannot be cancelled and would be unreachable.
        dismissDialog();
        dialog = new Dialog(context);
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.requestWindowFeature(1);
        }
        Dialog dialog3 = dialog;
        if (dialog3 != null) {
            Intrinsics.checkNotNull(contentView);
            dialog3.setContentView(contentView);
        }
        Window window;
        Dialog dialog4 = dialog;
        if (!(dialog4 == null || (window = dialog4.getWindow()) == null)) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the width set further down replaces
            // this one.
            window.setLayout(-1, -2);
        }
        Window window1;
        Dialog dialog5 = dialog;
        if (!(dialog5 == null || (window1 = dialog5.getWindow()) == null)) {
            window1.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog6 = dialog;
        if (dialog6 != null) {
            dialog6.setCancelable(false);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // v is a fraction of the screen width. For example, 1080 pixels wide with v of 0.85 gives
        // 918.0, and the int cast truncates it to 918 pixels.
        int width = (int) (((float) displayMetrics.widthPixels) * v);
        Window window2;
        Dialog dialog7 = dialog;
        if (!(dialog7 == null || (window2 = dialog7.getWindow()) == null)) {
            window2.setLayout(width, -2);
        }
        Window window3;
        Dialog dialog8 = dialog;
        if (!(dialog8 == null || (window3 = dialog8.getWindow()) == null)) {
            window3.setBackgroundDrawableResource(17170445);
        }
        return instance;
    }

    /**
     * Does nothing when createDialog never built a dialog or the dialog is already showing.
     */
    public static void showDialog() {
        Dialog dialog2 = dialog;
        if (dialog2 != null && !dialog2.isShowing()) {
            Dialog dialog3 = dialog;
            if (dialog3 != null) {
                dialog3.show();
            }
        }
    }
}
