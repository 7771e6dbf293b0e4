// Stands in for a minified internal runnable (Play Core asset-pack state post), not served.
package com.google.android.gms.internal.ads;

public class te implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public te(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
