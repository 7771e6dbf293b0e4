// Stands in for a minified Google Mobile Ads internal event builder (not served).
package com.google.android.gms.internal.ads;

public class mf1 {
    public mf1 zzh() {
        return this;
    }

    public mf1 zzf(Object value) {
        return this;
    }

    public Object zzl() {
        return this;
    }
}
