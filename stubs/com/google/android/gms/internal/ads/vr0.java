// Stands in for a minified internal runnable (UMP form preload), not served.
package com.google.android.gms.internal.ads;

public class vr0 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public vr0(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
