/*
 * Holds the six views of the storage-permission dialog as untyped View fields, with s as the root;
 * the constructor stores them as given and does no lookup, so callers must cast and null-check
 * them themselves.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own view binding under a borrowed name (dialog_storage_permission): s root, t btnAllow,
 * u btnCancel, v imgPermission, w tvHeading, x tvPermissionDescription.
 */
public final class q90 {
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;

    public q90(View root, View btnAllow, View btnCancel, View imgPermission, View tvHeading,
            View tvPermissionDescription) {
        this.s = root;
        this.t = btnAllow;
        this.u = btnCancel;
        this.v = imgPermission;
        this.w = tvHeading;
        this.x = tvPermissionDescription;
    }
}
