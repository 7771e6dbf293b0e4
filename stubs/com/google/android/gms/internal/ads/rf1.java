// Stands in for a minified Google Mobile Ads internal event tracker (not served).
package com.google.android.gms.internal.ads;

public class rf1 {
    public void a(mf1 event) {
    }

    public void g() {
    }
}
