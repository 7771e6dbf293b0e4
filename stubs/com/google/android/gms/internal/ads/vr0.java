// Stands in for a minified internal runnable (UMP form preload), not served.
package com.google.android.gms.internal.ads;

public class vr0 implements Runnable {
    public vr0(Object a, int b, Object c) {
    }

    @Override
    public void run() {
    }
}
