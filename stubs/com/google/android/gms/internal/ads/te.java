// Stands in for a minified internal runnable (Play Core asset-pack state post), not served.
package com.google.android.gms.internal.ads;

public class te implements Runnable {
    public te(Object a, Object b, int c) {
    }

    @Override
    public void run() {
    }
}
